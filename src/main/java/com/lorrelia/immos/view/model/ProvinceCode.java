/*
 * Holds one province entry for list screens with the same layout as CityCode minus the province
 * fields: names, code, locale, country, a hot flag, a selection flag and the item type a
 * multi-type adapter reads. Clone and the copy constructor duplicate entries field by field, and
 * the nested comparators sort by en_name or name_py.
 */
package com.lorrelia.immos.view.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Comparator;

public class ProvinceCode implements Serializable, MultiItemEntity {
    private static final long serialVersionUID = 1243660L;
    public String name;
    public String name_py;
    public String firstSpell;
    public String code;
    public String locale;
    public String en_name;
    public String country_name;
    public String country_locale;
    public boolean isHot;
    private boolean isSelect; // 是否选中
    private int itemType;

    public ProvinceCode() {
    }

    public ProvinceCode(String name, String code, String locale,String en_name,String country_locale) {
        this.name = name;
        this.code = code;
        this.locale = locale;
        this.en_name = en_name;
        this.country_locale = country_locale;
    }

    public ProvinceCode(ProvinceCode obj) {
        this.Clone(obj);
    }

    /**
     * Skips a null source and copying from itself; otherwise copies every field, including
     * country_name, which the five-argument constructor leaves null.
     */
    public void Clone(ProvinceCode obj){
        if(obj != null && obj != this){
            this.name = obj.name;
            this.name_py = obj.name_py;
            this.firstSpell = obj.firstSpell;
            this.code = obj.code;
            this.locale = obj.locale;
            this.en_name = obj.en_name;
            this.country_locale = obj.country_locale;
            this.country_name = obj.country_name;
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

    /**
     * Selection state for list display, carried over when an entry is copied.
     */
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

    public static class ComparatorEN implements Comparator<ProvinceCode> {
        @Override
        public int compare(ProvinceCode lhs, ProvinceCode rhs) {
            // Case-insensitive ascending order on en_name; both entries need en_name set.
            return lhs.en_name.compareToIgnoreCase(rhs.en_name);
        }
    }

    public static class ComparatorPY implements Comparator<ProvinceCode> {
        @Override
        public int compare(ProvinceCode lhs, ProvinceCode rhs) {
            // Same ordering on name_py, which no constructor here assigns except by copying, so it
            // must be set before sorting.
            return lhs.name_py.compareToIgnoreCase(rhs.name_py);
        }
    }

    @Override
    public String toString() {
        // Omits isHot, itemType and country_name from the text.
        return "ProvinceCode{" +
                "name='" + name + '\'' +
                ", name_py='" + name_py + '\'' +
                ", firstSpell='" + firstSpell + '\'' +
                ", code='" + code + '\'' +
                ", locale='" + locale + '\'' +
                ", en_name='" + en_name + '\'' +
                ", country_locale='" + country_locale + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
