/*
 * Loads the group verification notices for one id on a work thread, turns them into display rows,
 * publishes them, and then marks the unread notices as read in the database. queryData drives the
 * flow. transfromByList builds one UIGroupApprovalBean per notice, adds the sender's display name
 * when the sender is known, and sets time-header and position codes by comparing each row's
 * formatted time with its neighbours. The list is posted before any read flag is changed.
 * setAllGroupVerifyListRead then writes back only the notices that were still unread.
 */
package com.lorrelia.immos.view.group.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.bean.UIGroupApprovalBean;
import com.melmetix.MiChat.vo.group.VOGroupVerifyNotify;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class GroupApprovalNotifyViewModel extends ViewModel {

    /**
     * Created on first call to getLiveData. The field has package access, so code in the same
     * package can read it directly and may find it null.
     */
    MutableLiveData<List<UIGroupApprovalBean>> liveData;


    public MutableLiveData<List<UIGroupApprovalBean>> getLiveData() {

        if (liveData == null){
            liveData = new MutableLiveData<>();

        }
        return liveData;
    }


    public void queryData(final String toId) {

        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {

               // Runs on the work handler's thread. That is why the result is published with
               // postValue rather than setValue.
               List<VOGroupVerifyNotify> allGroupVerifyList = UtilDB.getAllGroupVerifyList(toId);
                //转换成为show

                getLiveData().postValue(transfromByList(allGroupVerifyList));
                //设置已经读取

                setAllGroupVerifyListRead(allGroupVerifyList);





            }
        });
    }

    /**
     *   标记为已读并写回数据库
     * @param allGroupVerify
     */
    private void setAllGroupVerifyListRead(List<VOGroupVerifyNotify> allGroupVerify) {

        // An empty list skips both the log and the database write. A non-empty list in which every
        // notice is already read still calls the update, with an empty list.
        if (allGroupVerify.size()>0){
            List<VOGroupVerifyNotify> list  = new ArrayList<>();
            for (VOGroupVerifyNotify gn: allGroupVerify) {
                if (!gn.isRead()){
                    gn.setIsRead();
                    list.add(gn);
                }

            }

            L.e("更新群审核消息未读"+list.size());
            UtilDB.updateGroupVerifyListStats(list);

        }


    }


    /**
     * 转换
     */
    private List<UIGroupApprovalBean> transfromByList(List<VOGroupVerifyNotify> data) {
        List<UIGroupApprovalBean> list = new ArrayList<>();

        // Holds the previous row's formatted time. It starts as null, so the first row always
        // opens a new category.
        String tempCategory = null;

        for (int i = 0; i < data.size(); i++) {
            VOGroupVerifyNotify bean = data.get(i);

            UIGroupApprovalBean uiGroupApprovalBean = new UIGroupApprovalBean(bean);
            VOUserBaseInfo userBaseInfo = UtilDB.getUserBaseInfo(bean.fromId);
            if (userBaseInfo != null) {

                uiGroupApprovalBean.setFromName(userBaseInfo.getUserShowName());


            }


            String category = UIUtils.formatTime(bean.updateTime);


            // Only adjacent rows are compared, so equal time strings separated by another row get
            // separate headers. Codes: 0 is the first of a run, 1 a middle row, 2 the last of a
            // run, 3 a single row. Example: categories A, A, A, B give 0, 1, 2, 3.
            if (tempCategory != null && tempCategory.equals(category)) {

                if (i == data.size() - 1) {//处理当i是最后一位时候的越界情况
                    uiGroupApprovalBean.setTypeGroup(2);
                } else {
                    String pattern = UIUtils.formatTime(data.get(i + 1).updateTime);
                    if (pattern.equals(category)) {
                        uiGroupApprovalBean.setTypeGroup(1);

                    } else {

                        uiGroupApprovalBean.setTypeGroup(2);
                    }

                }

            } else {//第一个
                // The header text and its visibility are set only on the row that opens a run.
                uiGroupApprovalBean.setCategory(category);
                uiGroupApprovalBean.setShowCategory(true);
                if (i == data.size() - 1) {//处理当i是最后一位时候的越界情况
                    uiGroupApprovalBean.setTypeGroup(3);
                } else {
                    String pattern = UIUtils.formatTime(data.get(i + 1).updateTime);
                    if (pattern.equals(category)) {
                        uiGroupApprovalBean.setTypeGroup(0);

                    } else {

                        uiGroupApprovalBean.setTypeGroup(3);
                    }

                }


            }
            tempCategory = category;
            list.add(uiGroupApprovalBean);


        }
        return list;

    }
}
