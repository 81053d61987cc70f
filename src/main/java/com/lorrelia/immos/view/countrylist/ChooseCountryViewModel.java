/*
 * Builds the country list from CountryUtils on a worker thread and publishes it through
 * allLiveData, then filters that list into searchResultLiveData on demand. The three LiveData are
 * created lazily by their getters, so all access goes through the getters. searchData reads the
 * current value of allLiveData, so it returns an empty list until loadData has posted.
 * clearSearchData resets the results to null and re-emits the full list, so the screen shows
 * everything again.
 */
package com.lorrelia.immos.view.countrylist;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.promeg.pinyinhelper.Pinyin;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.util.CountryUtils;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.view.countrylist.beans.SidebarCountryBean;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChooseCountryViewModel extends ViewModel {

    private MutableLiveData<String> searchKeyLiveData;
    private MutableLiveData<List<SidebarBean>> allLiveData;
    private MutableLiveData<List<SidebarBean>> searchResultLiveData;

    /**
     * Created on first access; the activity's binding and observer both get this same instance.
     */
    public MutableLiveData<String> getSearchKeyLiveData() {
        if (searchKeyLiveData == null) {
            searchKeyLiveData = new MutableLiveData<>();
        }
        return searchKeyLiveData;
    }

    public MutableLiveData<List<SidebarBean>> getAllLiveData() {
        if (allLiveData == null) {
            allLiveData = new MutableLiveData<>();
        }
        return allLiveData;
    }

    public MutableLiveData<List<SidebarBean>> getSearchResultLiveData() {
        if (searchResultLiveData == null) {
            searchResultLiveData = new MutableLiveData<>();
        }
        return searchResultLiveData;
    }

    public void loadData(CountryCode selectedCountry, boolean hide86) {
        // The work runs on the app's worker handler, which is why the result is published with
        // postValue, not setValue.
        AppOtherManager.Instance().getWorkHandler().post(() -> {
            List<CountryCode> data = CountryUtils.getCountryCodeList();
            List<SidebarBean> sidebarBeanList = new ArrayList<>();
            for (CountryCode item : data) {
                // Null entries and entries without a code are dropped; the code is what selection
                // matching relies on.
                if (item == null || TextUtils.isEmpty(item.code))
                    continue;
                if (hide86 && "CN".equals(item.locale)) {
                    continue;
                }
                SidebarBean sidebarBean = new SidebarBean(new SidebarCountryBean(item));
                // A null locale is mapped to "" because switching on a null String throws
                // NullPointerException. CN, TW, HK, MO, US, JP and KR are pinned with topSortNum 0
                // to 6 (for example "HK" gets 2); every other locale stays unpinned.
                switch (item.locale == null ? "" : item.locale) {
                    default:
                        break;
                    case "CN":
                        sidebarBean.isTopData = true;
                        sidebarBean.topSortNum = 0;
                        break;
                    case "TW":
                        sidebarBean.isTopData = true;
                        sidebarBean.topSortNum = 1;
                        break;
                    case "HK":
                        sidebarBean.isTopData = true;
                        sidebarBean.topSortNum = 2;
                        break;
                    case "MO":
                        sidebarBean.isTopData = true;
                        sidebarBean.topSortNum = 3;
                        break;
                    case "US":
                        sidebarBean.isTopData = true;
                        sidebarBean.topSortNum = 4;
                        break;
                    case "JP":
                        sidebarBean.isTopData = true;
                        sidebarBean.topSortNum = 5;
                        break;
                    case "KR":
                        sidebarBean.isTopData = true;
                        sidebarBean.topSortNum = 6;
                        break;
                }
                // Selection matches by code, not by object identity, so every entry sharing the
                // selected code is flagged.
                if (selectedCountry != null && !TextUtils.isEmpty(selectedCountry.code) && selectedCountry.code.contentEquals(item.code)) {
                    sidebarBean.isSelected = true;
                    L.e("select count:" + selectedCountry.toJsonString());
                }
                sidebarBeanList.add(sidebarBean);
            }
            getAllLiveData().postValue(sidebarBeanList);
        });
    }

    public List<SidebarBean> searchData(String key) {
        List<SidebarBean> result = new ArrayList<>();
        List<SidebarBean> data = getAllLiveData().getValue();
        if (data == null || data.isEmpty()) {
            return result;
        }
        // 名称、拼音和区号都已转为小写，关键字同样转小写再比较
        String lowerKey = key.toLowerCase(Locale.ROOT);
        for (SidebarBean item : data) {
            String displayName = item.getItem().getDisplayName().toLowerCase(Locale.ROOT);
            String dataKey = item.getItem().getDataKey().toLowerCase(Locale.ROOT);
            // Pinyin turns Chinese characters into their romanization, joined with no separator.
            // For example, a name "中国" becomes "zhongguo", so the key "zhong" finds it.
            String pinyin = Pinyin.toPinyin(displayName, "").toLowerCase(Locale.ROOT);
            // A match in the name, the pinyin or the data key is enough, and each entry is added
            // once at most.
            if (displayName.contains(lowerKey) || pinyin.contains(lowerKey) || dataKey.contains(lowerKey)) {
                result.add(item);
            }
        }
        // setValue requires the main thread; inputAccount calls this from a LiveData observer,
        // which runs there.
        getSearchResultLiveData().setValue(result);
        return result;
    }

    public void clearSearchData() {
        getSearchResultLiveData().setValue(null);
        // Re-posting the same list wakes the full-list observer, which reapplies the unfiltered
        // data.
        getAllLiveData().postValue(getAllLiveData().getValue());
    }
}
