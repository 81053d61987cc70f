/*
 * Reads the bundled time_zone XML resource into TimeZoneBean rows and publishes them, marking the
 * row whose id equals the selected one.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.view.meet.bean.TimeZoneBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TimeZoneViewModel extends ViewModel {
    private MutableLiveData<List<TimeZoneBean>> timeList = new MutableLiveData<>();
    private List<TimeZoneBean> list = new ArrayList<>();


    public MutableLiveData<List<TimeZoneBean>> getTimeZoneData(Context context, String selectedTimeZone){
        XmlResourceParser xrp = null;
        try {
            // The same list object is reused on every call, so it is cleared first so that
            // repeated calls do not duplicate rows.
            list.clear();
            xrp = context.getResources().getXml( R.xml.time_zone );
            while (xrp.getEventType() != XmlResourceParser.END_DOCUMENT) {
                if (xrp.getEventType() == XmlResourceParser.START_TAG) {
                    if( xrp.getName().equals("timezone") ) {
                        // Attributes are read by position: the first must be the zone id, and the
                        // second is the GMT label shown after the platform display name and a
                        // hyphen.
                        String timeZoneId = xrp.getAttributeValue(0);

                        String showTimeZoneGmtName = xrp.getAttributeValue(1);
                        String timeZoneName = TimeZone.getTimeZone(timeZoneId).getDisplayName();
                        String timeZoneGmt = TimeConvertUtils.getTimeZoneGmtString(timeZoneId);
                        TimeZoneBean bean = new TimeZoneBean(timeZoneId,timeZoneName + "-" +showTimeZoneGmtName,timeZoneGmt);
                        // Only an exact id match is selected, and an empty or null selection marks
                        // nothing.
                        if (!TextUtils.isEmpty(selectedTimeZone) && selectedTimeZone.equals(timeZoneId)){
                            bean.setSelect(true);
                        }
                        list.add(bean);
                    }
                }
                xrp.next();
            }
            timeList.setValue(list);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (xrp != null) {
                xrp.close();
            }
        }

        return timeList;
    }

}
