package util;

import java.util.Map;

/** Fills a mapper's root-tag table four layouts at a time: each tag maps to its R.layout id. */
public final class LayoutTagPutter {
    private LayoutTagPutter() {
    }

    public static void put(int firstId, Map<String, Integer> keys, String firstTag, int secondId, String secondTag,
            int thirdId, String thirdTag, int fourthId, String fourthTag) {
        keys.put(firstTag, firstId);
        keys.put(secondTag, secondId);
        keys.put(thirdTag, thirdId);
        keys.put(fourthTag, fourthId);
    }
}
