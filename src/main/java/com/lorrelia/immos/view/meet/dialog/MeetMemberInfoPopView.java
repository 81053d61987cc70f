/*
 * Bottom sheet that shows one meeting member's details and the actions the viewer may take on that
 * member, driven by the MeetMemberInfoViewModel passed to the constructor. The static show method
 * builds the sheet and hands it to BottomDragDialogUtil. Once the layout is inflated,
 * addInnerContent binds it, decides which sections are visible from whether the member is the
 * viewer and whether the viewer is host, and wires clicks and touches. Every action goes to an
 * IMeetMemberInterface callback when one is set, and most actions also close the sheet. The
 * instance registers with the event bus in its constructor and unregisters in onDismiss; while it
 * is open, member events with a matching userId are applied to the view model and the layout is
 * rebound.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopMeetMemberInfoLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.event.MeetMemberEventbus;
import com.lorrelia.immos.view.meet.viewmodel.MeetMemberInfoViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.util.L;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:会议账户信息popupview
 *
 */
public class MeetMemberInfoPopView extends BottomPopupView implements View.OnTouchListener {

    /**
     * Null until addInnerContent binds the inflated child; onMeetMemberEventbus does nothing while
     * it is still null.
     */
    private PopMeetMemberInfoLayoutBinding mBinding;

    /**
     * Shared with the caller: memBeanLiveData holds the member shown, and meetInfoBeanLiveData
     * holds the viewer's standing in the meeting.
     */
    private MeetMemberInfoViewModel mMemModel;
    /**
     * The callback is read only when a click happens, so the caller can set it on the returned
     * instance after the sheet is already showing.
     */
    public static MeetMemberInfoPopView show(Context context, MeetMemberInfoViewModel finalBalanceBean) {
        MeetMemberInfoPopView meetMoreOperatePopupView = new MeetMemberInfoPopView(context,finalBalanceBean);
        BottomDragDialogUtil.show(context,meetMoreOperatePopupView);
        return meetMoreOperatePopupView;
    }

    public MeetMemberInfoPopView(Context context, MeetMemberInfoViewModel finalBalanceBean) {
        super(context);

        // Pairs with the unregister in onDismiss, so the instance receives MeetMemberEventbus
        // posts from construction until it is dismissed.
        EventBusManager.register(this);
        mMemModel = finalBalanceBean;
    }


    /**
     * Optional, and every use checks it for null, so without it most actions only dismiss the
     * sheet.
     */
    private IMeetMemberInterface memberCallBack;


    public void setMemberCallBack(IMeetMemberInterface memberCallBack) {
        this.memberCallBack = memberCallBack;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // bottomPopupContainer holds the layout from getImplLayoutId as its first child; when bind
        // yields null, nothing in the sheet is wired.
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        if(mBinding != null){
            // Mute and video respond to touch rather than click; onTouch returns false, so the
            // views still handle the touch themselves.
            mBinding.ilMiMute.setOnTouchListener(this);
            mBinding.ilMiOpenVideo.setOnTouchListener(this);

            // Both values are read once here; later member changes reach the layout only through
            // onMeetMemberEventbus.
            MeetMemBean memValue = mMemModel.memBeanLiveData.getValue();
            MeetInfoBean meetInfoBean = mMemModel.meetInfoBeanLiveData.getValue();

            // Both selectors start unselected; only the creator-viewing-host branch below selects
            // one, and iv_selector_host responds to a click only when it is selected.
            mBinding.ivSelectorHost.setSelected(false);
            mBinding.ivSelectorAsHost.setSelected(false);

            // If either value is missing, every visibility choice is skipped and the layout
            // defaults remain, but the listeners and data below are still set.
            if(memValue != null && meetInfoBean != null) {
                // ll3 gets the shape with rounded bottom corners when the member is the viewer,
                // and plain white otherwise.
                Drawable mBackground = AppCompatResources.getDrawable(getContext(), memValue.isMySelf() ? R.drawable.shape_write_bottom_radius12_bg : R.color.white);
                mBinding.ll3.setBackground(mBackground);

                // Viewing oneself hides llMiContainerBo and ll6; a stop-speaking button remains
                // only while the viewer is a spokesperson.
                if (memValue.isMySelf()) {
                    mBinding.llMiContainerBo.setVisibility(View.GONE);
                    if (memValue.isSpokesmem()) {
                        //已经被设置为发言人
                        mBinding.btnInviteSpoke.setVisibility(View.VISIBLE);
                        mBinding.btnInviteSpoke.setText(R.string.meeting_stop_spoke);
                    } else {
                        //未被设置为发言人
                        mBinding.ll2.setVisibility(View.GONE);
                        mBinding.btnInviteSpoke.setVisibility(View.GONE);
                    }
                    mBinding.ll6.setVisibility(View.GONE);


                } else {
                    //非自己
                    mBinding.ll6.setVisibility(meetInfoBean.isHost() ? View.VISIBLE : View.GONE);
                    //我是主持人 对别人可操作
                    if (meetInfoBean.isHost()) {
                        // Host viewing another member: llOther is hidden and the host sections are
                        // shown; ll6 was already made visible above for this same case.
                        mBinding.llOther.setVisibility(View.GONE);
                        mBinding.llMiContainerBo.setVisibility(View.VISIBLE);
                        mBinding.ll2.setVisibility(View.VISIBLE);
                        mBinding.ll3.setVisibility(View.VISIBLE);

                        //主持人 状态
                        if (meetInfoBean.isCreator() && memValue.isHost()) {
                            // Applies only when the viewer is the creator and the member is host.
                            // For example, the creator opening the host's sheet sees
                            // ivSelectorHost selected, so tapping it calls recycleHost.
                            mBinding.ivSelectorHost.setSelected(true);
                            mBinding.ll7.setVisibility(View.GONE);
                            mBinding.btnInviteSpoke.setVisibility(View.GONE);
                        }
                        // A speaking member gets the remove-speaker text; otherwise ll2 and ll4
                        // are hidden, and btnInviteSpoke's visibility is left as it was.
                        if (memValue.isSpokesmem()) {
                            //已经被设置为发言人
                            mBinding.btnInviteSpoke.setText(R.string.meeting_remove_spoke);
                        } else {
                            //未被设置为发言人
                            mBinding.ll2.setVisibility(View.GONE);
                            mBinding.ll4.setVisibility(View.GONE);
                        }

                    } else {
                        // An ordinary viewer looking at someone else gets the fully rounded ll1
                        // background, and every host section and the speak button are hidden.
                        mBinding.ll1.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.shape_write_radius12_bg));

                        //普通 无权限 对别人
                        mBinding.llMiContainerBo.setVisibility(View.GONE);
                        mBinding.ll2.setVisibility(View.GONE);
                        mBinding.ll3.setVisibility(View.GONE);
                        mBinding.btnInviteSpoke.setVisibility(View.GONE);
                    }
                }

            }


            // Every handler goes through onClick, which dispatches by view id.
            mBinding.tvMiCheckAvatar.setOnClickListener(this::onClick);
            mBinding.tvMiChangeName.setOnClickListener(this::onClick);
            mBinding.tvMiRemove.setOnClickListener(this::onClick);
            mBinding.btnInviteSpoke.setOnClickListener(this::onClick);
            mBinding.btnSetHost.setOnClickListener(this::onClick);
            mBinding.meetMiCancel.setOnClickListener(this::onClick);

            mBinding.ivSelectorAsHost.setOnClickListener(this::onClick);
            mBinding.ivSelectorHost.setOnClickListener(this::onClick);

            mBinding.llChatS.setOnClickListener(this::onClick);
            mBinding.llReport.setOnClickListener(this::onClick);

            mBinding.ivFRDHead.setOnClickListener(this::onClick);

            // Handing the model to the binding lets layout expressions read its values, and
            // executePendingBindings applies them now rather than on the next frame.
            mBinding.setData(mMemModel);
            mBinding.executePendingBindings();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_member_info_layout;
    }

    @Override
    protected int getPopupHeight() {
        // 80% of display height, truncated; for example, a 2000 px display gives 1600.
        return (int) (UIUtils.getDisplayHeight() * 0.8);
    }


    /**
     * Each case calls the matching callback method when a callback is set and then dismisses.
     * Set-host instead asks for confirmation first, and the host selector acts only when it is
     * selected.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_mi_change_name:
                if (memberCallBack != null) {
                    memberCallBack.changeName();
                }
                dismiss();
                break;

            case R.id.tv_mi_check_avatar :
                if (memberCallBack != null) {
                    memberCallBack.checkAvatar();
                }
                dismiss();
                break;

            case R.id.tv_mi_remove:
                if (memberCallBack != null) {
                    memberCallBack.remove();
                }
                dismiss();
                break;

            case R.id.btn_invite_spoke:
                // The choice follows the current spokesperson flag, which onMeetMemberEventbus
                // keeps up to date: a speaker gets removeSpoke, and anyone else gets inviteSpoke.
                if (mMemModel.memBeanLiveData.getValue().isSpokesmem()) {
                    if (memberCallBack != null) {
                        memberCallBack.removeSpoke();
                    }
                } else {
                    if (memberCallBack != null) {
                        memberCallBack.inviteSpoke();
                    }
                }
                //invite_spoke
                dismiss();
                break;

            case R.id.btn_set_host:{
                // No dismiss here; the sheet closes only from the confirm dialog's second
                // listener.
                showSetHostDialog(getContext());
            }
            break;

            case R.id.meet_mi_cancel:
                if (memberCallBack != null) {
                    memberCallBack.cancel();
                }
                dismiss();
                break;

            case R.id.iv_selector_as_host:{
                if (memberCallBack != null) {
                    memberCallBack.setAsHost();
                }
                dismiss();
            }
            break;

            case R.id.iv_selector_host:{
                // It is selected only in the creator-viewing-host case from addInnerContent, so in
                // every other state a tap does nothing and leaves the sheet open.
                if (view.isSelected()) {
                    if (memberCallBack != null) {
                        memberCallBack.recycleHost();
                    }
                    dismiss();
                }
            }
            break;

            case R.id.ll_chat_s:{
                if (memberCallBack != null) {
                    memberCallBack.privateChat();
                }
                dismiss();
            }break;
            case R.id.ll_report:{
                if (memberCallBack != null) {
                    memberCallBack.report();
                }
                dismiss();
            }break;


            case R.id.iv_f_r_d_head:{
                if (memberCallBack != null) {
                    memberCallBack.checkUserInfo();
                }
                dismiss();
            }break;
        }
    }

    /**
     * Opens a confirm dialog titled with the co-host string. The first listener only returns
     * false, and the second calls setHost and then closes both the dialog and this sheet.
     */
    private void showSetHostDialog(Context context){


        // Formatting with an empty name first gives the tip a value even when no member is loaded;
        // otherwise the member's remarkName is used.
        String tip = context.getString(R.string.meet_set_co_host_tip_content, "");
        if(mMemModel.memBeanLiveData.getValue() != null){
            tip = context.getString(R.string.meet_set_co_host_tip_content, mMemModel.memBeanLiveData.getValue().remarkName);
        }
        DialogXUtil.getInstance().showConfirm(context, context.getString(R.string.meet_set_co_host),tip , -1, Gravity.CENTER, "", -1, new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                return false;
            }
        }, "", -1, new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                if(memberCallBack != null){
                    memberCallBack.setHost();
                }
                baseDialog.dismiss();
                dismiss();
                return false;
            }
        },true);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // After this call, onMeetMemberEventbus no longer runs.
        EventBusManager.unregister(this);
    }


    /**
     * Runs for every motion event of a touch on either control, with no check of the action type.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.il_mi_mute:
                if(memberCallBack != null){
                    // mute gets the current audio state unchanged, while openVideo gets the
                    // inverse of the current video state.
                    memberCallBack.mute(mMemModel.isAudio());
                }

                break;
            case R.id.il_mi_open_video:

                if(memberCallBack != null){
                    memberCallBack.openVideo(!mMemModel.isVideo());
                }
                break;
        }
        return false;
    }

    /**
     * Actions the sheet forwards to its owner; the sheet performs none of them itself.
     */
    public interface IMeetMemberInterface {
        void remove();

        void changeName();

        void checkAvatar();

        void inviteSpoke();

        void removeSpoke();

        void mute(boolean isOpen);

        void privateChat();

        void report();

        void openVideo(boolean isOpen);

        void cancel();

        void setHost();

        void recycleHost();

        void checkUserInfo();

        void setAsHost();
    }


    /**
     * Runs on the main thread, so it may call LiveData setValue and touch the binding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeetMemberEventbus(MeetMemberEventbus meetMemberEventbus) {
        MeetMemBean memBean = meetMemberEventbus.getMemBean();
        MeetMemBean value = mMemModel.memBeanLiveData.getValue();

        if(memBean != null && mMemModel != null && value != null && mBinding != null){
            // Only events about the member shown are applied; all others are ignored.
            if(memBean.userId == value.userId){

                // The held object receives Clone with the event's bean and is then set back, so
                // LiveData observers are notified with the same instance.
                value.Clone(memBean);
                L.e("收到isAudio" +value.isAudio());
                mMemModel.memBeanLiveData.setValue(value);
                // Rebinding and executing now refreshes the layout expressions at once.
                mBinding.setData(mMemModel);
                mBinding.executePendingBindings();
            }
        }

    }
}
