package app.util3;

/**
 * Source of a component; the Hilt fragments return their generated one.
 */
public interface Supplier<T>{

    T getComponent();
}
