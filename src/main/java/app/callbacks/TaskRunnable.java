/*
 * Wraps one deferred call as a Runnable: each constructor stores a kind, a target object and a
 * boolean, and run() casts target back and passes the boolean to the matching camera, encoder,
 * audio-listener or toggle call. Kind 3 reaches run() through the default branch.
 */
package app.callbacks;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.VideoCapture;

import audio.AudioEventListener;

import stark.common.basic.minor.StkMinorProtector;

public final class TaskRunnable implements Runnable {
    // Selects which of the wrapped calls run() performs.
    public final int kind;
    public final Object target;
    /**
     * The single boolean every call needs, such as the AE flag, the repeating-surface flag or the
     * enabled state.
     */
    public final boolean flag;

    public TaskRunnable(Camera2CameraControl camera2CameraControl, boolean needsAe) {
        this.kind = 0;
        this.target = camera2CameraControl;
        this.flag = needsAe;
    }

    public TaskRunnable(boolean useRepeatingSurface, MediaCodec mediaCodec) {
        this.kind = 1;
        this.flag = useRepeatingSurface;
        this.target = mediaCodec;
    }

    public TaskRunnable(StkMinorProtector owner, boolean value) {
        this.kind = 3;
        this.target = owner;
        this.flag = value;
    }

    public TaskRunnable(AudioEventListener.Dispatcher listenerSet, boolean enabled) {
        this.kind = 2;
        this.target = listenerSet;
        this.flag = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.updateNeedsAe((Camera2CameraControl) this.target, this.flag);
                break;
            case 1:
                // Unlike other cases, the flag comes first, following the argument order of
                // releaseEncoder.
                VideoCapture.releaseEncoder(this.flag, (MediaCodec) this.target);
                break;
            case 2:
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) this.target;
                boolean enabled = this.flag;
                // The listener is read from the dispatcher when run() executes, not when the task
                // was built.
                AudioEventListener listener = dispatcher.listener;
                listener.onSkipSilenceEnabledChanged(enabled);
                break;
            // Serves kind 3, and any kind not listed above.
            default:
                StkMinorProtector.handleToggle((StkMinorProtector) this.target, this.flag);
                break;
        }
    }
}
