/*
 * Shows a three-page swipeable welcome guide and then hands off to the login flow. initData
 * inflates one page for each entry in mImageIds and fills its image and two texts. It then gives
 * the page list to GuideAdapter, which shows the stored views in the ViewPager, and registers this
 * activity for page changes. onPageSelected moves the dot indicator and, on the last page, swaps
 * the skip button and dots for the confirm button. Either button leads to startLogin, while the
 * back key is swallowed, so the guide can be left only through those buttons.
 */
package com.lorrelia.immos.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityWelcomeBinding;
import com.lorrelia.immos.singclick.SingleClick;

import java.util.ArrayList;

public class WelcomeActivity extends BaseMvvmActivity<ViewModel, ActivityWelcomeBinding> implements ViewPager.OnPageChangeListener {
    //图片资源
    private int[] mImageIds = new int[]{R.drawable.ic_undraw_country_side_ayop, R.drawable
            .ic_undraw_taking_notes_tjaf, R.drawable.ic_undraw_in_sync_xwsa};

    //图片的集合
    private ArrayList<View> mImageViewList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * Starts the guide from any Context; no extras are passed.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @SingleClick
    public void onClick(View view) {
        // Skip and confirm share one handler, and both lead to login.
        switch (view.getId()) {
            case R.id.btn_splash_ok:
            case R.id.btn_splash_skip:
                startLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Opens login and finishes this activity, so the back key on the login screen does not return
     * to the guide.
     */
    private void startLogin(){
        PreLoginActivity.toLoginActivity(WelcomeActivity.this);
        finish();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Applies ImmersionBar's default immersive bar setup to this activity.
        ImmersionBar.with(this).init();


        mViewDataBinding.btnSplashSkip.setOnClickListener(this::onClick);
        mViewDataBinding.btnSplashOk.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //创建集合
        mImageViewList = new ArrayList<View>();

        //因为要准备3个界面，所以进行循环操作
        for (int i = 0; i < mImageIds.length; i++) {
            //准备一个下面布局中的View
            View view = LayoutInflater.from(this).inflate(R.layout.splash_layout, null);
            //找到控件
            ImageView iv = view.findViewById(R.id.iv_splash);
            TextView tv1 = view.findViewById(R.id.tv_splash1);
            TextView tv2 = view.findViewById(R.id.tv_splash2);

            //设置布局控件背景
            iv.setImageResource(mImageIds[i]);

            //根据索引设置图片和简介信息
            switch (i) {
                case 0:
                    tv1.setText(R.string.sp_text1);
                    tv2.setText(R.string.sp_text11);
                    break;
                case 1:
                    tv1.setText(R.string.sp_text2);
                    tv2.setText(R.string.sp_text22);
                    break;
                case 2:
                    tv1.setText(R.string.sp_text3);
                    tv2.setText(R.string.sp_text33);
                    break;
            }
            //在集合中，存储view
            mImageViewList.add(view);
        }
        //设置适配器
        GuideAdapter adapter = new GuideAdapter();
        // Passing true makes the pager draw pages in reverse order when a transformer is set.
        mViewDataBinding.vpGuide.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {

            }
        });
        mViewDataBinding.vpGuide.setAdapter(adapter);

        /*
         * 监听页面的变化
         */
        mViewDataBinding.vpGuide.setOnPageChangeListener(this);
    }


    //ViewPager的适配器；根据viewpager的原理，数据适配器需要自定义
    class GuideAdapter extends PagerAdapter {

        /**
         * The count follows the prebuilt list, so the pager shows exactly as many pages as
         * initData made.
         */
        @Override
        public int getCount() {
            //需要展示View的个数
            return mImageViewList.size();
        }

        //用来判断instantiateItem返回的object与view是否有关联
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            //两者之间进行比较
            return view == object;
        }

        /*
         * 1创建界面，将界面添加到容器中（将View显示）
         * 准备数据，一个集合，初始化，给数据，将数据展示
         */
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            //添加到容器中
            View view = mImageViewList.get(position);
            // The stored view is reused, not recreated, and the view itself is returned as the
            // page key, which is why isViewFromObject compares by identity. A view can have only
            // one parent, so destroyItem must detach it before it is added again.
            container.addView(view);
            //将数据绑定了，不用做别的了
            return view;
        }

        /*
         *  当当前要创建的界面与上一个界面重复的时候，缓存销毁
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem returned; it stays in mImageViewList, so it
            // can be shown again later.
            container.removeView((View) object);
        }


    }

    /**
     * Back is consumed by returning true, so the guide cannot be closed with back; other keys keep
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断当前是否为返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //不应该执行之前的方法了
            return true;
        } else {
            //之前的方法
            return super.onKeyDown(keyCode, event);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //viewpager滚动回调
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    //viewpager页面选择回调
    @Override
    public void onPageSelected(int position) {
        System.out.println("position:" + position);
        // Each case marks the current page's dot with shape_point11 and the others with
        // shape_point1. For example, swiping to position 2 sets the third dot and calls
        // showBtns(true), which hides the dot row and shows the confirm button instead of skip.
        switch (position){
            case 0:
                mViewDataBinding.ivPoint1.setImageResource(R.drawable.shape_point11);
                mViewDataBinding.ivPoint2.setImageResource(R.drawable.shape_point1);
                mViewDataBinding.ivPoint3.setImageResource(R.drawable.shape_point1);
                showBtns(false);
                setText(R.string.sp_text1,R.string.sp_text11);
                break;
            case 1:
                mViewDataBinding.ivPoint1.setImageResource(R.drawable.shape_point1);
                mViewDataBinding.ivPoint2.setImageResource(R.drawable.shape_point11);
                mViewDataBinding.ivPoint3.setImageResource(R.drawable.shape_point1);
                showBtns(false);
                setText(R.string.sp_text2,R.string.sp_text22);
                break;
            case 2:
                mViewDataBinding.ivPoint1.setImageResource(R.drawable.shape_point1);
                mViewDataBinding.ivPoint2.setImageResource(R.drawable.shape_point1);
                mViewDataBinding.ivPoint3.setImageResource(R.drawable.shape_point11);
                showBtns(true);
                setText(R.string.sp_text3,R.string.sp_text33);
                break;
        }
    }

    private void setText(int resId1,int resId2){
    }

    /**
     * On the last page the confirm button is shown, and both the dot row and the skip button are
     * hidden; other pages do the reverse. INVISIBLE, unlike GONE, keeps each view's space, so the
     * surrounding views keep their place.
     */
    private void showBtns(boolean isLast){
        mViewDataBinding.btnSplashOk.setVisibility(isLast?View.VISIBLE:View.INVISIBLE);
        mViewDataBinding.llSplashPoint.setVisibility(isLast?View.INVISIBLE:View.VISIBLE);
        mViewDataBinding.btnSplashSkip.setVisibility(isLast?View.INVISIBLE:View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
