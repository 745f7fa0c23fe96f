// Stand-in for ExoPlayer's FlagSet: a set of int flags.
package playerutil;

import java.util.HashSet;
import java.util.Set;

public final class EventFlags {
    private final Set<Integer> flags = new HashSet<>();

    public EventFlags(int... flags) {
        for (int flag : flags) {
            this.flags.add(flag);
        }
    }

    public boolean contains(int flag) {
        return flags.contains(flag);
    }
}
