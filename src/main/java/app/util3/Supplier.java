package app.util3;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Source of a component; the Hilt fragments return their generated one. Hilt's managers find the
 * component of an application, activity or fragment through {@link GeneratedComponentManager}:
 * each Hilt base implements one of the two methods, and the other one hands on to it.
 */
public interface Supplier<T> extends GeneratedComponentManager<T> {

    default T getComponent() {
        return generatedComponent();
    }

    @Override
    default T generatedComponent() {
        return getComponent();
    }
}
