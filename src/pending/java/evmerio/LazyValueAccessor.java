/*
 * Exposes a j_2 value and a boolean isInitialized query.
 */
package evmerio;

import kotlin.reflect.jvm.internal.impl.protobuf.j_2;

public interface LazyValueAccessor {
    j_2 getValue();
    boolean isInitialized();
}
