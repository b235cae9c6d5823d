/*
 * A String list whose backing list values may hold String, c_2 or byte[] elements and converts
 * them only when they are read. get turns an element into a String and sometimes writes that
 * String back in its place. getByteString turns an element into a c_2 and stores the result.
 * Adding a LazyStringList copies its raw elements unconverted, and structural changes bump
 * modCount so AbstractList iterators can detect them.
 */
package evmerio;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import kotlin.reflect.jvm.internal.impl.protobuf.c_2;
import kotlin.reflect.jvm.internal.impl.protobuf.g_2;
import kotlin.reflect.jvm.internal.impl.protobuf.i_2;

public class LazyStringArrayList extends AbstractList<String> implements LazyStringList, RandomAccess {

    /**
     * Shared empty read-only list; writes through it throw UnsupportedOperationException.
     */
    public static final LazyStringList EMPTY;

    /**
     * Each element is a String, a c_2 or a byte[]; any other type makes get and asString fail with
     * ClassCastException.
     */
    public final List<Object> values;

    static {
        LazyStringArrayList list = new LazyStringArrayList();
        EMPTY = new UnmodifiableLazyStringList(list);
    }

    public LazyStringArrayList() {
        this.values = new ArrayList<>();
    }

    /**
     * size() is 0 here, so addAll appends from's raw list and keeps its elements unconverted.
     */
    public LazyStringArrayList(LazyStringList from) {
        this.values = new ArrayList<>(from.size());
        addAll(this.size(), from);
    }


    /**
     * Converts without writing back; a byte[] is decoded as UTF-8 with no validity check, so
     * malformed bytes come back with replacement characters.
     */
    public static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof c_2) {
            return ((c_2) o).p();
        } else {
            byte[] bytes = (byte[]) o;
            byte[] ignoredBytes = g_2.a;
            try {
                return new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UTF-8 not supported?", e);
            }
        }
    }

    @Override
    public void add(int index, String element) {
        values.add(index, element);
        modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends String> c) {
        return addAll(size(), c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends String> c) {
        Collection<?> collection = c;
        // Taking the raw list avoids converting every element of a lazy source into a String just
        // to copy it.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).getUnmodifiableRawList();
        }
        boolean ret = this.values.addAll(index, collection);
        modCount++;
        return ret;
    }

    @Override
    public void clear() {
        this.values.clear();
        modCount++;
    }

    @Override
    public void addByteString(c_2 element) {
        values.add(element);
        modCount++;
    }

    @Override
    public c_2 getByteString(int index) {
        Object o = values.get(index);
        c_2 b;
        if (o instanceof c_2) {
            b = (c_2) o;
        } else if (o instanceof String) {
            b = c_2.d((String) o);
        } else {
            byte[] bytes = (byte[]) o;
            c_2 ignoredString = c_2.a;
            int length = bytes.length;
            // The new i_2 gets its own copy of the bytes, so it shares no array with the element
            // it replaces.
            byte[] copy = new byte[length];
            System.arraycopy(bytes, 0, copy, 0, length);
            b = new i_2(copy);
        }
        // Reference comparison: the slot changes only when a new c_2 was built, which happens for
        // String or byte[] elements.
        if (b != o) {
            values.set(index, b);
        }
        return b;
    }

    @Override
    public String get(int index) {
        Object o = values.get(index);
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof c_2) {
            c_2 b = (c_2) o;
            String s = b.p();
            // The String replaces the c_2 only when b.i() is true; otherwise the c_2 stays and
            // every get converts it again.
            if (b.i()) {
                values.set(index, s);
            }
            return s;
        } else {
            byte[] bytes = (byte[]) o;
            byte[] ignoredBytes = g_2.a;
            String s;
            try {
                s = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UTF-8 not supported?", e);
            }
            // Malformed bytes are still decoded with replacement characters but not cached, so the
            // original byte[] stays in the list.
            if (Utf8Utils.isValidUtf8(bytes, 0, bytes.length)) {
                values.set(index, s);
            }
            return s;
        }
    }

    @Override
    public List<?> getUnmodifiableRawList() {
        // A read-only view that still reflects later changes to values.
        return Collections.unmodifiableList(this.values);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }

    @Override
    public String remove(int index) {
        Object old = values.remove(index);
        modCount++;
        return asString(old);
    }

    /**
     * Replacing an element keeps the size, so modCount stays unchanged; the previous element comes
     * back as a String whatever its stored form.
     */
    @Override
    public String set(int index, String s) {
        return asString(values.set(index, s));
    }

    @Override
    public int size() {
        return values.size();
    }
}
