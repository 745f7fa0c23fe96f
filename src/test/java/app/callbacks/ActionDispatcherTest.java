/*
 * Checks under Robolectric that ActionDispatcher and TaskRunnable route each kind of input to its
 * handler. One dispatcher class is built from different argument pairs. Each test asserts on what
 * the handler leaves behind: the candidate list from selectVideoTracks, a value copied into a
 * builder, a completed future, the order of listener calls, a field set on an activity or
 * fragment, or a flag on the object a TaskRunnable ran on.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import analytics.AnalyticsCollector;
import analytics.PlaybackAnalyticsListener;
import analytics.PlaybackAnalyticsListener.EventTime;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import audio.AudioEventListener;

import bhjk.ghn.cvwy.R;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.usersys.lib.UserOssClient;
import com.stark.usersys.lib.oss.OssBucketAccessor;

import flc.ast.activity.SelAudioActivity;
import flc.ast.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

import playerutil.EventFlags;

import selection.TrackChooser;

import source.FormatGroup;

import stark.common.basic.minor.StkMinorProtector;

import text.CueBatch;

import video.VideoDimensions;

/**
 * The Robolectric runner supplies the Android classes these tests build, such as activities, views
 * and the shadowed MediaCodec.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {

    /**
     * Runs the video path with group index 1 over a group made from the formats. It checks that
     * each candidate keeps group index 1, its own position in the group, and support 3, which is
     * the entry at index 1 of the {0, 3} array given to the constructor. It then returns the
     * withinMaxSize flags in format order.
     */
    private static boolean[] withinMaxSize(TrackChooser.Settings settings, Format... formats) {
        FormatGroup group = new FormatGroup(formats);
        int[] support = new int[formats.length];
        // Every format gets the same support value, 4, so the formats differ only in size.
        Arrays.fill(support, 4);
        List<?> candidates = new ActionDispatcher(settings, new int[]{0, 3}).selectVideoTracks(1, group, support);
        boolean[] within = new boolean[candidates.size()];
        for (int i = 0; i < within.length; i++) {
            TrackChooser.VideoCandidate candidate = (TrackChooser.VideoCandidate) candidates.get(i);
            assertEquals(1, candidate.groupIndex);
            assertEquals(i, candidate.index);
            assertEquals(3, candidate.groupSupport);
            within[i] = candidate.withinMaxSize;
        }
        return within;
    }

    @Test
    public void videoCandidatesAreCappedByTheSmallestFormatFillingTheViewport() {
        Format fullHd = new Format(1920, 1080);
        Format hd = new Format(1280, 720);
        Format small = new Format(640, 360);
        Format unknown = new Format(-1, -1);
        // 1280x720 fills a 1280x720 viewport and is the smallest that does: it caps the others.
        assertTrue(Arrays.equals(new boolean[]{false, true, true, false}, withinMaxSize(new TrackChooser.Settings(1280, 720, false), fullHd, hd, small, unknown)));
        // A portrait viewport is turned to the landscape formats when the orientation may change.
        Format tiny = new Format(352, 198);
        // Turned, the 360x640 viewport becomes 640x360; small fills it exactly and so sets the
        // cap, and tiny lies below that cap.
        assertTrue(Arrays.equals(new boolean[]{true, true}, withinMaxSize(new TrackChooser.Settings(360, 640, true), small, tiny)));
        assertTrue(Arrays.equals(new boolean[]{false, true}, withinMaxSize(new TrackChooser.Settings(360, 640, false), small, tiny)));
        // No viewport, no cap: even the unknown size passes.
        assertTrue(Arrays.equals(new boolean[]{true, true}, withinMaxSize(new TrackChooser.Settings(Integer.MAX_VALUE, Integer.MAX_VALUE, true), fullHd, unknown)));
        // With no formats the candidate list is empty, so the helper's loop never runs and it
        // returns a zero-length array.
        assertEquals(0, withinMaxSize(new TrackChooser.Settings(1280, 720, false)).length);
    }

    @Test
    public void textCandidatesTakeTheLanguage() {
        TrackChooser.Settings settings = new TrackChooser.Settings(100, 100, false);
        FormatGroup group = new FormatGroup(new Format(-1, -1), new Format(-1, -1), new Format(-1, -1), new Format(-1, -1), new Format(-1, -1));
        // Built with a language String, the dispatcher yields TextCandidates from the same
        // selectVideoTracks call, given group index 2 and one support entry per format.
        List<?> candidates = new ActionDispatcher(settings, "de").selectVideoTracks(2, group, new int[]{1, 2, 3, 4, 5});
        assertEquals(5, candidates.size());
        for (int i = 0; i < 5; i++) {
            TrackChooser.TextCandidate candidate = (TrackChooser.TextCandidate) candidates.get(i);
            assertEquals("de", candidate.language);
            // Each candidate takes the support entry at its own index, so candidate 0 gets 1 and
            // candidate 4 gets 5.
            assertEquals(i + 1, candidate.formatSupport);
            // assertSame shows that the candidate holds the group's own Format instance.
            assertSame(group.formats[i], candidate.format);
        }
    }

    @Test
    public void eachKindReachesItsHandler() throws Exception {
        Config config = new Config();
        Config.Option option = new Config.Option("fps");
        config.insertOption(option, 30);
        CaptureRequestOptions.Builder builder = new CaptureRequestOptions.Builder();
        // The option dispatcher copies the config's value for the matched option, 30, into the
        // builder and reports true.
        assertTrue(new ActionDispatcher(builder, config).onOptionMatched(option));
        assertEquals(30, builder.options.get(option));

        ProcessCameraProvider provider = new ProcessCameraProvider();
        CameraX cameraX = new CameraX();
        CallbackToFutureAdapter.Completer completer = new CallbackToFutureAdapter.Completer();
        // attachCompleter has to complete the future with the provider and hand cameraX to that
        // provider; the next two lines check both.
        new ActionDispatcher(provider, cameraX).attachCompleter(completer);
        assertSame(provider, completer.future.get());
        assertSame(cameraX, provider.cameraX);

        // calls records each listener method in the order it fires, so the final list checks both
        // routing and order.
        List<String> calls = new ArrayList<>();
        EventTime time = new EventTime();
        PlaybackAnalyticsListener listener = new PlaybackAnalyticsListener() {
            public void onVideoSizeChanged(EventTime t, int w, int h, int r, float p) { calls.add("size " + w + "x" + h); }
            public void onDeviceInfoChanged(EventTime t, DeviceInfo d) { calls.add("device"); }
            public void onPlaybackParametersChanged(EventTime t, PlaybackParameters p) { calls.add("params"); }
            public void onMetadata(EventTime t, Metadata m) { calls.add("metadata"); }
            public void onTracksChanged(EventTime t, Tracks tracks) { calls.add("tracks"); }
            public void onCues(EventTime t, List cues) { calls.add("cues " + cues.size()); }
            public void onCues(EventTime t, CueBatch cues) { calls.add("cue batch"); }
            public void onAvailableCommandsChanged(EventTime t, Player.Commands c) { calls.add("commands"); }
            public void onEvents(Player player, Events events) { calls.add("events " + events.flags.contains(7)); }
        };
        // The first two VideoDimensions arguments, 64 and 48, appear as width and height in the
        // size entry.
        new ActionDispatcher(time, new VideoDimensions(64, 48, 0, 1f)).invoke(listener);
        new ActionDispatcher(time, new DeviceInfo()).invoke(listener);
        new ActionDispatcher(time, new PlaybackParameters()).invoke(listener);
        new ActionDispatcher(time, new Metadata()).invoke(listener);
        new ActionDispatcher(time, new Tracks()).invoke(listener);
        // A plain List reaches the List overload of onCues and is logged with its size, 1; the
        // CueBatch further down reaches the other overload.
        new ActionDispatcher(time, Collections.singletonList("cue")).invoke(listener);
        new ActionDispatcher(time, new Player.Commands()).invoke(listener);
        new ActionDispatcher(time, new CueBatch()).invoke(listener);
        // dispatchEvents wraps the flags in Events, and contains(7) being true shows that flag 7
        // passes through.
        new ActionDispatcher(new AnalyticsCollector(), new Player() {}).dispatchEvents(listener, new EventFlags(7));
        assertEquals(Arrays.asList("size 64x48", "device", "params", "metadata", "tracks", "cues 1", "commands", "cue batch", "events true"), calls);

        // Calling get() without setup() builds the activity without running its lifecycle methods.
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).get();
        // The parent passed is null; the handler has to record position 2 in clickedPosition.
        new ActionDispatcher(about, new DefAboutItemAdapter()).onItemClick(null, new View(about), 2);
        assertEquals(2, about.clickedPosition);

        OssBucketAccessor accessor = new OssBucketAccessor();
        List<OssBucketAccessor> ran = new ArrayList<>();
        // ran::add acts as the consumer, so the list shows the accessor was handed on exactly
        // once.
        new ActionDispatcher(new UserOssClient(), ran::add).onOssAccessorReady(accessor);
        assertEquals(Collections.singletonList(accessor), ran);

        // setup() takes the activity through its start-up lifecycle, so the layout is inflated and
        // statOkView should already be the rl_container1 view.
        SelAudioActivity audio = Robolectric.buildActivity(SelAudioActivity.class).setup().get();
        assertSame(audio.findViewById(R.id.rl_container1), audio.statOkView);
        HomeFragment fragment = new HomeFragment();
        View container = new View(about);
        // The fragment is never attached; onStatOKCb only has to store the given container in
        // statOkView.
        new ActionDispatcher(fragment, container).onStatOKCb();
        assertSame(container, fragment.statOkView);

        Camera2CameraControl control = new Camera2CameraControl();
        // A TaskRunnable built with a Camera2CameraControl and true has to set needsAe on that
        // control.
        new TaskRunnable(control, true).run();
        assertTrue(control.needsAe);
        StkMinorProtector protector = new StkMinorProtector();
        new TaskRunnable(protector, true).run();
        assertTrue(protector.isEnabled());
        List<Boolean> skips = new ArrayList<>();
        // skips::add receives the boolean, so the list shows that true was forwarded once.
        new TaskRunnable(new AudioEventListener.Dispatcher(skips::add), true).run();
        assertEquals(Collections.singletonList(true), skips);
        // The codec kind reaches the codec handler (any other handler would fail its cast).
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> { }));
        // Registering the fake AAC encoder lets createEncoderByType return a codec under
        // Robolectric; the test passes if run() completes without throwing.
        new TaskRunnable(true, MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)).run();
    }
}
