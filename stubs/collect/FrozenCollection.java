// Stand-in for Guava's ImmutableCollection (as shaded in ExoPlayer): only the builder's growth rule.
package collect;

public final class FrozenCollection {
    private FrozenCollection() {
    }

    public static final class Builder {
        private Builder() {
        }

        // Grows by half plus one; if that is short, to the next power of two above minCapacity - 1.
        public static int grownCapacity(int oldCapacity, int minCapacity) {
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }
}
