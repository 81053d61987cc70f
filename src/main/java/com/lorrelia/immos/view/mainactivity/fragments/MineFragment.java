/*
 * Builds the user's own profile screen: it fills a text line with age, zodiac and an edit label
 * from the view model's self-info LiveData, and binds a Presenter whose click handlers open other
 * screens or switch between an account panel and a child favorites fragment. As the app bar
 * collapses, the avatar's top margin follows the scroll offset, and the avatar shrinks away once
 * the scroll passes 20%. Layout listeners registered in initView measure the header and content
 * positions after the first layout. The resulting offset is shared with onEnter, which springs
 * both views back to rest, and onExit, which parks them off screen again. initData registers a
 * self-info listener that onDestroyView removes.
 */
package com.lorrelia.immos.view.mainactivity.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.ActivityMineBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.WebUrlUtil;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.emojion.ui.EmojionDownActivity;
import com.lorrelia.immos.view.favor.FavorFragment;
import com.lorrelia.immos.view.friends.UserHeadActivity;
import com.lorrelia.immos.view.mainactivity.diglogs.EditStatusPopView;
import com.lorrelia.immos.view.mine.aboutus.AboutUsActivity;
import com.lorrelia.immos.view.mine.selfseting.SelfSetingActivity;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.view.mine.sysseting.MySettingActivity;
import com.lorrelia.immos.view.pay.PayTestActivity;
import com.lorrelia.immos.view.pay.PayVipDetailActivity;
import com.lorrelia.immos.view.pay.PayVipDetailActivity2;
import com.lorrelia.immos.view.qrcode.MyQRCodeActivity;
import com.lorrelia.immos.view.scan.ScanActivity;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "deprecation", "unchecked" })
public class MineFragment extends BaseMvvmFragment<SelfSetingViewModel, ActivityMineBinding> implements AppBarLayout.OnOffsetChangedListener {
    // Collapse threshold in percent of the app bar's total scroll range; with a range of 300px, an
    // offset of -60 gives 60*100/300 = 20, which hides the avatar.
    private static final int PERCENTAGE_TO_ANIMATE_AVATAR = 20;
    // Tracks the avatar's current state so the scale animations start only when the percentage
    // crosses the threshold, not on every offset callback.
    private boolean mIsAvatarShown = true;
    // Cached from the first offset callback and never refreshed afterwards.
    private int mMaxScrollSize;

    // Set lazily to 106dp in pixels on the first offset callback; it is the avatar's top margin
    // when the app bar is fully expanded.
    private int ivMarginTop = 0;
    // Content bottom's window y, measured after the first layout; it is the slide distance for
    // enter and exit and stays 0 until that layout has run.
    private int cvBottomTranslationY = 0;
    public static MineFragment create() {
        return new MineFragment();
    }
    // Reloads self info through the view model whenever the shared listener manager reports a
    // change; it is registered in initData and removed in onDestroyView.
    private final IListen<VOUserAllInfo> onSelfInfoChanged=(info)->{
        mViewModel.updateSelfInfo();
    };

    private FavorFragment favorFragment;
    private boolean isFavorFragmentShowing ;
    FragmentManager mFm;

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before the first layout pass so the one-shot listeners can measure positions
        // and park the views off screen.
        getAnimParams();
        mViewModel.getSelfInfoLiveData().observe(getViewLifecycleOwner(), (info)->{
            // Delivery may still happen while the fragment is not added. Without isAdded,
            // requireContext and getString would throw.
            if(isAdded()&&info!=null) {
                StringBuilder sb=new StringBuilder();
                // The birthday is scaled by 1000 with a long literal, so the product is computed
                // in long; 900000000 becomes 900000000000 without int overflow.
                sb.append(UIUtils.getAgeByBirthday(requireContext(), info.userDetailInfo.userBirthday*1000L)).append(" | ")
                        .append(UIUtils.getZodiac(info.userDetailInfo.userBirthday*1000L)).append(" | ")
                        .append(getString(R.string.edit_info));
                mViewDataBinding.tvMOther.setText(sb.toString());
            }
        });
        mViewDataBinding.setUserModel(mViewModel);
        mViewDataBinding.setHelp(new Presenter());
        mViewDataBinding.appBar.addOnOffsetChangedListener(this);

        // The debug-only long press on About opens the payment test screen. Returning false leaves
        // the event unconsumed, so the view's normal click can still fire afterwards.
        if(!HomeApplication.IS_RELEASE){
            mViewDataBinding.clMAbout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    PayTestActivity.start(requireContext());
                    return false;
                }
            });
        }
        mViewDataBinding.clJyfk.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PayVipDetailActivity.start(requireContext());
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Fetches self info once up front; later refreshes come from the registered listener.
        mViewModel.updateSelfInfo();
        ListenManager.getInstance().addSelfInfoChangedLister(onSelfInfoChanged);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops the listener from calling into the view model after the view is
        // gone.
        ListenManager.getInstance().delListen(onSelfInfoChanged);
    }

    //入场动画
    @Override
    protected void onEnter(boolean immediately) {
        super.onEnter(immediately);
        if (mViewDataBinding!=null) {
            // Header starts above by the measured distance and content below by the same amount;
            // both spring to 0. If the layout has not been measured yet, both start at 0 and
            // nothing moves.
            playAinim(mViewDataBinding.flHead,  - cvBottomTranslationY, 0);
            playAinim(mViewDataBinding.clContainM,   cvBottomTranslationY, 0);
        }
    }

    @Override
    public void onExit() {
        super.onExit();
        if (mViewDataBinding!=null) {
            // Snaps both views back to their off-screen start without animating, so the next
            // onEnter plays from the same positions.
            mViewDataBinding.flHead.setTranslationY(-cvBottomTranslationY);
            mViewDataBinding.clContainM.setTranslationY(cvBottomTranslationY);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (mMaxScrollSize == 0) {
            mMaxScrollSize = appBarLayout.getTotalScrollRange();
        }
        if(ivMarginTop==0){
            ivMarginTop = UIUtils.dip2Px(106);//615-509
        }
        // Offset is negative while collapsing, so abs turns it into scrolled pixels before scaling
        // to a percent.
        int currentScrollPercentage = (Math.abs(verticalOffset)) * 100/ mMaxScrollSize;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mViewDataBinding.flHead.getLayoutParams();

        // The margin shrinks as the bar collapses; with a 318px base margin and an offset of -50
        // the margin becomes 268px.
        layoutParams.topMargin=ivMarginTop+verticalOffset;//设置当前头像的上边距

        if (currentScrollPercentage >= PERCENTAGE_TO_ANIMATE_AVATAR && mIsAvatarShown) {
            mIsAvatarShown = false;
            mViewDataBinding.llMStatus.setVisibility(View.GONE);
            // Shrinks the avatar to zero over 200ms and hides the status row immediately.
            mViewDataBinding.flHead.animate().scaleY(0).scaleX(0).setDuration(200).start();

        }

        if (currentScrollPercentage < PERCENTAGE_TO_ANIMATE_AVATAR && !mIsAvatarShown) {
            mIsAvatarShown = true;
            // Restores full scale with the default duration, then shows the status row again.
            mViewDataBinding.flHead.animate().scaleY(1).scaleX(1).start();
            mViewDataBinding.llMStatus.setVisibility(View.VISIBLE);
        }

    }

    // Window y of the avatar's bottom edge, written by the first-layout listener in getAnimParams.
    private int ivHeadTranslationY;//头像底部在窗口中的位置
    // Each call opens a new child transaction. The first call creates the favorites fragment with
    // a 10dp argument and adds it to the favor container under its class name. Later calls only
    // show or hide it, and showing also asks the fragment to reload its data.
    private void showOrHideFavorFragment(boolean bShow){

            mFm=getChildFragmentManager();
            @SuppressLint("CommitTransaction") FragmentTransaction beginTransaction = mFm.beginTransaction();
            // 只在首次创建时添加
            if (favorFragment==null) {
                favorFragment = FavorFragment.create(UIUtils.dip2Px(10));
                if(!favorFragment.isAdded()) {
                    beginTransaction.add(R.id.cl_m_favor, favorFragment, FavorFragment.class.getName());
                }
            }
            mViewDataBinding.clMFavor.setVisibility(bShow?View.VISIBLE : View.GONE);
            if(bShow) {
                mViewDataBinding.clMFavor.setVisibility(View.VISIBLE);
                beginTransaction.show(favorFragment).commit();
                favorFragment.reLoadData();
            }else {
                mViewDataBinding.clMFavor.setVisibility(View.GONE);
                beginTransaction.hide(favorFragment).commit();
            }
        isFavorFragmentShowing=bShow;
    }
    // Does nothing unless the favorites are showing. Because the flag is set only after the
    // fragment has been created, favorFragment is non-null when the hide runs.
    public void hideFavorFragment(){
        if(!isFavorFragmentShowing){
            return;
        }
        mViewDataBinding.clMFavor.setVisibility(View.GONE);
        getChildFragmentManager().beginTransaction().hide(favorFragment).commit();
        isFavorFragmentShowing=false;
    }

    // Set into the binding as the help variable, so layout expressions call these handlers with
    // the clicked view and, where declared, a context or the view model.
    public class Presenter {
        List<VOFavoutites> lists =new ArrayList<>();
        // 扫
        @SingleClick
        public void scanClick(View view){
            ScanActivity.start(getActivity());
        }

        // 设置
        @SingleClick
        public void setClick(View view, Context context) {
            MySettingActivity.start(context);
        }

        @SingleClick
        public void scanClick2(View view){
            ScanActivity.start(getActivity());
        }

        // 设置
        @SingleClick
        public void setflClick(View v, Context context) {
            MySettingActivity.start(context);
        }

        // 编辑信息
        @SingleClick
        public void editInfoClick(View v) {
            SelfSetingActivity.start(getActivity());
        }

        // 编辑状态
        @SingleClick
        public void editStatusClick(View v, SelfSetingViewModel viewModel) {
            // The pop view receives the same view model the binding uses, so edits there can reach
            // the data this screen observes.
            EditStatusPopView.show(v.getContext(), viewModel);
        }

        // 跳转升级
        @SingleClick
        public void goPayClick(View v, Context context) {
            PayVipDetailActivity2.start(context);
        }

        //我的二维码
        @SingleClick
        public void qrcodeClick(View v, Context context) {
            MyQRCodeActivity.start(context);
        }

        // 头像
        @SingleClick
        public void headClick(View v) {
            // Opens the avatar screen with the base info of the user currently held by LibLocator.
            UserHeadActivity.start(getActivity(), LibLocator.getInstance().getUserInfo().userBaseInfo);
        }

        // 我的账户
        @SingleClick
        public void myAccClick(View v){
            //我的账户与历史为一个fragment内；
            mViewDataBinding.ivMUser.setBackgroundResource(R.drawable.shape_radius42_ff53);
            // Highlights the account tab and dims the favorites tab, then shows the account panel
            // and hides the favorites fragment; myFavorClick does the mirror image.
            mViewDataBinding.ivMUser.setImageResource(R.drawable.ic_f_user);
            mViewDataBinding.ivFavor.setImageResource(R.drawable.ic_f_favorite);
            mViewDataBinding.ivFavor.setBackgroundResource(R.drawable.shape_radius42_0d);
            mViewDataBinding.clMAccount.setVisibility(View.VISIBLE);
            showOrHideFavorFragment(false);
        }

        // 我的历史
        @SingleClick
        public void myFavorClick(View v) {
            mViewDataBinding.ivMUser.setBackgroundResource(R.drawable.shape_radius42_0d);
            mViewDataBinding.ivMUser.setImageResource(R.drawable.ic_user);
            mViewDataBinding.ivFavor.setBackgroundResource(R.drawable.shape_radius42_ff53);
            mViewDataBinding.ivFavor.setImageResource(R.drawable.ic_favorite);
            mViewDataBinding.clMAccount.setVisibility(View.GONE);
            showOrHideFavorFragment(true);
        }

        // 绘画表情
        @SingleClick
        public void emojiTzClick(View v) {
            EmojionDownActivity.start(v.getContext());
        }

        // 意见反馈
        @SingleClick
        public void suggestionClick(View v) {
            // The feedback URL is built from the clicked view's context, then opened in the web
            // screen with the feedback string as its title.
            String url = WebUrlUtil.getFeedback(v.getContext());
            WebActivity.start(getActivity(), getResources().getString(R.string.feedback), url);
        }

        // 关于我们
        @SingleClick
        public void aboutClick(View v) {
            AboutUsActivity.start(getActivity());
        }

        // 点击
        @SingleClick
        public void showSelfInfo(View v) {
            MyQRCodeActivity.start(context);
        }
    }
    // Both listeners remove themselves on their first callback, so each measurement runs once,
    // after the views have real positions and sizes.
    private void getAnimParams(){
        mViewDataBinding.flHead.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewDataBinding.flHead.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int location[]=new int[2];
                mViewDataBinding.flHead.getLocationInWindow(location);
                L.e("!!!"+location[0]+"/"+location[1]+"/"+mViewDataBinding.flHead.getTranslationY());
                ivHeadTranslationY=location[1]+mViewDataBinding.flHead.getMeasuredHeight();
            }
        });
        mViewDataBinding.clContainM.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewDataBinding.clContainM.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int location[]=new int[2];
                mViewDataBinding.clContainM.getLocationInWindow(location);
                L.e("!!!"+location[0]+"/"+location[1]);
                // The content's top y plus its height is the distance that pushes it fully below
                // its own bottom edge. The header is moved up by the same amount.
                cvBottomTranslationY=location[1]+mViewDataBinding.clContainM.getMeasuredHeight();
                // Parks both views off screen immediately, so they stay hidden until onEnter
                // springs them in.
                mViewDataBinding.flHead.setTranslationY(-cvBottomTranslationY);
                mViewDataBinding.clContainM.setTranslationY(cvBottomTranslationY);
            }
        });
    }

    /**
     *  动画
     * @param view
     * @param from
     * @param to
     */
    private void playAinim(View view, float from, float to) {
        // Each call builds its own spring system. The spring starts at from, and the listener
        // copies every intermediate value into the view's translationY.
        SpringSystem springSystem = SpringSystem.create();
        Spring spring = springSystem.createSpring();
        spring.setCurrentValue(from);
        // Origami tension 17.6 and friction 5.2 give a bouncy settle rather than a straight ease.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(/* 弹力 */17.6, /* 滑行摩擦力大小 */5.2));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                view.setTranslationY(value);
                if (mViewDataBinding != null) {
                    // The status row stays hidden while the value is nonzero and appears only when
                    // it equals 0; both entry springs write the same row.
                    mViewDataBinding.llMStatus.setVisibility(value == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        // Setting the end value starts the motion toward to.
        spring.setEndValue(to);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Returning false turns off the base class's immersion bar handling for this fragment.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }
}
