package strings;

/** String concatenation for the data bindings, as a layout expression's "+" joins two values. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
