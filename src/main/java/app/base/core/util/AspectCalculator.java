package app.base.core.util;

import java.math.BigDecimal;

/**
 * The live screens' ratio helper (the player's and publisher's scale of
 * the video to the screen): v1 / v2 to the given scale, rounded with the given BigDecimal rounding
 * mode (the callers pass 4, half-up).
 */
public final class AspectCalculator {

    private AspectCalculator() {
    }

    public static double divide(double v1, double v2, int scale, int roundingMode) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, roundingMode).doubleValue();
    }
}
