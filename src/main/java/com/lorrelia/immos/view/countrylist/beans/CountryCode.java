/*
 * Holds one country entry as four public strings (name, code, locale and English name), and copies
 * all four from another instance through Clone, which the copy constructor also uses.
 */
package com.lorrelia.immos.view.countrylist.beans;

import com.melmetix.MiChat.vo.base.VOBase;

public class CountryCode extends VOBase {

    public String    name;
    public String    code;
    public String    locale;
    public String    en_name;
    
    public CountryCode(){}

    public CountryCode(String name, String code, String locale, String en_name){
        this.name=name;
        this.code=code;
        this.locale=locale;
        this.en_name=en_name;
    }

    public CountryCode(CountryCode other) {
        super();
        Clone(other);
    }

    /**
     * Copies every field by reference, and a null or self argument leaves this object unchanged.
     */
    public void Clone(CountryCode other){
        if(other==null || other==this){
            return;
        }
        this.name=other.name;
        this.code=other.code;
        this.locale=other.locale;
        this.en_name=other.en_name;
    }

    public String getLocale() {
        return locale;
    }
}
