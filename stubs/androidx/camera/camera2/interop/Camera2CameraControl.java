// Stand-in for CameraX's Camera2CameraControl: keeps the auto-exposure flag.
package androidx.camera.camera2.interop;

public class Camera2CameraControl {
    public volatile boolean needsAe;

    public static void updateNeedsAe(Camera2CameraControl control, boolean needsAe) {
        control.needsAe = needsAe;
    }
}
