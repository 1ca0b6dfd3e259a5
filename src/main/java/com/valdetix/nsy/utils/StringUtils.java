package com.valdetix.nsy.utils;

import android.net.Uri;

import com.valdetix.nsy.Constants;

import java.util.List;

public class StringUtils {

	/**
	 * Joins the values with the separator between items, never before the first. Example: [1, 2,
	 * 3] with "," gives "1,2,3". An empty list gives "" and a null list gives null.
	 */
	public static String intListToString(List<Integer> stringList, String whatSymbol) {
		if (stringList == null) {
			return null;
		}
		StringBuilder result = new StringBuilder();
		boolean flag = false;
		for (Integer string : stringList) {
			if (flag) {
				result.append(whatSymbol);
			} else {
				flag = true;
			}
			// A null element is appended as the text "null".
			result.append(string);
		}
		return result.toString();
	}

	/**
	 * Same joining rule as intListToString. Example: ["a", "b"] with "|" gives "a|b".
	 */
	public static String listToString(List<String> stringList, String whatSymbol){
		if (stringList == null) {
			return null;
		}
		StringBuilder result = new StringBuilder();
		boolean flag = false;
		for (String string : stringList) {
			if (flag) {
				result.append(whatSymbol);
			} else {
				flag = true;
			}
			result.append(string);
		}
		return result.toString();
	}

	/**
	 * The text as an int, or 0 when it is null, empty or not a whole number. Example: "12" gives
	 * 12 and "" gives 0.
	 */
	public static int parseIntOrZero(String text) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Whether the url is a page on the app's own web host (Constants.WEB_HOST), the only pages
	 * given the signed-in user's authKey.
	 */
	public static boolean isOwnWebPage(String url) {
		return Constants.WEB_HOST.equalsIgnoreCase(Uri.parse(url).getHost());
	}

}
