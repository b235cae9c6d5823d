/*
 * Returns the upper-case first non-blank character of a string when it is an ASCII letter, and "#"
 * for null, blank or any other first character.
 */
package com.calvafen.atlas.common.utils;

import java.util.regex.Pattern;

/**
 * 获取字符A-Z的工具类
 */
public class CharactorUtils {

	/**
	 * 获取一个字符串的首字母
	 */
	public static String getAlpha(String str) {
		if (str == null) {
			return "#";
		}
		if (str.trim().length() == 0) {
			return "#";
		}

		char sortString = str.trim().substring(0, 1).charAt(0);

		// 正则表达式，判断首字母是否是英文字母
		Pattern pattern = Pattern.compile("^[A-Za-z]+$");
		// Example: "  apple" trims to "apple", gives 'a', matches and returns "A"; "9lives" or
		// "中文" return "#".
		if (pattern.matcher(sortString + "").matches()) {
			return (sortString + "").toUpperCase();
		} else {
			return "#";
		}
	}

}
