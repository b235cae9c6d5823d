/*
 * A read-only LazyStringList view over a delegate. Reads pass straight through, while
 * addByteString, the add, set and remove inherited from AbstractList, and the iterators' mutators
 * throw UnsupportedOperationException. No copy is taken, so later changes to the delegate show up
 * here. getUnmodifiableView returns this same object instead of wrapping it again.
 */
package evmerio;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.reflect.jvm.internal.impl.protobuf.c_2;

public class UnmodifiableLazyStringList extends AbstractList<String> implements RandomAccess, LazyStringList {

    /**
     * Held by reference, so the view always mirrors the delegate's current contents.
     */
    public final LazyStringList delegate;

    public UnmodifiableLazyStringList(LazyStringList list) {
        delegate = list;
    }

    /**
     * Reading through the view still lets a LazyStringArrayList delegate replace the stored
     * element with its converted form.
     */
    @Override
    public c_2 getByteString(int i) {
        return delegate.getByteString(i);
    }

    @Override
    public void addByteString(c_2 value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String get(int index) {
        return delegate.get(index);
    }

    /**
     * Wraps the delegate's iterator so iteration follows the delegate while remove is rejected.
     */
    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {

            public Iterator<String> delegate = UnmodifiableLazyStringList.this.delegate.iterator();

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public String next() {
                return delegate.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Starts the wrapped list iterator at index and allows navigation only; add, set and remove
     * throw.
     */
    @Override
    public ListIterator<String> listIterator(final int index) {
        return new ListIterator<String>() {

            public ListIterator<String> delegate = UnmodifiableLazyStringList.this.delegate.listIterator(index);

            @Override
            public void add(String s) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public boolean hasPrevious() {
                return delegate.hasPrevious();
            }

            @Override
            public String next() {
                return delegate.next();
            }

            @Override
            public int nextIndex() {
                return delegate.nextIndex();
            }

            @Override
            public String previous() {
                return delegate.previous();
            }

            @Override
            public int previousIndex() {
                return delegate.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String s) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /**
     * Hands out the delegate's raw list, so a LazyStringArrayList can copy the elements without
     * converting them.
     */
    @Override
    public List<?> getUnmodifiableRawList() {
        return delegate.getUnmodifiableRawList();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }
}
