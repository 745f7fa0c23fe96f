/*
 * Bundles many small callbacks into one class: each constructor stores a numeric kind plus two
 * captured objects, target and argument, and each interface method casts them back to the types
 * its constructor took. Most methods then forward to a static helper or a listener method. Methods
 * with a single role ignore kind: attachCompleter, onOssAccessorReady, onItemClick,
 * onOptionMatched and dispatchEvents. onStatOKCb, selectVideoTracks and invoke switch on kind
 * instead. Real work happens only in selectVideoTracks, which builds track candidates for one
 * format group and marks each video format by whether it fits a size derived from the viewport.
 */
package app.callbacks;

import android.view.View;

import analytics.AnalyticsCollector;
import analytics.PlaybackAnalyticsListener;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import audio.AudioAttributeSet;

import collect.Checks;
import collect.FrozenCollection;
import collect.FrozenList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.usersys.lib.UserOssClient;
import com.stark.usersys.lib.oss.ObaCreator;
import com.stark.usersys.lib.oss.OssBucketAccessor;

import java.util.Arrays;
import java.util.List;

import listener.ItemClickListener;

import playerutil.EventFlags;
import playerutil.ListenerRegistry;
import playerutil.PlayerUtil;

import selection.SelectionParameters;
import selection.TrackChooser;

import source.FormatGroup;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

import text.CueBatch;

import video.VideoDimensions;

/**
 * The three fields are final, so one instance serves one callback role for its whole life. Calling
 * an interface method that belongs to a different role fails on the casts with a
 * ClassCastException rather than doing anything.
 */
public final class ActionDispatcher implements Config.OptionMatcher, CallbackToFutureAdapter.Resolver, ListenerRegistry.Event, ListenerRegistry.IterationFinishedCallback, TrackChooser.Candidate.Factory, ItemClickListener, ObaCreator.Callback, IEventStat.IStatEventCallback {
    // Selects which callback body the multi-purpose methods run.
    public final int kind;
    /**
     * First captured object. Its runtime type depends on kind, and every callback casts it back
     * before use.
     */
    public final Object target;
    /**
     * Second captured object passed alongside target. Depending on the constructor it may be a
     * String, an int array, a raw List or a player object.
     */
    public final Object argument;

    /**
     * Kind 0 is read only through onOptionMatched, which ignores kind, so this constant does not
     * pick a branch.
     */
    public ActionDispatcher(CaptureRequestOptions.Builder builder, Config config) {
        this.kind = 0;
        this.target = builder;
        this.argument = config;
    }

    public ActionDispatcher(ProcessCameraProvider provider, CameraX cameraX) {
        this.kind = 1;
        this.target = provider;
        this.argument = cameraX;
    }

    public ActionDispatcher(AnalyticsCollector collector, Player player) {
        this.kind = 9;
        this.target = collector;
        this.argument = player;
    }

    public ActionDispatcher(PlaybackAnalyticsListener.EventTime eventTime, CueBatch cueGroup) {
        this.kind = 12;
        this.target = eventTime;
        this.argument = cueGroup;
    }

    public ActionDispatcher(DefAboutActivity activity, DefAboutItemAdapter itemAdapter) {
        this.kind = 15;
        this.target = activity;
        this.argument = itemAdapter;
    }

    public ActionDispatcher(UserOssClient userOssClient, UserOssClient.PendingRequest request) {
        this.kind = 16;
        this.target = userOssClient;
        this.argument = request;
    }

    /**
     * Kind 13 selects the text branch of selectVideoTracks. The language is handed unchanged to
     * every TextCandidate built there.
     */
    public ActionDispatcher(TrackChooser.Settings settings, String language) {
        this.kind = 13;
        this.target = settings;
        this.argument = language;
    }

    /**
     * Kind 14 reaches the default (video) branch of selectVideoTracks. There the array is indexed
     * by the group index passed in, so it needs an entry for every group queried.
     */
    public ActionDispatcher(TrackChooser.Settings settings, int[] groupSupports) {
        this.kind = 14;
        this.target = settings;
        this.argument = groupSupports;
    }

    /**
     * Kind 17 is the only value onStatOKCb treats as an activity. Kind 18 from the next
     * constructor falls into its default fragment branch.
     */
    public ActionDispatcher(BaseActivity1 activity, View view) {
        this.kind = 17;
        this.target = activity;
        this.argument = view;
    }

    public ActionDispatcher(BaseNoModelFragment fragment, View view) {
        this.kind = 18;
        this.target = fragment;
        this.argument = view;
    }

    public ActionDispatcher(PlaybackAnalyticsListener.EventTime eventTime, Tracks tracks) {
        this.kind = 7;
        this.target = eventTime;
        this.argument = tracks;
    }

    public ActionDispatcher(PlaybackAnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
        this.kind = 4;
        this.target = eventTime;
        this.argument = deviceInfo;
    }

    public ActionDispatcher(PlaybackAnalyticsListener.EventTime eventTime, Metadata metadata) {
        this.kind = 6;
        this.target = eventTime;
        this.argument = metadata;
    }

    public ActionDispatcher(PlaybackAnalyticsListener.EventTime eventTime, PlaybackParameters params) {
        this.kind = 5;
        this.target = eventTime;
        this.argument = params;
    }

    public ActionDispatcher(PlaybackAnalyticsListener.EventTime eventTime, Player.Commands commands) {
        this.kind = 10;
        this.target = eventTime;
        this.argument = commands;
    }

    /**
     * Kind 8 carries a raw cue list to the list overload of onCues. Kind 12 carries a CueBatch to
     * the other overload through invoke's default branch.
     */
    public ActionDispatcher(PlaybackAnalyticsListener.EventTime eventTime, List cues) {
        this.kind = 8;
        this.target = eventTime;
        this.argument = cues;
    }

    public ActionDispatcher(PlaybackAnalyticsListener.EventTime eventTime, VideoDimensions videoSize) {
        this.kind = 3;
        this.target = eventTime;
        this.argument = videoSize;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ProcessCameraProvider.completeWithCameraX((ProcessCameraProvider) target, (CameraX) argument, completer);
    }

    public void onOssAccessorReady(OssBucketAccessor ossAccessor) {
        UserOssClient.handleBucketAccessor((UserOssClient) target, (UserOssClient.PendingRequest) argument, ossAccessor);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DefAboutActivity.handleItemClick((DefAboutActivity) target, (DefAboutItemAdapter) argument, adapter, view, position);
    }

    @Override
    public boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.copyMatchedOption((CaptureRequestOptions.Builder) target, (Config) argument, option);
    }

    @Override
    public void onStatOKCb() {
        // Any kind other than 17 is treated as a fragment. An instance built for another role
        // would therefore throw on the fragment cast here.
        switch (this.kind) {
            default:
                BaseNoModelFragment.handleStatOk((BaseNoModelFragment) target, (View) argument);
                return;
            case 17:
                BaseActivity1.handleStatOk((BaseActivity1) target, (View) argument);
                return;
        }
    }

    @Override
    public List selectVideoTracks(int groupIndex, FormatGroup trackGroups, int[] formatSupport) {
        switch (this.kind) {
            default: {
                TrackChooser.Settings settings = (TrackChooser.Settings) target;
                int[] groupSupports = (int[]) argument;
                int groupSupport = groupSupports[groupIndex];
                int viewportWidth = settings.viewportWidth;
                int viewportHeight = settings.viewportHeight;
                boolean orientationMayChange = settings.viewportOrientationMayChange;
                // Smallest pixel count among formats that nearly fill the viewport-fitted size.
                int maxPixels = Integer.MAX_VALUE;
                // If either viewport side is Integer.MAX_VALUE, the size scan is skipped and
                // maxPixels stays unbounded. As a result, every candidate below is marked as
                // within the maximum size.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    int length = trackGroups.length;
                    for (int index = 0; index < length; ++index) {
                        Format format = trackGroups.formats[index];
                        int width = format.width;
                        // Formats with a zero, negative or unknown width or height cannot be
                        // fitted, so they never lower maxPixels.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int boundWidth;
                                int boundHeight;
                                // Swaps the viewport sides when rotation is allowed and the
                                // format's orientation differs from the viewport's. For example, a
                                // 720x1280 format with a 1920x1080 viewport is fitted against
                                // 1080x1920.
                                if (orientationMayChange && width > height != viewportWidth > viewportHeight) {
                                    boundWidth = viewportHeight;
                                    boundHeight = viewportWidth;
                                } else {
                                    boundWidth = viewportWidth;
                                    boundHeight = viewportHeight;
                                }
                                int scaledByHeight = width * boundHeight;
                                int scaledByWidth = height * boundWidth;
                                int fitHeight;
                                int fitWidth;
                                // Compares the aspect ratios by cross-multiplying, then fixes the
                                // side that limits the fit and rounds the other up. For example,
                                // 1280x720 against 1920x1080 gives 1382400 on both sides, so
                                // fitWidth is 1920 and fitHeight is ceil(1382400/1280) = 1080.
                                if (scaledByHeight >= scaledByWidth) {
                                    fitWidth = boundWidth;
                                    fitHeight = PlayerUtil.ceilDivide(scaledByWidth, width);
                                } else {
                                    fitHeight = boundHeight;
                                    fitWidth = PlayerUtil.ceilDivide(scaledByHeight, height);
                                }
                                width = format.width;
                                height = format.height;
                                int pixels = width * height;
                                // A format counts only if both sides reach 98 percent of the
                                // fitted size. With a 1920x1080 fit the thresholds are 1881 and
                                // 1058, so 1280x720 is ignored and 1920x1080 sets maxPixels to
                                // 2073600. The smallest such format wins.
                                if (width >= (int) (fitWidth * 0.98F) && height >= (int) (fitHeight * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                }
                // The candidate array starts with room for four entries and grows only when a
                // fifth or later candidate arrives.
                Checks.checkNonNegative(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                int nextCount;
                for (int length = trackGroups.length; index < length; count = nextCount) {
                    Format format = trackGroups.formats[index];
                    int pixelCount = format.width;
                    // A width or height of -1 marks an unknown dimension. Either one makes the
                    // whole pixel count -1.
                    if (pixelCount != -1) {
                        int height = format.height;
                        if (height != -1) {
                            pixelCount *= height;
                        } else {
                            pixelCount = -1;
                        }
                    } else {
                        pixelCount = -1;
                    }
                    // With maxPixels at 2073600, a 1280x720 format (921600 pixels) is within size,
                    // while 3840x2160 or an unknown size is not. If no bound was found, every
                    // format passes, including unknown ones.
                    boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    TrackChooser.VideoCandidate candidate = new TrackChooser.VideoCandidate(groupIndex, trackGroups, index, settings, formatSupport[index], groupSupport, withinMaxSize);
                    int newCount = count + 1;
                    // Grows the array to the capacity chosen by grownCapacity once the next count
                    // would overflow it. Slots past count stay null.
                    if (items.length < newCount) {
                        items = Arrays.copyOf(items, FrozenCollection.Builder.grownCapacity(items.length, newCount));
                    }
                    items[count] = candidate;
                    ++index;
                    nextCount = newCount;
                }
                // Only the first count slots hold candidates, so the list is built from that
                // prefix rather than the whole array.
                return FrozenList.fromArray(items, count);
            }
            // Text branch: there is no viewport filtering, and each format becomes a TextCandidate
            // with the captured language.
            case 13: {
                TrackChooser.Settings settings = (TrackChooser.Settings) target;
                String language = (String) argument;
                Checks.checkNonNegative(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                int nextCount;
                for (int length = trackGroups.length; index < length; count = nextCount) {
                    TrackChooser.TextCandidate candidate = new TrackChooser.TextCandidate(groupIndex, trackGroups, index, settings, formatSupport[index], language);
                    int newCount = count + 1;
                    if (items.length < newCount) {
                        items = Arrays.copyOf(items, FrozenCollection.Builder.grownCapacity(items.length, newCount));
                    }
                    items[count] = candidate;
                    ++index;
                    nextCount = newCount;
                }
                return FrozenList.fromArray(items, count);
            }
        }
    }

    @Override
    public void dispatchEvents(Object listener, EventFlags flags) {
        // Kind 9: the listener receives the player together with an Events object that pairs the
        // flags with the collector's current eventTimes.
        AnalyticsCollector collector = (AnalyticsCollector) target;
        Player player = (Player) argument;
        ((PlaybackAnalyticsListener) listener).onEvents(player, new PlaybackAnalyticsListener.Events(flags, collector.eventTimes));
    }

    @Override
    public void invoke(Object listener) {
        PlaybackAnalyticsListener.EventTime eventTime;
        // The default branch serves kind 12 (CueBatch). Any other kind not listed also lands there
        // and fails on the CueBatch cast.
        switch (this.kind) {
            default:
                eventTime = (PlaybackAnalyticsListener.EventTime) target;
                CueBatch cueGroup = (CueBatch) argument;
                ((PlaybackAnalyticsListener) listener).onCues(eventTime, cueGroup);
                return;
            case 3:
                eventTime = (PlaybackAnalyticsListener.EventTime) target;
                VideoDimensions videoSize = (VideoDimensions) argument;
                ((PlaybackAnalyticsListener) listener).onVideoSizeChanged(eventTime, videoSize);
                ((PlaybackAnalyticsListener) listener).onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, videoSize.rotationDegrees, videoSize.pixelRatio);
                return;
            case 4:
                eventTime = (PlaybackAnalyticsListener.EventTime) target;
                DeviceInfo deviceInfo = (DeviceInfo) argument;
                ((PlaybackAnalyticsListener) listener).onDeviceInfoChanged(eventTime, deviceInfo);
                return;
            case 5:
                eventTime = (PlaybackAnalyticsListener.EventTime) target;
                PlaybackParameters params = (PlaybackParameters) argument;
                ((PlaybackAnalyticsListener) listener).onPlaybackParametersChanged(eventTime, params);
                return;
            case 6:
                eventTime = (PlaybackAnalyticsListener.EventTime) target;
                Metadata metadata = (Metadata) argument;
                ((PlaybackAnalyticsListener) listener).onMetadata(eventTime, metadata);
                return;
            case 7:
                eventTime = (PlaybackAnalyticsListener.EventTime) target;
                Tracks tracks = (Tracks) argument;
                ((PlaybackAnalyticsListener) listener).onTracksChanged(eventTime, tracks);
                return;
            case 8:
                eventTime = (PlaybackAnalyticsListener.EventTime) target;
                List cues = (List) argument;
                ((PlaybackAnalyticsListener) listener).onCues(eventTime, cues);
                return;
            case 10:
                eventTime = (PlaybackAnalyticsListener.EventTime) target;
                Player.Commands commands = (Player.Commands) argument;
                ((PlaybackAnalyticsListener) listener).onAvailableCommandsChanged(eventTime, commands);
                return;
            // Kinds 11 and 2 expect an AudioAttributeSet or a SelectionParameters as argument.
            // None of the constructors here sets those kinds.
            case 11:
                eventTime = (PlaybackAnalyticsListener.EventTime) target;
                AudioAttributeSet audioAttributes = (AudioAttributeSet) argument;
                ((PlaybackAnalyticsListener) listener).onAudioAttributesChanged(eventTime, audioAttributes);
                return;
            case 2:
                eventTime = (PlaybackAnalyticsListener.EventTime) target;
                SelectionParameters parameters = (SelectionParameters) argument;
                ((PlaybackAnalyticsListener) listener).onTrackSelectionParametersChanged(eventTime, parameters);
                return;
        }
    }
}
