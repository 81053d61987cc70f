/*
 * Lets a caller show one text value for viewing or editing and get the edited text back as an
 * activity result. startResult packs the value, hint, empty and edit flags and title into the
 * intent, and initView reads them into the field. ClickListener, bound into the layout, either
 * copies the text to the clipboard or submits it. Submit trims the text, returns it under
 * "contentValue" with RESULT_OK only when it differs from the starting value, and then finishes;
 * when empty text is not allowed, an empty submission shows a toast and the screen stays open.
 */
package com.lorrelia.immos.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.databinding.ActivityEditContentLayoutBinding;

public class EditContentActivity extends BaseMvvmActivity<BaseViewModel, ActivityEditContentLayoutBinding> {
    /**
     * Starts as true, the same default initView uses when the canEmpty extra is missing;
     * onClickSubmit branches on it.
     */
    private boolean contentCanEmpty = true;

    /**
     * requestCode returns to the calling Activity's onActivityResult; the result carries data only
     * when the submitted text changed.
     */
    public static void startResult(Activity context, int requestCode, String value, String hint, boolean contentCanEmpty, boolean contentCanEdit, String titleString) {
        Intent intent = new Intent(context, EditContentActivity.class);
        intent.putExtra("value", value);
        intent.putExtra("hint", hint);
        intent.putExtra("canEmpty", contentCanEmpty);
        intent.putExtra("canEdit", contentCanEdit);
        intent.putExtra("activityTitle", titleString);
        context.startActivityForResult(intent, requestCode);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When the user's edits bring the text back to exactly the starting value, moves the
            // cursor to the end and refocuses the field; the watcher is added after the first
            // setText in initView, so that first fill does not trigger this.
            if ((!TextUtils.isEmpty(mViewDataBinding.editContent.getText())) && (mViewDataBinding.editContent.getText() != null) && mViewDataBinding.editContent.getText().toString().equals(oldValue)) {
                mViewDataBinding.editContent.setSelection(mViewDataBinding.editContent.getText().toString().length());
                mViewDataBinding.editContent.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeToobarAddress.toolbar;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.includeToobarAddress.toolbar)
                .keyboardEnable(true)
                .init();
        mViewDataBinding.setSubClicked(new ClickListener());
        // oldValue is the baseline that the watcher and onClickSubmit compare the current text
        // against.
        oldValue = getIntent().getStringExtra("value");
        contentCanEmpty = getIntent().getBooleanExtra("canEmpty", true);
        mViewDataBinding.editContent.setText(oldValue);
        String hintStr = getIntent().getStringExtra("hint");
        if (!TextUtils.isEmpty(hintStr)) {
            mViewDataBinding.editContent.setHint(hintStr);
        }
        boolean enabled = getIntent().getBooleanExtra("canEdit", true);
        // With canEdit false the field is disabled but still shows the value, and copy and submit
        // keep working.
        mViewDataBinding.editContent.setEnabled(enabled);
        mViewDataBinding.editContent.addTextChangedListener(textWatcher);
        String activityTitle = getIntent().getStringExtra("activityTitle");
        if (!TextUtils.isEmpty(activityTitle)) {
            setTitle(activityTitle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_content_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    private String oldValue;

    public class ClickListener {
        public void onClickCopy(View view) {
            // The trimmed text is what gets copied; text that is only whitespace counts as empty
            // and copies nothing.
            String content = mViewDataBinding.editContent.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(content, content));
                ToastUtils.getDefaultMaker().show("复制成功");
            }

        }

        public void onClickSubmit(View view) {
            // The comparison uses the trimmed text: a starting value "abc" with the field at "abc
            // " returns no result, while a starting value "abc " always differs from its trimmed
            // form.
            String contentValue = mViewDataBinding.editContent.getText().toString().trim();
            if (contentCanEmpty) {   // 是否输入框可以为空
                if (!contentValue.contentEquals(oldValue)) { // 与修改之前的一样 就不修改
                    Intent intent = new Intent();
                    intent.putExtra("contentValue", contentValue);
                    setResult(Activity.RESULT_OK, intent);
                }
                // Finishes whether or not a result was set; without setResult the caller receives
                // RESULT_CANCELED.
                finish();
            } else { // 输入框不可以为空的情况

                if (!TextUtils.isEmpty(contentValue)) {
                    if (!contentValue.contentEquals(oldValue)) { // 未修改 则不提交
                        Intent intent = new Intent();
                        intent.putExtra("contentValue", contentValue);
                        setResult(Activity.RESULT_OK, intent);
                    }
                    finish();
                } else {
                    // The text is empty after trimming while empty text is not allowed, so the
                    // screen stays open for another try.
                    ToastUtils.getDefaultMaker().show("can not empty");
                }
            }
        }
    }

}
