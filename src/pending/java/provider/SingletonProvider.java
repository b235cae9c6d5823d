/*
 * Caches the first value that the wrapped provider's get returns and hands back that same object
 * on every later get.
 */
package provider;

public final class SingletonProvider<T> implements cc.a_2<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile cc.a_2<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public SingletonProvider(cc.a_2<T> provider) {
        this.provider = provider;
    }

    // Double-checked lazy creation of the single instance.
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    Object current = provider.get();
                    // A recursive get on the same thread can store a value first; checkSameValue
                    // throws if it differs from current.
                    instance = result = checkSameValue(instance, current);
                    // Dropped after the first value, so the provider is never called again.
                    provider = null; // release reference
                }
            }
        }
        return (T) result;
    }

    public static Object checkSameValue(Object first, Object second) {
        // Example: instance is still the sentinel, so current is returned; instance is A and
        // current is B, so it throws.
        if (first != UNINITIALIZED && first != second) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + first
                            + " & "
                            + second
                            + ". This is likely due to a circular dependency.");
        }
        return second;
    }
}
