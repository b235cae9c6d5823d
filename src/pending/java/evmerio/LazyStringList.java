/*
 * A String list that can also read and append c_2 elements and expose raw or read-only views.
 */
package evmerio;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.c_2;

public interface LazyStringList extends List<String> {

    c_2 getByteString(int index);

    void addByteString(c_2 value);

    List<?> getUnmodifiableRawList();

    LazyStringList getUnmodifiableView();
}
