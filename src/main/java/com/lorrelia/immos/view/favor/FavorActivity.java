/*
 * Hosts a FavorFragment that lists favourites filtered by a numeric type code, and keeps the
 * toolbar title matched to that code. start opens the screen for browsing. startForResult opens it
 * in pick mode, where tapping an item returns it under RESULT_SELECT_FAVOR with RESULT_OK and
 * closes the screen. The fragment reports type switches back through a listener, and activity
 * results are forwarded to it. Both the toolbar arrow and system back first let the fragment leave
 * multi-select before the screen finishes.
 */
package com.lorrelia.immos.view.favor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityFavorLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

import java.io.Serializable;

/**
 * 收藏显示
 */
public class FavorActivity extends BaseMvvmActivity<FavorViewModel, ActivityFavorLayoutBinding> {

    /**
     * Kept so onActivityResult can forward results to the same fragment instance that initView
     * created and committed.
     */
    private FavorFragment favorFragment;

    /**
     * Only the type code travels here, so initView reads "key-boolean" as false and no pick
     * listener is attached.
     */
    public static void start(Context context, int showType) {
        Intent intent = new Intent(context, FavorActivity.class);
        intent.putExtra("int", showType);
        context.startActivity(intent);
    }

    /**
     * Current type code, taken from the intent and then overwritten whenever the fragment reports
     * a type switch.
     */
    private int mFavShowType = 0;
    /**
     * True only when launched through startForResult, which switches the screen into pick mode.
     */
    private boolean isOnlyShow;

    /**
     * The caller gets request back in its onActivityResult, with the chosen FavoriteBean under
     * RESULT_SELECT_FAVOR.
     */
    public static void startForResult(Activity activity, int showType, int request) {
        Intent intent = new Intent(activity, FavorActivity.class);
        intent.putExtra("int", showType);
        intent.putExtra("key-boolean", true);
        activity.startActivityForResult(intent, request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favor_layout;
    }

    @Override
    protected void initData(@Nullable Bundle bundle) {

    }

    @Override
    protected void initView(@Nullable Bundle bundle) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();

        // A missing extra defaults to 0, and negative codes are clamped to 0, the all-types code.
        // For example, -5 becomes 0 and the title becomes favor_type_all.
        mFavShowType = getIntent().getIntExtra("int", 0);
        if (mFavShowType < 0) {
            mFavShowType = 0;
        }
        isOnlyShow = getIntent().getBooleanExtra("key-boolean", false);

        // Codes without a mapping, such as 10, give -1, and the toolbar keeps whatever title it
        // already had.
        int typeResId = getTitleTypeId(mFavShowType);
        if (typeResId != -1) {
            getToolbar().setTitle(typeResId);
        }

        // isOnlyShow is passed on so the fragment runs in the same mode as the activity.
        favorFragment = FavorFragment.create(UIUtils.dip2Px(17), mFavShowType, true, false, isOnlyShow);

        // Only in pick mode does an item tap end the screen with a result. In browse mode no
        // dispatcher listener is set here.
        if (isOnlyShow) {
            favorFragment.setDispatcherItemClickListener(new FavorFragment.DispatcherItemClickListener() {
                @Override
                public void onItemClick(FavoriteBean favor) {
                    Intent intent = new Intent();
                    // The bean is stored as a Serializable extra, and the caller reads it back
                    // with the same key.
                    intent.putExtra(RESULT_SELECT_FAVOR, (Serializable) favor);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        // Keeps mFavShowType and the title in step with the fragment's type tabs. An unmapped code
        // leaves the previous title in place.
        favorFragment.setDispatcherTypeChangedListener(new FavorFragment.DispatcherTypeChangedListener() {
            @Override
            public void onTypeChanged(int type) {
                mFavShowType = type;
                int title = getTitleTypeId(mFavShowType);
                if (title != -1) {
                    getToolbar().setTitle(title);
                }
            }
        });
        // replace leaves fl_favor holding just this fragment, which onBack later finds by that
        // container id.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_favor, favorFragment)
                .commit();
        // The toolbar arrow goes through the same path as the system back key.
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    /**
     * If the fragment in fl_favor is in multi-select, back is handed to it so it can leave that
     * mode, and the screen stays open. With no fragment, or outside multi-select, the activity
     * finishes.
     */
    private void onBack() {
        FavorFragment fragment = (FavorFragment) getSupportFragmentManager().findFragmentById(R.id.fl_favor);
        if (fragment != null && fragment.isMultiSelect()) {
            fragment.onBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Every request code is forwarded unfiltered; the fragment decides which results it handles.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (favorFragment != null) {
            favorFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Maps a type code to its title string, covering the same codes as FavorMenuAdapter plus 510
     * and 500. For example, 40 gives favor_pic and 999 gives -1.
     */
    private int getTitleTypeId(int showType) {
        switch (showType) {
            case 0:
                return R.string.favor_type_all;
            case 30:
                return R.string.favor_video;
            case 40:
                return R.string.favor_pic;
            case 50:
                return R.string.file;
            case 60:
                return R.string.location;
            case 110:
                return R.string.chat_record;
            case 300:
                return R.string.link;
            case 20:
                return R.string.voice;
            case 510:
                return R.string.notes;
            case 500:
                return R.string.music;
            default:
                return -1;
        }
    }

    /**
     * Used both by ImmersionBar as the title bar and by every title update.
     */
    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    /**
     * Intent key under which pick mode returns the tapped favourite.
     */
    public static final String RESULT_SELECT_FAVOR = "result_select_favor";
}
