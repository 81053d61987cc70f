/*
 * A bottom popup that shows the current meeting's details and live network status, drawn from the
 * view model's meetInfoLiveData and from AgoraManager media callbacks. The constructor registers
 * netStatusCallback and onDismiss removes it, so the callback stays registered from construction
 * until the popup is dismissed. addInnerContent binds the inflated layout and wires a two-tab
 * radio group that switches between the info panel and the network panel. It then fills the host
 * name, preview row, duration and password row once from the meeting info present at that moment.
 * The callback writes connection state, quality and RTC stats into the same binding, guarding each
 * write with a null check on mBinding.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopMeetInfoLayoutBinding;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.viewmodel.MeetMainNewViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;
import com.lorrelia.immos.view.voip.core.AgoraManager;
import com.lorrelia.immos.view.voip.listeners.OnAgoraMediaNetStatusCallback;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import io.agora.rtc2.IRtcEngineEventHandler;

public class MeetInfoPopView extends BottomPopupView {
    public MeetInfoPopView(Context context, MeetMainNewViewModel model) {
        super(context);
        mModel = model;
        // Registration happens before the layout is bound, so callbacks can arrive while mBinding
        // is still null; that is why every callback method checks it first.
        AgoraManager.getInstance().addOnMediaListener(netStatusCallback);
    }

    private MeetMainNewViewModel mModel ;
    private PopMeetInfoLayoutBinding mBinding;
    private VOUserBaseInfo hostInfo = new VOUserBaseInfo();

    public static MeetInfoPopView show(Context context, MeetMainNewViewModel model) {
        MeetInfoPopView meetPopView = new MeetInfoPopView(context, model);
        BottomDragDialogUtil.show(context, meetPopView);
        return meetPopView;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        AgoraManager.getInstance().removeOnMediaListener(netStatusCallback);
        netStatusCallback = null;
    }

    private OnAgoraMediaNetStatusCallback netStatusCallback = new OnAgoraMediaNetStatusCallback() {
        @Override
        public void onConnectionStateChangedUI(int state, int reason) {
            L.e("網絡連接狀態" + state);
            if (mBinding == null) {
                return;
            }
            // Only state 3 counts as connected; every other state value shows the disconnected
            // icon and text.
            if (state != 3) {
                mBinding.ivMiNet.setImageResource(R.drawable.ic_net_status_no);
                mBinding.tvMiNet.setText(R.string.meet_net_disconnect);
            } else {
                mBinding.ivMiNet.setImageResource(R.drawable.ic_net_status);
                mBinding.tvMiNet.setText(R.string.meet_net_normal);

            }
        }

        @Override
        public void onReportUsersNetQualityUI(IMAgoraUserStatData statData) {
            // Only the report whose userId matches the local user from getSelfInfo(false) updates
            // the indicator; reports for other participants are ignored, and getIsNetLow chooses
            // between the low and normal icon and text.
            if(MeetingHelper.getInstance().getSelfInfo(false).userId == statData.userId && mBinding != null){
                mBinding.ivMiNet.setImageResource(statData.getIsNetLow() ? R.drawable.ic_net_status_low : R.drawable.ic_net_status);
                mBinding.tvMiNet.setText(statData.getIsNetLow() ? R.string.meet_net_low : R.string.meet_net_normal);
            }
        }

        @Override
        public void onRtcStatsUI(IRtcEngineEventHandler.RtcStats stats) {
            if(mBinding != null) {
                // Both delays are shown as milliseconds, e.g. 42 becomes "42ms"; sent (tx) and
                // received (rx) packet loss get a percent sign and an up or down arrow.
                mBinding.tvDelay.setText(String.format("%dms", stats.lastmileDelay));
                mBinding.tvRouterDelay.setText(String.format("%dms", stats.gatewayRtt));
                mBinding.tvPacketUp.setText(stats.txPacketLossRate + "% ↑");
                mBinding.tvPacketDown.setText(stats.rxPacketLossRate + "% ↓");
            }
        }
    };

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // After super.addInnerContent(), the layout from getImplLayoutId is the first child of
        // bottomPopupContainer, so it is bound rather than inflated again; if binding yields null,
        // nothing else is wired.
        View view = bottomPopupContainer.getChildAt(0);
        mBinding = DataBindingUtil.bind(view);
        if (mBinding == null) {
            return;
        }
        // Each tab shows its own panel, hides the other and turns its own text white and the other
        // black10. The password row appears only when meeting info exists and meetPwd is
        // non-empty.
        mBinding.radioGroupMeet.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_meet_info) {
                mBinding.llMeetInfo.setVisibility(View.VISIBLE);
                MeetInfoBean info = mModel.meetInfoLiveData.getValue();
                if (info == null || info.meetPwd.isEmpty()) {
                    mBinding.llMeetPwd.setVisibility(View.GONE);
                } else {
                    mBinding.llMeetPwd.setVisibility(View.VISIBLE);
                }
                mBinding.llMeetNet.setVisibility(View.GONE);
                mBinding.rbMeetInfo.setTextColor(getResources().getColor(R.color.colorWhite));
                mBinding.rbNetStatus.setTextColor(getResources().getColor(R.color.black10));
            } else if (checkedId == R.id.rb_net_status) {
                mBinding.llMeetInfo.setVisibility(View.GONE);
                mBinding.llMeetNet.setVisibility(View.VISIBLE);
                mBinding.rbMeetInfo.setTextColor(getResources().getColor(R.color.black10));
                mBinding.rbNetStatus.setTextColor(getResources().getColor(R.color.colorWhite));
            }
        });
        // Every change to meetInfoLiveData only re-sets the model on the binding and flushes
        // pending bindings; the host, duration and password rows filled below are not refreshed by
        // this observer.
        mModel.meetInfoLiveData.observe(this, this::initViewData);
        mBinding.tvCopyMeetNumb.setOnClickListener(this::copyMeetNumb);
        mBinding.tvCopyMeetLink.setOnClickListener(this::copyMeetLink);
        mBinding.setModel(mModel);
        mBinding.executePendingBindings();
        // This block runs only when meeting info is already present at bind time.
        if(mModel.meetInfoLiveData.getValue() != null) {
            MeetingHelper.getInstance().getSpokesmanList();

            // The database user looked up by hostId is only the fallback: if MeetingHelper has a
            // host member, that member's remarkName is shown instead.
            hostInfo = UtilDB.getUserBaseInfo(mModel.meetInfoLiveData.getValue().hostId);
            MeetMemBean hostBean = MeetingHelper.getInstance().getHostInfo();
            if (hostBean!=null){
                mBinding.tvHost.setText(hostBean.remarkName);
            }else {
                mBinding.tvHost.setText(hostInfo.getUserShowName());
            }
            if (mModel.meetInfoLiveData.getValue().isPreView()) {
                mBinding.llPreviewTimeLen.setVisibility(View.VISIBLE);
            } else {
                mBinding.llPreviewTimeLen.setVisibility(View.GONE);
            }
            // meeting length in seconds, shown as hours and minutes
            int min  = mModel.meetInfoLiveData.getValue().meetLen;
            // meetLen is in seconds; for example, 5400 becomes 1 hour and 30 minutes through
            // initDurationString.
            String minStr = initDurationString(min,getContext());
            mBinding.tvMeetTimeLen.setText(minStr);
            if (mModel.meetInfoLiveData.getValue().meetPwd.isEmpty()) {
                mBinding.llMeetPwd.setVisibility(View.GONE);
            } else {
                mBinding.llMeetPwd.setVisibility(View.VISIBLE);
                // When the password row is shown, the host row background is also set to white.
                mBinding.llMeetHost.setBackground(AppCompatResources.getDrawable(getContext(), R.color.white));
            }
        }

    }

    private void initViewData(MeetInfoBean bean) {
        mBinding.setModel(mModel);
        mBinding.executePendingBindings();
    }

    /**
     * Splits seconds into whole hours and leftover whole minutes and drops the remaining seconds.
     * For 3725, hour is 1 and minute is (3725 - 3600) / 60 = 2, giving the meeting_hour string
     * followed by the meeting_minute string. For 59, hour is 0, so only the minute string with 0
     * is returned.
     */
    public String initDurationString(int duration, Context context) {
        int hour = duration / 3600;
        int minute = (duration  - hour * 60 * 60) / 60;
        String durationStr = null;
        if (hour > 0) {
            durationStr = context.getString(R.string.meeting_hour, hour) +
                    context.getString(R.string.meeting_minute, minute);
        } else {
            durationStr = context.getString(R.string.meeting_minute, minute);
        }
        return durationStr;
    }

    private void copyMeetNumb(View view) {
        if (mBinding == null) return;
        // Copies the text the binding currently shows in the meeting-number view, then shows the
        // copy-success toast.
        ClipboardUtils.copyText(mBinding.tvMeetINumb.getText());
        ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_copy_success);
    }

    private void copyMeetLink(View view) {
        if (mBinding == null) return;
        ClipboardUtils.copyText(mBinding.tvMeetLink.getText());
        ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_copy_success);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_info_layout;
    }
}
