/*
 * Shows a location editor screen. It takes one string extra from its start intent, binds a Help
 * instance for the layout's text callbacks, and puts a completion item in the toolbar. The item's
 * custom action view forwards taps to onOptionsItemSelected, which consumes the add item. Help's
 * two input callbacks trim non-empty text and return without changing any state.
 */
package com.lorrelia.immos.view.mine.selfseting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityEditLocationLayoutBinding;

/**
 * 编辑定位
 */
public class EditLocationActivity extends BaseMvvmActivity<ViewModel, ActivityEditLocationLayoutBinding> {

    /**
     * Holds the "key-string" extra that initView reads from the start intent.
     */
    private String address;

    private TextView confirmTv;

    /**
     * Stores the given string under "key-string", which initView reads back into address.
     */
    public static void start(Context context, String nickname) {
        Intent intent = new Intent(context, EditLocationActivity.class);
        intent.putExtra("key-string", nickname);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_location_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.sz_location);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true).init();

        // Help is a static nested class, so it keeps no reference to this activity or its fields.
        mViewDataBinding.setHelp(new Help());
        address = getIntent().getStringExtra("key-string");
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    @Override
    protected void afterMenus(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.add);
        // The add item uses a custom action view, so taps land on its tv_manage text rather than
        // on the menu item. The listener therefore sends them to onOptionsItemSelected itself.
        View menuItemView = menuItem.getActionView();
        confirmTv = menuItemView.findViewById(R.id.tv_manage);
        confirmTv.setOnClickListener(v -> onOptionsItemSelected(menuItem));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true marks the add item as handled, so the superclass never receives it.
        if (item.getItemId() == R.id.add) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class Help {
        public void inputAccount(Editable s) {
            // TextUtils.isEmpty also returns true for null, so a null Editable is skipped.
            // Trimming then catches text that holds only whitespace.
            if (!TextUtils.isEmpty(s)) {
                String account = s.toString().trim();
                if (account.isEmpty()) {

                }
            }
        }

        public void inputAccount2(Editable s) {
            // Same checks as inputAccount: a null or empty Editable is skipped, and
            // whitespace-only text trims to empty.
            if (!TextUtils.isEmpty(s)) {
                String account = s.toString().trim();
                if (account.isEmpty()) {

                }
            }
        }
    }
}
