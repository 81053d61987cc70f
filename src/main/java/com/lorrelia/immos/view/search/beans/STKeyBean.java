/*
 * Holds a search keyword together with its two LanguageUtils conversions, computed once in the
 * constructor so that matching does not redo them. A converted form is kept only when it differs
 * from the keyword; otherwise its field stays empty. equalsString tests exact equality against any
 * of the three forms, and beContains tests case-insensitive substring containment.
 */
package com.lorrelia.immos.view.search.beans;

import android.text.TextUtils;

import com.lorrelia.immos.util.LanguageUtils;

import java.io.Serializable;

/**
 * 简繁转换，保存原始的搜索关键字key以及简繁转换后的字符，并提供相等和包含的判断
 */
public class STKeyBean implements Serializable {
    private String key;
    private String stKey = "";
    private String tsKey = "";

    /**
     * key must be non-null, since key.equals is called on it before any check.
     */
    public STKeyBean(String key) {
        this.key = "";
        this.key = key;
        String tsKey = LanguageUtils.convertT_S(key);
        String stKey = LanguageUtils.convertS_T(key);
        // A key with nothing to convert leaves tsKey and stKey empty, so only key takes part in
        // matching.
        if (!key.equals(tsKey)) {
            this.tsKey = tsKey;
        }
        if (!key.equals(stKey)) {
            this.stKey = stKey;
        }
    }

    public String getKey() {
        return key;
    }

    public String getStKey() {
        return stKey;
    }

    public String getTsKey() {
        return tsKey;
    }

    public String getNoSameTSKey() {
        if (!TextUtils.isEmpty(tsKey)) {
            if (!tsKey.equals(key)) {
                return tsKey;
            }
        }
        // null, not an empty string, signals that no distinct converted form exists.
        return null;
    }

    public String getNoSameSTKey() {
        if (!TextUtils.isEmpty(stKey)) {
            if (!stKey.equals(key)) {
                return stKey;
            }
        }
        return null;
    }

    public boolean equalsString(String target) {
        if (!TextUtils.isEmpty(target)) {
            // Case-sensitive; an empty stKey or tsKey can never equal the non-empty target.
            return target.equals(key) || stKey.equals(target) || tsKey.equals(target);
        }
        return false;
    }

    public boolean beContains(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        boolean isContains = false;
        if (!TextUtils.isEmpty(key)) {
            // Both sides are upper-cased, so key "ab" matches content "xABy"; each later form is
            // tried only if no earlier one matched.
            if (content.toUpperCase().contains(key.toUpperCase())) {
                isContains = true;
            }
        }
        if (!isContains && !TextUtils.isEmpty(stKey)) {
            if (content.toUpperCase().contains(stKey.toUpperCase())) {
                isContains = true;
            }
        }
        if (!isContains && !TextUtils.isEmpty(tsKey)) {
            if (content.toUpperCase().contains(tsKey.toUpperCase())) {
                isContains = true;
            }
        }
        return isContains;
    }



    @Override
    public String toString() {
        return "STKeyBean{" +
                "key='" + key + '\'' +
                ", stKey='" + stKey + '\'' +
                ", tsKey='" + tsKey + '\'' +
                '}';
    }
}
