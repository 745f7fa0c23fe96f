// Stand-in for CameraX's ProcessCameraProvider: keeps its CameraX and completes the init future.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ProcessCameraProvider {
    public CameraX cameraX;

    // Sets the CameraX on the provider, completes the future with the provider, returns its tag.
    public static Object completeWithCameraX(ProcessCameraProvider provider, CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        provider.cameraX = cameraX;
        completer.set(provider);
        return "ProcessCameraProvider-initializeCameraX";
    }
}
