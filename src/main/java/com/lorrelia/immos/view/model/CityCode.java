/*
 * Holds one city entry for list screens: display name, name_py and English names, code, locale,
 * and the country and province it belongs to. It also carries a hot flag, a selection flag and an
 * item type that a multi-type RecyclerView adapter reads through getItemType. The copy constructor
 * and Clone duplicate an entry field by field, and the two nested comparators sort lists by
 * en_name or by name_py.
 */
package com.lorrelia.immos.view.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Comparator;

public class CityCode implements Serializable, MultiItemEntity {
    private static final long serialVersionUID = 1243661L;
    public String name;
    public String name_py;
    public String firstSpell;
    public String code;
    public String locale;
    public String en_name;
    public String country_name;
    public String country_locale;
    public String province_locale;
    public String province_name;
    public boolean isHot;
    private boolean isSelect; // 是否选中
    private int itemType;

    public CityCode() {
    }

    public CityCode(String name, String code, String locale, String en_name, String country_locale,String province_locale) {
        this.name = name;
        this.code = code;
        this.locale = locale;
        this.en_name = en_name;
        this.country_locale = country_locale;
        this.province_locale = province_locale;
    }

    /**
     * Builds a separate entry with the same field values, so changing isSelect or itemType on the
     * copy leaves the source unchanged; a null source leaves every field at its default.
     */
    public CityCode(CityCode obj) {
        this.Clone(obj);
    }

    /**
     * Ignores a null source and copying from itself; otherwise assigns every field, including
     * country_name and province_name, which the six-argument constructor does not set.
     */
    public void Clone(CityCode obj){
        if(obj != null && obj != this){
            this.name = obj.name;
            this.name_py = obj.name_py;
            this.firstSpell = obj.firstSpell;
            this.code = obj.code;
            this.locale = obj.locale;
            this.en_name = obj.en_name;
            this.country_locale = obj.country_locale;
            this.country_name = obj.country_name;
            this.province_locale = obj.province_locale;
            this.province_name = obj.province_name;
            this.isSelect = obj.isSelect();
            this.isHot = obj.isHot;
            this.itemType = obj.getItemType();
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getLocale() {
        return locale;
    }

    public void setCountryName(String country_name) {
        this.country_name = country_name;
    }

    public String getCountryName() {
        return this.country_name;
    }

    public void setProvinceName(String province_name) {
        this.province_name = province_name;
    }

    public String getProvinceName() {
        return this.province_name;
    }

    public static class ComparatorEN implements Comparator<CityCode> {
        @Override
        public int compare(CityCode lhs, CityCode rhs) {
            // Orders by en_name ignoring case, so "Beijing" sorts before "chengdu"; both entries
            // need en_name set.
            return lhs.en_name.compareToIgnoreCase(rhs.en_name);
        }
    }

    public static class ComparatorPY implements Comparator<CityCode> {
        @Override
        public int compare(CityCode lhs, CityCode rhs) {
            // Same case-insensitive ordering on name_py, which the six-argument constructor leaves
            // null, so entries built that way need it assigned before sorting.
            return lhs.name_py.compareToIgnoreCase(rhs.name_py);
        }
    }

    @Override
    public String toString() {
        // isHot and itemType are not part of the text.
        return "CityCode{" +
                "name='" + name + '\'' +
                ", name_py='" + name_py + '\'' +
                ", firstSpell='" + firstSpell + '\'' +
                ", code='" + code + '\'' +
                ", locale='" + locale + '\'' +
                ", en_name='" + en_name + '\'' +
                ", country_locale='" + country_locale + '\'' +
                ", country_name='" + country_name + '\'' +
                ", province_locale='" + province_locale + '\'' +
                ", province_name='" + province_name + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
