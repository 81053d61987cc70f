/*
 * Lets the user pick the mute setting applied to members who join a meeting, and returns the
 * choice to the caller. The caller starts it with startForResult and passes the current setting as
 * the "type" extra (0, 1 or 2). initView preselects the matching radio button. onCheckedChanged
 * maps the checked button back to a type; if it differs from the one passed in, the new type goes
 * back under MEET_MUTE_SET_RESULT_KEY with RESULT_OK and the screen finishes.
 */
package com.lorrelia.immos.view.meet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityJoinMeetMutSetLayoutBinding;
import com.lorrelia.immos.view.mainactivity.fragments.MeetingViewModel;

/**
 * 参与入会静音设置
 */
public class MemberJoinMeetingMuteSetActivity extends BaseMvvmActivity<MeetingViewModel, ActivityJoinMeetMutSetLayoutBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * The caller reads the chosen type from the result Intent under this key in onActivityResult.
     */
    public static final String MEET_MUTE_SET_RESULT_KEY = "meeting_mute_key";
    /**
     * The setting passed in by the caller; a checked change that matches it is ignored.
     */
    private int mMuteSetType;

    public static void startForResult(Activity mContext, int type, int requestCode) {
        Intent intent = new Intent(mContext, MemberJoinMeetingMuteSetActivity.class);
        intent.putExtra("type", type);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_meet_mut_set_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        getToolbar().setTitle(R.string.member_join_meet_mute);
        // The listener is registered before the setChecked calls below, so the preselection itself
        // fires onCheckedChanged. Because mMuteSetType is assigned first, that callback finds the
        // same type and returns without finishing.
        mViewDataBinding.rgMuteSet.setOnCheckedChangeListener(this);
        // If the extra is missing, the default 0 preselects rb_open.
        mMuteSetType = getIntent().getIntExtra("type", 0);
        // A type outside 0 to 2 leaves no button checked.
        if (mMuteSetType == 0) {
            mViewDataBinding.rbOpen.setChecked(true);
        } else if (mMuteSetType == 1) {
            mViewDataBinding.rbClose.setChecked(true);
        } else if (mMuteSetType == 2) {
            mViewDataBinding.rbAutoStart.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // An unknown id keeps type 0, so it is treated like rb_open.
        int type = 0;
        switch (checkId) {
            case R.id.rb_open:
                type = 0;
                break;
            case R.id.rb_close:
                type = 1;
                break;
            case R.id.rb_auto_start:
                type = 2;
                break;
            default:
                break;
        }
        // Example: opened with type 1, tapping rb_close does nothing, while tapping rb_auto_start
        // returns 2 and closes the screen.
        if (mMuteSetType == type) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(MEET_MUTE_SET_RESULT_KEY, type);
        setResult(RESULT_OK, intent);
        finish();
    }
}
