package lib.emoji.core;

/**
 * The live room's message length rule for the room's input bar, quick texts and
 * chat panel: a limit counts characters the way the input bar's truncation does, where a character
 * outside ASCII counts one and an ASCII character half (the bar first cuts a text to twice the limit
 * in characters, then grows it up to the limit).
 */
public final class InputChecker {
    private InputChecker() {
    }

    /** Whether the text is longer than maxLength under that count. */
    public static boolean isOverLength(String text, int maxLength) {
        if (text == null) return false;
        double length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 128 ? 0.5 : 1;
        }
        return length > maxLength;
    }
}
