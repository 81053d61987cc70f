/*
 * A bottom popup asking the user to leave or end a meeting, with its layout chosen by whether the
 * user is the host. show() creates and displays the popup; the caller then sets a callback on the
 * returned instance. addInnerContent binds the views and applies the host-specific text,
 * background and visibility. onClick turns the tapped button into one of the three MEET_FINISH_*
 * codes, passes it to the callback if one is set, then dismisses the popup.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;

/**
 * @Description 离开或结束会议选择弹框
 */
public class MeetFinishPopView extends BottomPopupView {
    
    //取消
    public static final int MEET_FINISH_CANCEL = 0;
    //离开会议
    public static final int MEET_FINISH_LEAVER = 1;
    //结束会议
    public static final int MEET_FINISH_FINISH = 2;
    
    //是否主持人；离开会议或退出会议
    private boolean isHost;
    
    /**
     * May stay null, and then a tap only dismisses the popup; it can be set directly or through
     * setCallback.
     */
    public SimpleCallback<Integer> callback;
    
    @BindView(R.id.tv_leave_title)
    TextView mLeaveTitleTv;
    @BindView(R.id.tv_leave_meet)
    TextView mLeaveMeetTv;
    @BindView(R.id.tv_finish_meet)
    TextView mFinishMeetTv;
    @BindView(R.id.line1)
    View Line1;

    public void setCallback(SimpleCallback<Integer> callback) {
        this.callback = callback;
    }

    /**
     * No callback is set here, so taps give no result until setCallback is called on the returned
     * popup.
     */
    public static MeetFinishPopView show(Context context, boolean host){
        MeetFinishPopView popView = new MeetFinishPopView(context, host);
        BottomDragDialogUtil.show(context, popView);
        return popView;
    }
    
    public MeetFinishPopView(@NonNull Context context, boolean host) {
        super(context);
        isHost = host;
    }
    
    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow super.addInnerContent(), which inflates the layout; before that the
        // required views cannot be found.
        ButterKnife.bind(this);
        mLeaveTitleTv.setText(isHost ? R.string.meet_finish_tip : R.string.meet_leave_tip);
        // For a non-host, leave is the only action and gets the rounded-bottom background; for the
        // host it stays plain white, because the finish button and line1 are also shown.
        mLeaveMeetTv.setBackgroundResource(!isHost ? R.drawable.shape_write_bottom_radius14_bg : R.color.white);
        mFinishMeetTv.setVisibility(isHost ? View.VISIBLE : View.GONE);
        Line1.setVisibility(isHost ? View.VISIBLE : View.GONE);
    }

    /**
     * Any of the three buttons dismisses the popup after the callback, including when no callback
     * is set.
     */
    @OnClick({R.id.tv_meet_cancel, R.id.tv_finish_meet, R.id.tv_leave_meet})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.tv_meet_cancel:
                if (callback != null){
                    callback.onResult(MEET_FINISH_CANCEL);
                }
                break;
            case R.id.tv_finish_meet:
                if (callback != null){
                    callback.onResult(MEET_FINISH_FINISH);
                }
                break;
            case R.id.tv_leave_meet:
                if (callback != null){
                    callback.onResult(MEET_FINISH_LEAVER);
                }
                break;
        }
        dismiss();
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_finish_layout;
    }
}
