/*
 * Holds a j_2 value and a flag, both volatile for cross-thread visibility.
 */
package evmerio;

import kotlin.reflect.jvm.internal.impl.protobuf.j_2;

public class LazyValueHolder {
    public volatile boolean initialized;
    public volatile j_2 value;
}
