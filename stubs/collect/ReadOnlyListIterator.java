// Stand-in for Guava's UnmodifiableListIterator: walks a list and refuses changes.
package collect;

import java.util.List;
import java.util.ListIterator;

public class ReadOnlyListIterator<E> implements ListIterator<E> {
    private final ListIterator<E> it;

    public ReadOnlyListIterator(List<E> list) {
        this.it = list.listIterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public E next() {
        return it.next();
    }

    public boolean hasPrevious() {
        return it.hasPrevious();
    }

    public E previous() {
        return it.previous();
    }

    public int nextIndex() {
        return it.nextIndex();
    }

    public int previousIndex() {
        return it.previousIndex();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    public void add(E e) {
        throw new UnsupportedOperationException();
    }
}
