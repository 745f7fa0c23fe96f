// Stand-in for ExoPlayer's AnalyticsListener: every callback is empty by default.
package analytics;

import android.util.SparseArray;

import audio.AudioAttributeSet;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import playerutil.EventFlags;
import selection.SelectionParameters;
import text.CueBatch;
import video.VideoDimensions;

public interface PlaybackAnalyticsListener {

    /**
     * Has no fields, unlike ExoPlayer's EventTime, which holds the event's timeline, window index,
     * media period and playback times.
     */
    final class EventTime {
    }

    /**
     * ExoPlayer's Events hides these fields behind contains, get and size.
     */
    final class Events {
        public final EventFlags flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(EventFlags flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    default void onEvents(Player player, Events events) {
    }

    default void onCues(EventTime eventTime, CueBatch cueGroup) {
    }

    default void onCues(EventTime eventTime, List cues) {
    }

    default void onVideoSizeChanged(EventTime eventTime, VideoDimensions videoSize) {
    }

    default void onVideoSizeChanged(EventTime eventTime, int width, int height, int rotationDegrees, float pixelRatio) {
    }

    default void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {
    }

    default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters params) {
    }

    default void onMetadata(EventTime eventTime, Metadata metadata) {
    }

    default void onTracksChanged(EventTime eventTime, Tracks tracks) {
    }

    default void onAvailableCommandsChanged(EventTime eventTime, Player.Commands commands) {
    }

    default void onAudioAttributesChanged(EventTime eventTime, AudioAttributeSet audioAttributes) {
    }

    default void onTrackSelectionParametersChanged(EventTime eventTime, SelectionParameters parameters) {
    }
}
