// Stand-in for CameraX's VideoCapture: only its codec release step.
package androidx.camera.core;

import android.media.MediaCodec;

public class VideoCapture {

    // Releases the encoder when asked to.
    public static void releaseEncoder(boolean release, MediaCodec mediaCodec) {
        if (release && mediaCodec != null) {
            mediaCodec.release();
        }
    }
}
