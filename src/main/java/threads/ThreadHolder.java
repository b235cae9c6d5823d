/*
 * Mutable static Thread field that stays null until some code assigns it.
 */
package threads;

public final class ThreadHolder {
    public static Thread mainThread;

}
