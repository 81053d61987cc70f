package com.yydcdut.markdown.utils;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the text helper of the app's RxMarkdown module (not served).
 */
public class TextHelper {

    /**
     * Pairs up the occurrences of mark (e.g. the "```" code fence): each pair is (index of an
     * opening mark, index where its closing mark starts), or (index, text.length()) for an
     * opening mark that is never closed. "ab```x```cd" gives [(2, 6)].
     */
    public static List<Pair<Integer, Integer>> find3(String text, String mark) {
        List<Pair<Integer, Integer>> pairs = new ArrayList<>();
        int open = text.indexOf(mark);
        while (open >= 0) {
            int close = text.indexOf(mark, open + mark.length());
            if (close < 0) {
                pairs.add(new Pair<>(open, text.length()));
                break;
            }
            pairs.add(new Pair<>(open, close));
            open = text.indexOf(mark, close + mark.length());
        }
        return pairs;
    }
}
