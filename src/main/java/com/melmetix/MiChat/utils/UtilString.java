/*
 * Lenient string helpers: a digit check, number parsing that falls back to 0, and splitting at a
 * delimiter's first occurrence.
 */
package com.melmetix.MiChat.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtilString {
    // 判断是否为纯数字字符串
    public static boolean isNumeric(String str) {

        // The pattern allows zero digits, so "" counts as numeric. Signs, spaces and decimal
        // points do not match, and a null str throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        } else {
            return true;
        }
    }

    public static String ipIntToAddr(long ipInt) {
        return "0.0.0.0";
    }
    //字符串转 int
    public static int toInt(String str) {
        int t = 0;

        try {
            // Unparsable, null or out-of-int-range input leaves t at 0, so a result of 0 cannot be
            // told apart from a failure. toLong behaves the same way for long.
            t = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return t;

    }

    //字符串转 long
    public static long toLong(String str) {
        long t = 0;

        try {
            t = Long.valueOf(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return t;

    }

    public static String[] spiltStringTo2(String strSource, String strDeime) {
        String[] result = new String[]{strSource};
        if (!strSource.contains(strDeime))
            return result;
        try {
            // Splits at the first match only: "a=b=c" with "=" gives ["a", "b=c"]. Without a
            // match, the one-element array holds strSource. An empty delimiter gives ["",
            // strSource].
            int nPos = strSource.indexOf(strDeime);
            if (nPos < 0)
                return result;
            result = new String[2];
            int t = nPos + strDeime.length();
            int l = strSource.length();
            String leftStr = strSource.substring(0, nPos);
            String rightStr = strSource.substring(t, l);
            result[0] = leftStr;
            result[1] = rightStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }
}
