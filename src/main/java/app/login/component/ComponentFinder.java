package app.login.component;

import javax.annotation.Nonnull;

import dagger.hilt.internal.GeneratedComponent;
import app.util3.Supplier;

public final class ComponentFinder {

    /**
     * Unwraps nested Supplier holders recursively until a GeneratedComponent is reached. Any other holder
     * type throws IllegalStateException.
     */
    @Nonnull
    public static <T> T findComponent(Object view, Class<T> componentType) {
        if (view instanceof GeneratedComponent) {
            // The cast throws ClassCastException when the component is not a componentType.
            return componentType.cast(view);
        } else if (view instanceof Supplier) {
            return findComponent(((Supplier) view).generatedComponent(), componentType);
        } else {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", view.getClass(), GeneratedComponent.class, Supplier.class));
        }
    }

}
