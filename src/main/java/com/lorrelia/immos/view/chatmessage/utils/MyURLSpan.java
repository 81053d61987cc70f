/*
 * Clickable link span for chat text that opens its URL in WebActivity when tapped. Taps are
 * ignored while the message list is in multi-select mode. Any exception from starting the page is
 * printed and swallowed, so a bad URL leaves the tap with no effect.
 */
package com.lorrelia.immos.view.chatmessage.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lorrelia.immos.view.WebActivity;
import com.sj.base_core.util.L;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public class MyURLSpan extends ClickableSpan {
    private String url;
    private boolean isShowMultiSelected = false;
    public MyURLSpan(String url, TextView textView, boolean isShowMultiSelected) {
        this.url = url;
        this.isShowMultiSelected = isShowMultiSelected;
    }

    @Override
    public void onClick(View view) {
        L.e("url=" + url);
        if(isShowMultiSelected) return;
        try {
            WebActivity.start(view.getContext(),url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether the stored string is a valid phone number by libphonenumber's rules; strings
     * of three characters or fewer are rejected without parsing.
     */
    private boolean isTel(Context context) {
        boolean isTel = false;
        if (!TextUtils.isEmpty(url) && url.length() > 3) {
            try {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(context);
                // With an empty default region, only numbers written in international form with a
                // leading plus can parse; anything else throws and leaves the result false.
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(url, "");
                isTel = phoneUtil.isValidNumber(phoneNumber);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }
        L.e(" >> isPhoneNumber= %s", isTel);
        return isTel;
    }

}
