// Stand-in for CameraX's CameraX: the camera is a device, so this is a plain handle.
package androidx.camera.core;

public class CameraX {
}
