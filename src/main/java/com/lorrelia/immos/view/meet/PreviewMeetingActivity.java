/*
 * Runs one screen in three modes: previewing a meeting before creating it, a quick meeting, and
 * editing an existing meeting. The integer "type" extra set by the static start methods picks the
 * mode. initView builds a MeetInfoBean from the "key-bean" extra or from the user's meeting
 * settings, hands it with the type to MeetingDetailViewModel, and binds the view model and a
 * PreViewMeetingHelp instance into the layout. The helper's handlers open pickers, dialogs and
 * child screens: pickers write straight into the view model, while child screens report back
 * through onActivityResult with the request codes declared here. The toolbar's completion action
 * dispatches on the view model's type to create, quick-join or modify the meeting, showing a
 * loading state until the view model's LiveData answers.
 */
package com.lorrelia.immos.view.meet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityPreviewMeetLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.meet.bean.TimeZoneBean;
import com.lorrelia.immos.view.meet.callback.CMeetInfoObserver;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.dialog.MeetNumbTipPopView;
import com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;
import com.sj.base_core.util.L;
import com.zhuli.pickview.TimePickerDialog;
import com.zhuli.pickview.data.Type;
import com.zhuli.pickview.entity.City;
import com.zhuli.pickview.entity.County;
import com.zhuli.pickview.entity.Province;
import com.zhuli.pickview.listener.OnDateSetListener;
import com.zhuli.pickview.picker.AddressPicker;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Implements OnTouchListener so the switch rows registered in initView can flip view model flags
 * from onTouch.
 */
public class PreviewMeetingActivity extends BaseMvvmActivity<MeetingDetailViewModel, ActivityPreviewMeetLayoutBinding> implements View.OnTouchListener {

    /**
     * Text view inside the completion menu item's action view; assigned in afterMenus together
     * with menuItem.
     */
    private TextView tvComplete;
    private MenuItem menuItem;
    /**
     * 预览会议
     */
    public static final int PREVIEW_MEETING = 0;
    /**
     * 快速会议
     */
    public static final int QUICK_MEETING = 1;
    /**
     * 修改会议
     */
    public static final int CHANGE_MEETING = 2;
    /**
     * Mode read from the intent in initView; the completion action dispatches on the view model's
     * typeObs rather than on this field.
     */
    private int type;
    /**
     * 更改会议静音设置跳转选择
     */
    public static final int REQUEST_CODE_MEET_MUTE_SET = 1119;
    public static final int REQUEST_CODE_MEET_CHANGE_NUMBER = 1129;
    /**
     * 对会议时区进行更改判断
     */
    public static final int REQUEST_CODE_MEET_CHOOSE_TIME_ZONE = 1139;
    /**
     * 通过预览会议内部跳转会议设置界面
     */
    public static final int REQUEST_CODE_MEET_SET_CHANGE = 1130;


    /**
     *
     * 会议需求，传参标准
     * @param meetingInfo MeetInfoBean meetingInfo 为多个界面贯穿的数据类
     * @param type 进来类型
     */
    public static void start(Context start,MeetInfoBean meetingInfo, int type) {
        // initView clones this bean in the preview and change modes and ignores it in the quick
        // mode.
        Intent intent = new Intent(start, PreviewMeetingActivity.class);
        intent.putExtra("key-bean", meetingInfo);
        intent.putExtra("type", type);
        start.startActivity(intent);
    }

    /**
     * 快速会议没数据
     * @param start
     * @param type
     */
    public static void start(Context start, int type) {
        // Without "key-bean" the preview and change modes start from an empty MeetInfoBean, while
        // the quick mode fills its bean from the user's meeting settings.
        Intent intent = new Intent(start, PreviewMeetingActivity.class);
        intent.putExtra("type", type);
        start.startActivity(intent);
    }


    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_meet_layout;
    }

    @Override
    protected int menu()
    {
        return R.menu.menu_only_completed ;
    }


    @Override
    protected void afterMenus(final Menu menu) {
         // The item uses a custom action view, and a click on that view goes to the view itself
         // rather than to the menu callback, so the listener below forwards it to
         // onOptionsItemSelected by hand.
         menuItem = menu.findItem(R.id.add);
        View actionView = menuItem.getActionView();
        tvComplete = actionView.findViewById(R.id.tv_manage);

        // isChangeMeet 传入判断这个文字
        if (isChangeMeet()){
            tvComplete.setText(R.string.confirm_change_preview_meet);
        }
        tvComplete.setOnClickListener(v -> onOptionsItemSelected(menuItem));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true)
                .init();
        // A missing extra falls back to the preview mode.
        type = getIntent().getIntExtra("type",PREVIEW_MEETING);


        String title = getString(R.string.preview_meet);
        // The bean starts empty; in the preview and change modes Clone fills it from the extra,
        // and an unknown type leaves it empty under the preview title.
        MeetInfoBean meetInfoBean = new MeetInfoBean();
        switch (type){
            case PREVIEW_MEETING:
                title = getString(R.string.preview_meet);
                if (getIntent().getSerializableExtra("key-bean") != null) {
                    meetInfoBean.Clone((MeetInfoBean)getIntent().getSerializableExtra("key-bean"));
                }
                // Preview sets video on after cloning, so a passed bean with video off still opens
                // with it on; the change mode keeps the passed value.
                meetInfoBean.setOpenVideo(true);
                break;
            case  QUICK_MEETING:{
                title = getString(R.string.quick_meet);
                ((ConstraintLayout.LayoutParams) mViewDataBinding.cl2.getLayoutParams()).topMargin = UIUtils.dip2Px(10);
                meetInfoBean.setOpenVideo(true);
                // Cached settings are applied at once; otherwise requestSelfMeetSet fetches them
                // and initializes the view model again on reply, so initDataForPreViewMeet can run
                // twice for a quick meeting.
                final VOUserMeetSet userMeetSetInfo = MeetingHelper.getInstance().getUserMeetSetInfo();
                if (userMeetSetInfo != null) {//有数据
                    setMeetSetInfo(meetInfoBean, userMeetSetInfo);
                } else {//没有缓存时先向服务器请求
                    requestSelfMeetSet(meetInfoBean);
                }
            }
                break;
            case CHANGE_MEETING:
                title = getString(R.string.change_preview_meet);
                if (getIntent().getSerializableExtra("key-bean") != null) {
                    meetInfoBean.Clone((MeetInfoBean) getIntent().getSerializableExtra("key-bean"));
                }
                break;
            default:
                break;
        }

        // The title is set after the switch, so the default preview title also covers unknown
        // types.
        getToolbar().setTitle(title);
        // Runs for every mode, including a quick meeting whose settings may still be loading.
        mViewModel.initDataForPreViewMeet(meetInfoBean,type,this);
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.setHelp(new PreViewMeetingHelp(this));
        // These rows report to onTouch, which returns false, so each row's own touch handling
        // still runs.
        mViewDataBinding.ilOpenVideo.setOnTouchListener(this);
        mViewDataBinding.ilOvert.setOnTouchListener(this);
        mViewDataBinding.ilPass.setOnTouchListener(this);
        mViewDataBinding.ilUPAcc.setOnTouchListener(this);
        mViewDataBinding.ilAutoMute.setOnTouchListener(this);
        mViewDataBinding.ivEditName.setOnTouchListener(this);
        //不显示
        mViewDataBinding.cl11.setVisibility(View.GONE);

    }

    /**
     * 设置会议设置数据到界面 以及密码的按钮
     *
     * @param meetInfoBean
     * @param userMeetSetInfo
     */
    private void setMeetSetInfo(MeetInfoBean meetInfoBean, VOUserMeetSet userMeetSetInfo) {
        // Publishes the settings to the view model's LiveData, then copies the member cap and
        // join-mute value onto the given bean so later steps read them from it.
        L.e("传过来的会议设置" + userMeetSetInfo.toJsonString());
        mViewModel.getUserMeetSetLiveData().setValue(userMeetSetInfo);
        meetInfoBean.maxMemCount = userMeetSetInfo.maxMemCount;
        meetInfoBean.memSilence = userMeetSetInfo.memSilence;
        //是否隐藏密码的Tips
        if (userMeetSetInfo.isNoUsePass()) {
            mViewDataBinding.tvMeetSetOpenPass.setVisibility(View.GONE);
        } else {
            mViewDataBinding.tvMeetSetOpenPass.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 从服务器获取会议设置信息
     */
    private void requestSelfMeetSet(final MeetInfoBean meetInfoBean) {
        // The observer is tied to this activity's lifecycle; on each reply the settings are
        // applied and the view model is initialized again with the same bean and type.
        MeetingHelper.getInstance().requestSelfMeetSet().observe(this, userMeetSetInfo -> {
            /**
             * 设置会议设置数据到界面 以及密码的按钮
             */
            setMeetSetInfo(meetInfoBean, userMeetSetInfo);
            mViewModel.initDataForPreViewMeet(meetInfoBean,type,this);
        });
    }



    private boolean isChangeMeet() {
        // Reads the intent rather than the type field, so the answer does not depend on initView
        // having run before afterMenus.
        return getIntent().getIntExtra("type",PREVIEW_MEETING) == CHANGE_MEETING;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both the menu item and its forwarded action view land here; with no view model nothing
        // happens, but the item is still reported as handled.
        if (id == R.id.add) {
            if (mViewModel != null){
                // This local shadows the type field, so a mode held by the view model wins over
                // the one read from the intent.
                int type = mViewModel.typeObs.get();
                switch (type){
                    case PREVIEW_MEETING:
                        previewMeeting();
                        break;
                    case QUICK_MEETING:
                        quickMeeting();
                        break;
                    case CHANGE_MEETING:
                        changeMeetingInfo();
                        break;
                    default:
                        break;
                }
            }

            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    // 修改设置
    private void changeMeetingInfo() {

        showLoading();
        // On success the screen closes and CMeetInfoObserver receives a bean rebuilt from the view
        // model's meet info; on failure only the loading state clears and the user stays to retry.
        mViewModel.modifyMeetingInfo().observe(this,success -> {
            hideLoading();
            if (success){
                MeetInfoBean meetInfoBean = new MeetInfoBean((VOMeetInfo) mViewModel.getMeetInfoLiveData().getValue());
                finish();
                // finish() only requests closing, so this callback still runs within the same
                // call.
                CMeetInfoObserver.INSTANCE.onDataCallback(meetInfoBean);

            }
        });

    }


    // 预览开会
    private void previewMeeting() {

        showLoading();
        // Differs from quickMeeting only in the false flag and in opening the detail screen; a
        // null result leaves this screen open.
        mViewModel.createMeeting(this ,false ).observe(this,meetInfo -> {
            hideLoading();
            if (meetInfo != null){
                MeetingDetailActivity.start(this,new MeetInfoBean(meetInfo));
                finish();
            }
        });
    }




    // 快速开会
    private void quickMeeting() {
        showLoading();
        // A non-null result is joined at once with an empty second argument and the screen closes;
        // null keeps it open.
        mViewModel.createMeeting(this ,true ).observe(this,meetInfo -> {
            hideLoading();
            if (meetInfo != null){
                MeetingHelper.getInstance().goJoinMeeting(new MeetInfoBean(meetInfo),"");
                finish();
            }
        });
    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each matched row flips its view model flag; ids without a case do nothing, and returning
        // false leaves the event unconsumed.
        switch (v.getId()){
            case R.id.il_open_video:
                mViewModel.toggleOpenVideo();
                break;
            case R.id.il_overt:
                mViewModel.toggleOvertMeet();
                break;
            case R.id.il_pass:

                mViewModel.toggleOpenPass();
                break;
            case R.id.il_u_p_acc:
                mViewModel.toggleUseAcc();
                break;

        }
        return false;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; cancellations and empty intents
        // leave the screen unchanged.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case REQUEST_CODE_MEET_MUTE_SET:
                    // A missing extra yields 0, which is passed on like any chosen value.
                    int muteValue = data.getIntExtra("meeting_mute_key", 0);
                    mViewModel.setMuteSet(muteValue);
                    break;
                case REQUEST_CODE_MEET_SET_CHANGE: {
                    // The settings screen only flags that something changed, so the new values are
                    // re-read from MeetingHelper's cache and applied to the view model's current
                    // meet info.
                    if (data.getBooleanExtra("meet_set_key", false)) {
                        //设置发生了变化
                        VOUserMeetSet userMeetSetInfo = MeetingHelper.getInstance().getUserMeetSetInfo();
                        setMeetSetInfo(mViewModel.getMeetInfoLiveData().getValue(), userMeetSetInfo);
                    }
                }
                break;
                case REQUEST_CODE_MEET_CHOOSE_TIME_ZONE:{
                    // A null bean, view model or binding ends handling without touching the time
                    // zone.
                    TimeZoneBean bean = (TimeZoneBean) data.getSerializableExtra("meeting_timezone_key");
                    if (bean == null ){
                        return;
                    }
                    if (mViewModel == null || mViewDataBinding == null) {
                        return;
                    }
                    mViewModel.setTimeZone(bean);
                }
                    break;
            }
        }

    }

    private void setMuteSet(int muteValue) {
    }

    /**
     * Bound into the layout as the "help" variable; each public handler takes the clicked view, a
     * context and the view model, and casts the context to Activity or FragmentActivity, so it
     * must be an activity of that kind.
     */
    public class PreViewMeetingHelp {
        /**
         * Duration picker, built once in the constructor and reused for every show.
         */
        private TimePickerDialog mDialogHourMinute;
        private TimePickerDialog mDialogStartTime;// 会议开始时间

        public PreViewMeetingHelp(Context context) {
            // Both pickers are built up front, so the click handlers only set a starting value and
            // show them.
            initDataPicker(context);
            initDataPicker2(context);
        }

        private void initDataPicker(Context context) {
            // Hours-and-minutes picker whose callback passes the chosen milliseconds and the
            // context to setMeetDuration; year, month and day labels are set only when
            // LanguageUtils.isChinaVersion() is true and are empty otherwise.
            mDialogHourMinute = new TimePickerDialog.Builder()
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                            L.e("選擇會議時長" + millSeconds);
                            mViewModel.setMeetDuration(millSeconds, context);
                        }
                    })
                    .setCancelStringId(context.getString(R.string.cancel))
                    .setSureStringId(context.getString(R.string.sure))
                    .setTitleStringId(context.getString(R.string.meet_duration))
                    .setToolBarTextColor(context.getResources().getColor(R.color.green53))
                    .setYearText(LanguageUtils.isChinaVersion() ? getString(R.string.year):"")
                    .setMonthText((LanguageUtils.isChinaVersion() ? getString(R.string.month):""))
                    .setDayText((LanguageUtils.isChinaVersion() ? getString(R.string.day):""))
                    .setHourText(context.getString(R.string.pass_err_invalid_hour))
                    .setMinuteText(context.getString(R.string.pass_err_invalid_minute))// 最小时间单位
                    .setCyclic(true)
                    .setMinMillseconds(UIUtils.getStartTime())// 设置时间段
                    .setMaxMillseconds(UtilTime.getTimeStamp())
                    .setType(Type.HOURS_MINS)
                    .setThemeColor(context.getResources().getColor(R.color.core_grey_d8))
                    .setWheelItemTextNormalColor(context.getResources().getColor(R.color.black_4d_10))
                    .setWheelItemTextSelectorColor(context.getResources().getColor(R.color.black10))
                    .setWheelItemTextSize(17)
                    .build();
        }

        /**
         * 开始时间选择器
         *
         * @param context
         */
        private void initDataPicker2(Context context) {
            // Month, day, hour and minute picker for the start time, bounded by
            // UIUtils.getStartTime() and UIUtils.getEndTime().
            mDialogStartTime = new TimePickerDialog.Builder()
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                            L.e("選擇會議開始時間" + millSeconds);
                            // 不能选择小于当前时间以前的时间
                            if (millSeconds < UtilTime.getTimeStamp()) {
                                // A chosen time earlier than UtilTime.getTimeStamp() is refused
                                // with a toast, and the view model keeps its previous start time.
                                ToastUtils.getDefaultMaker().show(R.string.meet_start_time_limit);
                                return;
                            }
                            mViewModel.setStartTime(millSeconds);
                        }
                    })
                    .setCancelStringId(context.getString(R.string.cancel))
                    .setSureStringId(context.getString(R.string.sure))
                    .setTitleStringId(context.getString(R.string.meet_start_time))
                    .setToolBarTextColor(context.getResources().getColor(R.color.green53))
                    .setYearText(LanguageUtils.isChinaVersion() ? getString(R.string.year) : "")
                    .setMonthText((LanguageUtils.isChinaVersion() ? getString(R.string.month):""))
                    .setDayText((LanguageUtils.isChinaVersion() ? getString(R.string.day) : ""))
                    .setHourText(context.getString(R.string.pass_err_invalid_hour))
                    .setMinuteText(context.getString(R.string.pass_err_invalid_minute))// 最小时间单位
                    .setCyclic(true)
                    .setMinMillseconds(UIUtils.getStartTime())// 设置时间段
                    .setMaxMillseconds(UIUtils.getEndTime())
                    .setType(Type.MONTH_DAY_HOUR_MIN)
                    .setThemeColor(context.getResources().getColor(R.color.core_grey_d8))
                    .setWheelItemTextNormalColor(context.getResources().getColor(R.color.black_4d_10))
                    .setWheelItemTextSelectorColor(context.getResources().getColor(R.color.black10))
                    .setWheelItemTextSize(17)
                    .build();
        }

        @SingleClick
        public void chooseMeetStartTime(View v, Context context, MeetingDetailViewModel viewModel) {
            //会议开始时间为当前时间后半个小时
            TimeZone defaultTimeZone = TimeZone.getDefault();
            // The picker follows the meeting's own time zone when meet info is present, else the
            // device default.
            if (viewModel.getMeetInfoLiveData().getValue() != null){
                defaultTimeZone = TimeZone.getTimeZone(viewModel.getMeetInfoLiveData().getValue().timeZone);
            }
            // The wheel always opens on the view model's half-hour-ahead value from now, not on a
            // previously chosen start time.
            mDialogStartTime.setCurrentMillSecondsByTimeZone(
                    viewModel.getHalfAnHourFuture(UtilTime.getTimeStamp()) ,
                    defaultTimeZone);
            // Showing a DialogFragment that is already added throws, so a second tap while it is
            // open is ignored.
            if (!mDialogStartTime.isAdded()) {
                FragmentActivity activity = (FragmentActivity) context;
                mDialogStartTime.show(activity.getSupportFragmentManager(), "MONTH_DAY_HOUR_MIN");
            }
        }

        @SingleClick
        public void choosePersonNumb(View v, final Context context, MeetingDetailViewModel viewModel) {
            showChoosePersonNumbDialog(context,viewModel.getPersonDatas());
        }

        AddressPicker picker;
        private void showChoosePersonNumbDialog(final Context context, ArrayList<Province> datas) {
            // Nothing opens while the view model has no member-count options.
            if (datas == null || datas.size()<=0){
                return;
            }

            // The picker is built once from the first list and reused, so later calls show the
            // original options even if datas changes.
            if (picker == null) {
                picker = new AddressPicker((Activity) context, datas);
                // Opens on the entry at index 4 of the first column.
                picker.setSelectedIndex(4,0);
                picker.setColumnWeight(0.35f, 0.6f, 0.35f);
                picker.setLineSpaceMultiplier(3f);
                picker.setShadowColor(0xffd8d8d8);
                picker.setTopHeight(50);
                picker.setTitleText("");
                picker.setTitleTextColor(0xff333333);
                picker.setTitleTextSize(18);
                picker.setTopLineVisible(false);
                // With city and county hidden only the province column shows, and each province's
                // name holds a member count.
                picker.setHideCity(true);
                picker.setHideCounty(true);
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        String countStr = province.getName();
                        if (!TextUtils.isEmpty(countStr)) {
                            // Integer.parseInt requires each option name to be a decimal integer,
                            // else it throws NumberFormatException; an empty name leaves the limit
                            // unchanged.
                            mViewModel.setMeetMaxPersonNumbs(Integer.parseInt(countStr));
                        }
                    }
                });
            }
            picker.show();
        }

        @SingleClick
        public void changeNameDialog(View v, Context context, MeetingDetailViewModel viewModel) {
            showChangeNameDialog(context,viewModel);
        }



        private void showChangeNameDialog(Context context, MeetingDetailViewModel viewModel) {
            // Pre-fills the input with the current name, or an empty string when there is none.
            String oldMeetName = "";
            if (!TextUtils.isEmpty(viewModel.meetName.get())) {
                oldMeetName = viewModel.meetName.get();
            }
            final String finalOldMeetName = oldMeetName;
            DialogXUtil.getInstance().showInputDialog(context, getString(R.string.meeting_name),oldMeetName,
                    getString(R.string.pls_input_meet_name), 20,
                    "", -1, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            String nameStr = baseDialog.getInputText();
                            // Empty input returns without dismissing, so the dialog stays open; an
                            // unchanged name only closes it.
                            if (TextUtils.isEmpty(nameStr)) {
                                return true;
                            } else if (nameStr.equals(finalOldMeetName)) {
                                baseDialog.dismiss();
                            } else {
                                // A fast repeat tap returns false before anything is saved.
                                if (XClickUtil.isFastDoubleClick(v)) {
                                    return false;
                                }
                                // Writes the name to both the observable field and the meet info's
                                // meetTitle, so the shown name and the bean stay in step.
                                viewModel.meetName.set(nameStr);
                                viewModel.getMeetInfoLiveData().getValue().meetTitle = nameStr;
                                baseDialog.dismiss();
                            }
                            L.e("输入的会议名字是：" + nameStr);
                            return true;
                        }

                    }, true);
        }


        @SingleClick
        public void chooseMeetDuration(View v, Context context, final MeetingDetailViewModel viewModel) {
            // The duration wheel is reset to 0 before each show, so an earlier choice is not
            // carried over.
            mDialogHourMinute.setCurrentMillSeconds(0);// 时长初始0
            if (!mDialogHourMinute.isAdded()) {
                FragmentActivity activity = (FragmentActivity) context;
                mDialogHourMinute.show(activity.getSupportFragmentManager(), "HOURS_MINS");
            }
        }

        @SingleClick
        public void chooseMeetTimeZone(View v, Context context, final MeetingDetailViewModel viewModel) {
            //跳转到选择时区界面
            if (viewModel.getTimeZoneLiveData().getValue() != null) {
                // Opens only once a time zone is loaded, passing its id; the choice comes back in
                // onActivityResult under REQUEST_CODE_MEET_CHOOSE_TIME_ZONE.
                ChooseTimeZoneActivity.startForResult((Activity) context, viewModel.getTimeZoneLiveData().getValue().getId(), REQUEST_CODE_MEET_CHOOSE_TIME_ZONE);
            }
        }

        @SingleClick
        public void chooseMemberJoinMeetingMuteSet(View v, Context context, MeetingDetailViewModel viewModel) {
            if (viewModel.getMeetInfoLiveData().getValue()!= null) {
                // Passes the current join-mute value; the new value returns under
                // REQUEST_CODE_MEET_MUTE_SET and goes to setMuteSet on the view model.
                int muteValue = viewModel.getMeetInfoLiveData().getValue().memSilence;
                MemberJoinMeetingMuteSetActivity.startForResult((Activity) context, muteValue, REQUEST_CODE_MEET_MUTE_SET);
            }
        }

        @SingleClick
        public void clearPass(View v, Context context, MeetingDetailViewModel viewModel) {
            viewModel.clearPass();
        }

        @SingleClick
        public void copyMeetNum(View v, Context context, MeetingDetailViewModel viewModel) {
            // Copies the text the meeting-number view shows, and does nothing while that text is
            // empty or the binding is gone.
            if (mViewDataBinding == null || TextUtils.isEmpty(mViewDataBinding.tvSelfMeetId.getText())) {
                return;
            }
            ClipboardUtils.copyText(mViewDataBinding.tvSelfMeetId.getText());
            ToastUtils.getDefaultMaker().show(R.string.meet_num_copy_to_clipboard_success);
        }

        @SingleClick
        public void showMeetNumTip(View v, Context context, MeetingDetailViewModel viewModel) {
            // The popup is anchored above the tapped view and centered on it, and is destroyed on
            // dismiss, so each tap builds a new MeetNumbTipPopView.
            new XPopup.Builder(context)
                    .offsetY(XPopupUtils.dp2px(context, 0))
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .atView(v)
                    .popupPosition(PopupPosition.Top) //手动指定位置，有可能被遮罩挡住
                    .isCenterHorizontal(true)
                    .isViewMode(true)
                    .hasShadowBg(false)
                    .asCustom(new MeetNumbTipPopView(context))
                    .show();
        }

        @SingleClick
        public void setMeetNumb(View v, Context context, MeetingDetailViewModel viewModel) {
            // The settings screen opens only once the user's meeting settings are loaded; a change
            // returns under REQUEST_CODE_MEET_SET_CHANGE and is re-applied from the cache.
            if (viewModel.getUserMeetSetLiveData().getValue()!=null){
                MeetingSetActivity.startForResult((Activity)context,REQUEST_CODE_MEET_SET_CHANGE);
            }
        }
    }

}
