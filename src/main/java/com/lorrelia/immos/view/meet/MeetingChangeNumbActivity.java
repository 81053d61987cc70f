/*
 * Gives a form for typing a new meeting number, started for a result with the meeting id passed as
 * the "key-id" extra. A text watcher enables the toolbar confirm button whenever the field is
 * non-empty. The real validation runs when that button is tapped, in onOptionsItemSelected.
 */
package com.lorrelia.immos.view.meet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMeetingChangeNumbLayoutBinding;
import com.lorrelia.immos.view.mainactivity.fragments.MeetingViewModel;

public class MeetingChangeNumbActivity extends BaseMvvmActivity<MeetingViewModel, ActivityMeetingChangeNumbLayoutBinding> {

    public static final String MEET_DATA_RESULT_KEY = "meeting_numb";

    private MenuItem menuItem;
    private TextView confirmTv;

    /**
     * The request code is passed straight to startActivityForResult. The caller matches it when
     * the result comes back.
     */
    public static void startForResult(Activity context, String id, int requestCodeChangeTheme) {
        Intent intent = new Intent(context, MeetingChangeNumbActivity.class);
        intent.putExtra("key-id", id);
        context.startActivityForResult(intent, requestCodeChangeTheme);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.change_meet_numb);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        mViewDataBinding.edMeetNewNumb.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_change_numb_layout;
    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    protected void updateConfirmMenuStatus(boolean enable) {
        if (confirmTv != null && menuItem != null) {
            if (!enable) {
                confirmTv.setTextColor(getResources().getColor(R.color.black_4d_10));
                menuItem.setEnabled(false);
                confirmTv.setEnabled(false);
            } else {
                confirmTv.setTextColor(getResources().getColor(R.color.green53));
                menuItem.setEnabled(true);
                confirmTv.setEnabled(true);
            }
        }
    }

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.add);
        // The label is the clickable view in the toolbar, so its clicks are forwarded to
        // onOptionsItemSelected. It starts disabled until text is typed.
        confirmTv = (TextView) menuItem.getActionView().findViewById(R.id.tv_manage);
        confirmTv.setText(R.string.meet_confirm_change);
        updateConfirmMenuStatus(false);
        confirmTv.setOnClickListener(view -> onOptionsItemSelected(menuItem));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.add) {
            // Checks run in order and stop at the first failure. Only the last two show a toast.
            // For "  12345678 " the trimmed length is 8, so the nine-digit hint is shown. For
            // "123456789" equal to the current number, the repeat hint is shown.
            if (TextUtils.isEmpty(mViewDataBinding.edMeetNewNumb.getText())) {
                return false;
            }
            // Text of only spaces enables the button, because the watcher does not trim, but it
            // fails here without any message.
            String newNumb = mViewDataBinding.edMeetNewNumb.getText().toString().trim();
            if (TextUtils.isEmpty(newNumb)) {
                return false;
            }
            // Only the length is checked here, not whether the characters are digits.
            if (newNumb.length() != 9) {
                ToastUtils.getDefaultMaker().show(R.string.meet_pls_input_9numb);
                return false;
            }
            // The comparison is with the number shown on screen, as plain text.
            if (newNumb.equals(mViewDataBinding.tvMeetNumb.getText().toString())) {
                ToastUtils.getDefaultMaker().show(R.string.meet_numb_repeat);
                return false;
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only onTextChanged acts. It re-evaluates the button on each edit from the raw, untrimmed
     * text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateConfirmMenuStatus(!TextUtils.isEmpty(s));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
