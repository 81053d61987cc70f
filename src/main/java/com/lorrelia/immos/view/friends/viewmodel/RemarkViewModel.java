/*
 * Backs the editing of one user's remark. setUserBaseInfo loads that user's saved remark from the
 * local database, or a blank one, keeps it in remarkLiveData as the baseline, and copies its five
 * fields into bindable fields. The view edits those fields. checkIsChangeRemark compares them with
 * the baseline, and updateFriendRemark writes them into the remark and sends it to the server. The
 * server's answer, or null on failure, comes back on a LiveData made for that call.
 */
package com.lorrelia.immos.view.friends.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;

public class RemarkViewModel extends ViewModel {

    public MutableLiveData<VOUserRemark> remarkLiveData = new MutableLiveData<>();
    public ObservableField<String>       remarkName     = new ObservableField<>();
    public ObservableField<String>       remarkTag      = new ObservableField<>();
    public ObservableField<String>       remarkPhone    = new ObservableField<>();
    public ObservableField<String>       remarkDescribe = new ObservableField<>();


    /**
     * Unlike the other four edit fields, this one is a LiveData, so it is read with getValue
     * rather than get.
     */
    public MutableLiveData<String> remarkIdcard                  = new MutableLiveData<>();
    /**
     * Starts as an empty object, so getUserId works before setUserBaseInfo and the identity check
     * in setUserBaseInfo has something to compare against.
     */
    private                VOUserBaseInfo userBaseInfo              = new VOUserBaseInfo();

    public MutableLiveData<VOUserRemark> updateFriendRemark() {
        final MutableLiveData<VOUserRemark> result   = new MutableLiveData<>();
        VOUserRemark                        voRemark = remarkLiveData.getValue();
        // A missing remark, or one with remarkUserId 0, is replaced by a fresh remark for the
        // current user. That fresh object is not put into remarkLiveData.
        if (voRemark == null || voRemark.remarkUserId == 0) {
            voRemark = new VOUserRemark();
            voRemark.remarkUserId = getUserId();
            voRemark.updateTime = System.currentTimeMillis();
        }
        // These final copies give the callback the object that was sent and its pre-edit values,
        // so the rollback on failure can restore them.
        final VOUserRemark sentRemark = voRemark;
        final String oldRemarkname = voRemark.userRemarkname;
        final String oldTag = voRemark.userTag;
        final String oldPhone = voRemark.userPhone;
        final String oldDescribe = voRemark.userDescribe;
        final String oldIdcard = voRemark.userIdcard;
        // voRemark may be the same object remarkLiveData holds, so the stored values change before
        // the server answers; on failure they are put back so checkIsChangeRemark still sees the edits.
        voRemark.userRemarkname = remarkName.get();
        voRemark.userTag = remarkTag.get();
        voRemark.userPhone = remarkPhone.get();
        voRemark.userDescribe = remarkDescribe.get();
        voRemark.userIdcard = remarkIdcard.getValue();
        NetACUser.changeUserRemark(voRemark, new OnBaseACKCallback<VOUserRemark>() {
            @Override
            public void onUiSuccess(VOUserRemark retrunRemark) { result.setValue(retrunRemark); }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                ToastUtils.getDefaultMaker().show(errorMsg);
                sentRemark.userRemarkname = oldRemarkname;
                sentRemark.userTag = oldTag;
                sentRemark.userPhone = oldPhone;
                sentRemark.userDescribe = oldDescribe;
                sentRemark.userIdcard = oldIdcard;
                // null tells the caller the save failed, after the old field values have been put
                // back.
                result.setValue(null);
            }
        });
        return result;
    }


    /**
     * Looks up the saved remark by the current user id. The blank fallback is created in memory
     * only and is not written to the database.
     */
    private VOUserRemark getUserRemark() {
        VOUserRemark remark = UtilDB.getUserRemark(getUserId());
        if (remark == null) {
            remark = new VOUserRemark();
            remark.remarkUserId = getUserId();
            remark.updateTime = System.currentTimeMillis();
        }
        return remark;
    }

    public void setUserBaseInfo(VOUserBaseInfo baseInfo) {
        // Ignores null, and also ignores a second call with the same object, so unsaved edits
        // survive. A different object, even for the same user, reloads the remark and overwrites
        // the edit fields.
        if (baseInfo != null && userBaseInfo != baseInfo) {
            userBaseInfo = baseInfo;
            VOUserRemark remark = getUserRemark();
            remarkLiveData.setValue(remark);
            remarkName.set(remark.userRemarkname);
            remarkTag.set(remark.userTag);
            remarkPhone.set(remark.userPhone);
            remarkDescribe.set(remark.userDescribe);
            remarkIdcard.setValue(remark.userIdcard);
        }
    }

    public VOUserBaseInfo getUserBaseInfo() { return userBaseInfo; }

    public int getUserId() { return userBaseInfo.userId; }

    /**
     * Returns true at the first edit field that differs from the baseline remark, and false when
     * no baseline is set. For example, a name "Ann" against a stored "Ann" passes, but a tag ""
     * against a stored null returns true.
     */
    public boolean checkIsChangeRemark() {
        VOUserRemark vo = remarkLiveData.getValue();
        if (vo == null) { return false; }
        String remarkNameText          = remarkName.get();
        String remarkTagText           = remarkTag.get();
        String remarkPhoneText         = remarkPhone.get();
        String remarkDescribeText      = remarkDescribe.get();
        String remarkIdcardText        = remarkIdcard.getValue();
        if (!remarkNameText.equals(vo.userRemarkname)) { return true; }
        if (!remarkTagText.equals(vo.userTag)) { return true; }
        if (!remarkPhoneText.equals(vo.userPhone)) { return true; }
        if (!remarkDescribeText.equals(vo.userDescribe)) { return true; }
        if (!remarkIdcardText.equals(vo.userIdcard)) { return true; }
        return false;
    }
}
