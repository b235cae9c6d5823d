/*
 * Checks whether a byte range holds well-formed UTF-8. partialIsValidUtf8 returns 0 for a complete
 * valid range and -1 for a malformed one. For a sequence cut off at limit, it returns a nonzero
 * state that packs the bytes read so far. isValidUtf8 treats any nonzero result as invalid, and
 * the incomplete helpers build the packed state, one byte per 8 bits.
 */
package evmerio;

public final class Utf8Utils {

    /**
     * Example: {0x41, 0xC3} with index 0 and limit 2 skips the ASCII byte, reads lead 0xC3 (-61)
     * with nothing after it, gets -61 back and returns false.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return (partialIsValidUtf8(bytes, index, limit) == 0);
    }

    public static int partialIsValidUtf8(final byte[] bytes, int index, final int limit) {
        // Non-negative bytes are ASCII, so a leading run of them needs no further checks.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }

        if (index >= limit) {
            return 0;
        }

        while (index < limit) {
            // Java bytes are signed, so every non-ASCII byte is negative, and the (byte) casts
            // below compare within that signed range.
            int byte1 = bytes[index++];
            if (byte1 < 0) {
                if (byte1 < (byte) 0xE0) {
                    // Two byte form.
                    if (index >= limit) {
                        // The truncation test comes before the 0xC2 test, so even a too-small lead
                        // byte at the very end gives a nonzero state rather than -1.
                        return byte1;
                    } else if (byte1 < (byte) 0xC2) {
                        return -1;
                    }
                    if (bytes[index++] > (byte) 0xBF) {
                        return -1;
                    }
                } else if (byte1 < (byte) 0xF0) {
                    // Three byte form.
                    if (index >= limit - 1) {
                        // Reached with 0 or 1 bytes left after the lead, both of which
                        // incompleteStateFor handles.
                        return incompleteStateFor(bytes, index, limit);
                    }
                    int byte2 = bytes[index++];
                    if (byte2 > (byte) 0xBF
                            // overlong? 5 most significant bits must not all be zero
                            || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                            // check for surrogates U+D800-U+DFFF
                            || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)) {
                        return -1;
                    }
                    if (bytes[index++] > (byte) 0xBF) {
                        return -1;
                    }
                } else {
                    // Four byte form.
                    if (index >= limit - 2) {
                        // Here 0, 1 or 2 bytes remain after the lead, matching the cases of
                        // incompleteStateFor.
                        return incompleteStateFor(bytes, index, limit);
                    }

                    int byte2 = bytes[index++];
                    // Short-circuit order matters: the third and fourth bytes are read only after
                    // the earlier tests pass, and each read advances index.
                    if (byte2 > (byte) 0xBF
                            // Check that 1 <= plane <= 16.
                            || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
                            || bytes[index++] > (byte) 0xBF
                            || bytes[index++] > (byte) 0xBF) {
                        return -1;
                    }
                }
            }
        }
        return 0;
    }

    public static int incompleteStateFor(byte[] bytes, int index, int limit) {
        // index already points past the lead byte, so index - 1 is the lead.
        byte byte1 = bytes[index - 1];

        // Callers pass at most two remaining bytes, so partialIsValidUtf8 never reaches the
        // default branch.
        switch(limit - index) {
            case 0:
                return (byte1 <= -12) ? byte1 : -1;
            case 1:
                return incompleteTwoByteState(byte1, bytes[index]);
            case 2:
                return incompleteThreeByteState(byte1, bytes[index], bytes[index+1]);
            default:
                throw new AssertionError();
        }
    }

    public static int incompleteTwoByteState(int byte1, int byte2) {
        // -65 equals (byte) 0xBF, the continuation bound used above; a larger second byte yields
        // -1, otherwise XOR puts byte2 above byte1's low 8 bits.
        return (byte1 > -12 || byte2 > -65) ? -1 : byte1 ^ (byte2 << 8);
    }

    public static int incompleteThreeByteState(int byte1, int byte2, int byte3) {
        return (byte1 > -12 || byte2 > -65 || byte3 > -65) ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }
}
