/*
 * Throws IllegalStateException, with the template formatted by String.format against the
 * arguments, whenever the checked expression is false.
 */
package app.util3;

public final class Preconditions{
   public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if(!expression){
            throw new IllegalStateException(String.format(errorMessageTemplate,errorMessageArgs));
        }
    }
}
