/*
 * Builds a path string from parallel arrays. Starting from the builder Strings.builderOf gives for
 * '$', each of the first type entries adds a dotted name or a bracketed index, chosen by its code
 * in keyLengthDictionary.
 */
package app.typeutil;

import app.dispatch.Strings;

public final class PathBuilder {
    public static String formatPath(int type, int[] keyLengthDictionary, String[] asciiDictionary, int[] stringDictionary) {
        StringBuilder stringBuilder = Strings.builderOf('$');
        for (int i = 0; i < type; i++) {
            // Codes 3 to 5 append a dot, followed by the name when it is present. Codes 1 and 2
            // append the index in brackets, and other codes add nothing. For example, codes {1,3},
            // names {null,"id"} and indexes {0,0} append "[0].id".
            switch (keyLengthDictionary[i]) {
                case 3:
                case 4:
                case 5:
                    stringBuilder.append('.');
                    if (asciiDictionary[i] != null) {
                        stringBuilder.append(asciiDictionary[i]);
                        break;
                    } else {
                        break;
                    }
                case 1:
                case 2:
                    stringBuilder.append('[');
                    stringBuilder.append(stringDictionary[i]);
                    stringBuilder.append(']');
                    break;
            }
        }
        return stringBuilder.toString();
    }
}
