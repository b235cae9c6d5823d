package app.util;

import com.calvafen.atlas.common.utils.hanzi2pinyin.PinyinUtil;

import java.util.Locale;

/**
 * Pinyin for the legacy city picker's A-Z index (on the friend list's
 * PinyinUtil): toPinyin gives the reading in upper case, and "#" for a first character that is
 * not a letter; isChinese tells a CJK character.
 */
public final class PinyinUtils {
    private PinyinUtils() {
    }

    public static String toPinyin(String text) {
        String pinyin = PinyinUtil.hanziToPinyin(text).toUpperCase(Locale.ROOT);
        if (pinyin.isEmpty() || pinyin.charAt(0) < 'A' || pinyin.charAt(0) > 'Z') return "#" + pinyin;
        return pinyin;
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
