// Stand-in for Guava's ImmutableList (as shaded in ExoPlayer): read-only lists over arrays.
package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FrozenList {
    private FrozenList() {
    }

    // An unmodifiable list of the first n items.
    @SuppressWarnings("unchecked")
    public static <E> List<E> fromArray(Object[] items, int n) {
        return (List<E>) Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(items, n)));
    }
}
