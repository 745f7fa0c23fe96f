// Stand-in for CameraX's Config: a set of options, each mapped to its value.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class Config {
    private final Map<Option, Object> options = new LinkedHashMap<>();

    public void insertOption(Option option, Object value) {
        options.put(option, value);
    }

    public Object retrieveOption(Option option) {
        return options.get(option);
    }

    public static final class Option {
        public final String id;

        public Option(String id) {
            this.id = id;
        }
    }

    public interface OptionMatcher {
        boolean onOptionMatched(Option option);
    }
}
