package app.login.component;

import javax.annotation.Nonnull;

import app.util3.Component2;
import app.util3.Supplier;

public final class ComponentFinder {

    /**
     * Unwraps nested Supplier holders recursively until a Component2 is reached. Any other holder
     * type throws IllegalStateException.
     */
    @Nonnull
    public static <T> T findComponent(Object view, Class<T> componentType) {
        if (view instanceof Component2) {
            // The cast throws ClassCastException when the component is not a componentType.
            return componentType.cast(view);
        } else if (view instanceof Supplier) {
            return findComponent(((Supplier) view).get2(), componentType);
        } else {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", view.getClass(), Component2.class, Supplier.class));
        }
    }

}
