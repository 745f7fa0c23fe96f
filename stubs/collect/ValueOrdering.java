// Stand-in for Guava's Ordering: a comparator holder.
package collect;

import java.util.Comparator;

public class ValueOrdering<T> implements Comparator<T> {
    private final Comparator<? super T> comparator;

    public ValueOrdering(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T a, T b) {
        return comparator.compare(a, b);
    }
}
