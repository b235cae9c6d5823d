/*
 * Mixes a float's raw IEEE bits with two ints into an int hash; overflow wraps silently.
 */
package ld;

/**
 * Hash 工具类
 */
public final class HashUtils {

    /**
     * hash计算
     */
    public static int mixHash(float h0, int h1, int h2) {
        return (Float.floatToIntBits(h0) + h1) * h2;
    }
}
