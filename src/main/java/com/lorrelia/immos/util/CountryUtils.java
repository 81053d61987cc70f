/*
 * Loads country, province and city records from bundled JSON files into three static maps and
 * answers lookups from them. init fills the country map from PhoneCode.json. loadProvinceInfo
 * reads one country's province file and, for each province, calls loadCityInfo to read that
 * province's city file. Names are read in the language LanguageUtils reports at load time, so a
 * language change needs a reload. The getters return null until the matching load has run, except
 * getCountryCodeList, which calls init itself when the country map is empty.
 */
package com.lorrelia.immos.util;

import com.github.promeg.pinyinhelper.Pinyin;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.view.model.CityCode;
import com.lorrelia.immos.view.model.ProvinceCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class CountryUtils {

  /** TAG */
  private static final String TAG = "CountryUtils";

  /** Country list */
  private static HashMap<String, CountryCode> countryList = new HashMap<>();

  /**
   * Outer key is a country locale and inner key a province locale; cityMap below uses
   * "country.province" as its outer key and the city locale inside.
   */
  private static HashMap<String, HashMap<String, ProvinceCode>> provinceMap = new HashMap<>();
  private static HashMap<String, HashMap<String, CityCode>> cityMap = new HashMap<>();

  /**
   * 初始化
   */
  public static void init() {
    countryList.clear();
    JSONArray jsonArray = UIUtils.getJSONArray("PhoneCode.json", UIUtils.application);
    // Picks the JSON field holding the display name: "cn" for the mainland Chinese build, "tw" for
    // the Taiwan build, otherwise "en".
    String lang = LanguageUtils.iszhCNVersion() ? "cn" : (LanguageUtils.isTWVersion() ? "tw" : "en");
    if(jsonArray == null) {
      jsonArray = new JSONArray();
    }
    for(int i = 0; i < jsonArray.length(); i++) {
      CountryCode country = new CountryCode();
      country.name = jsonArray.optJSONObject(i).optString(lang);
      country.code = jsonArray.optJSONObject(i).optString("code");
      country.locale = jsonArray.optJSONObject(i).optString("locale");
      country.en_name = jsonArray.optJSONObject(i).optString("en");
      // Keyed by dial code, so a later entry with the same code replaces an earlier one; optString
      // stores an empty string for a missing field.
      countryList.put(country.code, country);
    }
  }

  public static void loadProvinceInfo(String country_locale, String country_name) {
    // Without a country locale nothing is loaded and the existing entries stay as they were.
    if(country_locale == null || country_locale.isEmpty()) {
      return;
    }

    // Because the old entry is removed first, getProvinceCode returns null for this country until
    // the new map is stored after the loop.
    if(provinceMap.containsKey(country_locale)) {
      provinceMap.remove(country_locale);
    }

    HashMap<String, ProvinceCode> provinces = new HashMap<>();

    JSONArray jsonArray = UIUtils.getJSONArray("Province." + country_locale + ".json", UIUtils.application);
    String lang = LanguageUtils.iszhCNVersion() ? "cn" : (LanguageUtils.isTWVersion() ? "tw" : "en");
    if(jsonArray == null) {
      jsonArray = new JSONArray();
    }
    for(int i = 0; i < jsonArray.length(); i++) {
      ProvinceCode province = new ProvinceCode();
      province.name = jsonArray.optJSONObject(i).optString(lang);
      // Pinyin syllables are joined with no separator, e.g. 北京 becomes BEIJING after upper-casing,
      // so firstSpell gets "B".
      province.name_py = Pinyin.toPinyin(province.name, "");
      province.firstSpell = province.name_py.toUpperCase().substring(0, 1);
      province.code = jsonArray.optJSONObject(i).optString("code");
      province.locale = jsonArray.optJSONObject(i).optString("locale");
      province.en_name = jsonArray.optJSONObject(i).optString("en");
      // The city load that follows uses this country field from the JSON row, not the
      // country_locale argument, to build the city file name.
      province.country_locale = jsonArray.optJSONObject(i).optString("country");
      province.country_name = country_name;
      provinces.put(province.locale, province);

      //加载城市信息
      loadCityInfo(province.country_locale, province.country_name, province.locale, province.name);
    }
    provinceMap.put(country_locale, provinces);
  }

  /**
   * 加载城市信息
   * @param country_locale
   * @param country_name
   * @param province_locale
   * @param province_name
   */
  public static void loadCityInfo(String country_locale, String country_name, String province_locale, String province_name) {
    if(country_locale == null || country_locale.isEmpty()) {
      return;
    }
    if(province_locale == null || province_locale.isEmpty()) {
      return;
    }

    // Composite key, e.g. country "X" and province "Y" give "X.Y", which names both the file
    // City.X.Y.json and the cityMap entry.
    String name = country_locale + "." + province_locale;
    if(cityMap.containsKey(name)) {
      cityMap.remove(name);
    }

    HashMap<String, CityCode> cities = new HashMap<>();
    JSONArray jsonArray = UIUtils.getJSONArray("City." + name + ".json", UIUtils.application);
    String lang = LanguageUtils.iszhCNVersion() ? "cn" : (LanguageUtils.isTWVersion() ? "tw" : "en");
    if(jsonArray == null) {
      jsonArray = new JSONArray();
    }
    for(int i = 0; i < jsonArray.length(); i++) {
      CityCode city = new CityCode();
      city.name = jsonArray.optJSONObject(i).optString(lang);
      city.name_py = Pinyin.toPinyin(city.name, "");
      city.firstSpell = city.name_py.toUpperCase().substring(0, 1);
      city.code = jsonArray.optJSONObject(i).optString("code");
      city.locale = jsonArray.optJSONObject(i).optString("locale");
      city.en_name = jsonArray.optJSONObject(i).optString("en");
      city.country_locale = jsonArray.optJSONObject(i).optString("country");
      city.country_name = country_name;
      city.province_locale = jsonArray.optJSONObject(i).optString("province");
      city.province_name = province_name;
      cities.put(city.locale, city);
    }
    cityMap.put(name, cities);
  }

  public static CityCode getCityCode(String country_locale, String province_locale, String city_locale) {
    // Uses the same "country.province" key as loadCityInfo; null means the pair was never loaded
    // or the city locale is not in it.
    String name = country_locale + "." + province_locale;
    if(cityMap.containsKey(name)) {
      return cityMap.get(name).get(city_locale);
    }
    return null;
  }

  public static ProvinceCode getProvinceCode(String country_locale, String locale) {
    if(provinceMap.containsKey(country_locale)) {
      return provinceMap.get(country_locale).get(locale);
    }
    return null;
  }

  public static CountryCode getCountryCode(String code) {
    return countryList.get(code);
  }

  /**
   * 公开服务方法
   * 获取国家编号列表
   * @return List<CountryCode>
   */
  public static List<CountryCode> getCountryCodeList() {
    List<CountryCode> list = new ArrayList<>();
    // If PhoneCode.json yields no entries, init runs again on every call.
    if (countryList.isEmpty()) {
      //如果未获得到国家数据，则刷新数据
      init();
    }

    // 拷贝
    for (CountryCode countryCode : countryList.values()) {
      // A fresh list on each call, in HashMap order and unsorted; the CountryCode objects are
      // shared with the map, so edits to them show in later lookups.
      list.add(countryCode);
    }
    return list;
  }
}
