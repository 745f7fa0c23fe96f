// Stand-in for CameraX's CaptureRequestOptions: only its Builder, which collects options.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

import java.util.LinkedHashMap;
import java.util.Map;

public class CaptureRequestOptions {

    public static final class Builder {
        public final Map<Config.Option, Object> options = new LinkedHashMap<>();

        // Copies the matched option and its value from the config into the builder.
        public static boolean copyMatchedOption(Builder builder, Config config, Config.Option option) {
            builder.options.put(option, config.retrieveOption(option));
            return true;
        }
    }
}
