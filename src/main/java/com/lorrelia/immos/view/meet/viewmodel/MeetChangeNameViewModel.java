/*
 * Edits a member's remark name within a meeting. initData stores the meeting and the member and
 * seeds the two-way bound remarkName from the member's current remark. changeName returns a fresh
 * LiveData on each call. It gets false at once for missing data, an empty name or an unchanged
 * name; otherwise it gets true or false when the server answers.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.sj.base_core.util.L;

public class MeetChangeNameViewModel extends ViewModel {
    private MeetInfoBean meetInfo;
    public MutableLiveData<MeetMemBean> memBeanLiveData = new MutableLiveData<>();
    public ObservableField<String> remarkName = new ObservableField<>();

    public void initData(MeetMemBean memBean, MeetInfoBean meetInfo) {
        this.meetInfo = meetInfo;
        memBeanLiveData.setValue(memBean);
        // initData must run before changeName; without it, meetInfo stays null and changeName
        // always reports false.
        remarkName.set(memBean.remarkName);
    }

    public MutableLiveData<Boolean> changeName() {
        MeetMemBean memBean = memBeanLiveData.getValue();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        if (meetInfo == null || memBean == null) {
            result.setValue(false);
            return result;
        }
        String content = remarkName.get();
        String srcName = memBean.remarkName;
        // memBean.remarkName must be non-null here, since equals is called on it. For example,
        // changing "Amy" to "Amy" yields false and sends no request.
        if (TextUtils.isEmpty(content) || srcName.equals(content)) {
            result.setValue(false);
            return result;
        }
        // The caller must observe the returned LiveData; no result is set until the server
        // replies.
        NetACMeet.setMeetRemarkName(meetInfo.meetId, meetInfo.meetSign, memBean.userId, content, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                L.e("會議修改成員名稱 成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int i, String s) {
                L.e("會議修改成員名稱 失敗code:%d msg:%s", i, s);
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.getDefaultMaker().show(s);
                }
                result.setValue(false);
            }
        });
        return result;
    }

}
