/*
 * Carries a chosen country through EventBus in a CountryCode instance of its own rather than the
 * caller's. The getters and setters read and write the name, code, locale and English name on that
 * instance, and toString prints those four fields.
 */
package com.lorrelia.immos.eventbus;

import com.lorrelia.immos.view.countrylist.beans.CountryCode;

import java.io.Serializable;

public class ChooseCountryEvent  extends BaseEvent implements Serializable {
	public CountryCode countryCode;


	public ChooseCountryEvent() {
		countryCode = new CountryCode();
	}

	public ChooseCountryEvent(CountryCode countryCode) {
		// The event keeps its own CountryCode and fills it through Clone instead of storing the
		// argument's reference.
		this.countryCode = new CountryCode();
		this.countryCode.Clone(countryCode);
	}
	
	public static void postEvent(CountryCode countryCode){
		new ChooseCountryEvent(countryCode).post();
	}

	public String getName() {
		return countryCode.name;
	}

	public void setName(String name) {
		this.countryCode.name = name;
	}

	public String getCode() {
		return countryCode.code;
	}

	public void setCode(String code) {
		this.countryCode.code = code;
	}


	public String getLocale() {
		return countryCode.locale;
	}

	public void setLocale(String locale) {
		this.countryCode.locale = locale;
	}

	public String getEn_name() {
		return countryCode.en_name;
	}

	public void setEn_name(String en_name) {
		this.countryCode.en_name = en_name;
	}

	@Override
	public String toString() {
		return "ChooseCountryEvent{" +
				"name='" + countryCode.name + '\'' +
				", code='" + countryCode.code + '\'' +
				", locale='" + countryCode.locale + '\'' +
				", en_name='" + countryCode.en_name + '\'' +
				'}';
	}
}
