/*
 * Shows the user's saved favorites in a list with a four-column type filter grid above it,
 * swipe-to-delete rows, a long-press menu and a bottom panel for forwarding or deleting several
 * items at once. FavorViewModel supplies the list, the load-more flag, single-row updates and the
 * checked set through LiveData, and this fragment pushes them into MineFavorAdapter and the panel
 * icons. Each click on the panel icons or a list row first goes through SingleClickAspect's around
 * advice, and only then reaches the real handler body. The favorites chosen for forwarding are
 * stored in sendList before PickForwardObjectActivity is launched and are read back in
 * onActivityResult. The delete listener registered in initData is removed in onDestroyView.
 */
package com.lorrelia.immos.view.favor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentFavorLayoutBinding;
import com.lorrelia.immos.eventbus.RefreshFavorListEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatMsgMergePreivew.PreviewTransportMsgActivity;
import com.lorrelia.immos.view.downfile.DownLoadFileActivity;
import com.lorrelia.immos.view.emojion.ui.EmojionItemDetailsActivity;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.view.favor.detail.FavorDetailActivity;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.ui.LocationSendActivity;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.messagesender.UtilChatSender;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.vo.chat.child.MsgMap;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the two bottom-panel icons, the item-click listener for the
 * favorites list and the long-press menu handler for MineFavorAdapter; onRefreshFavorListEventbus
 * reloads the list when a RefreshFavorListEvent arrives.
 */
@BindEventBus
public class FavorFragment extends BaseMvvmFragment<FavorViewModel, FragmentFavorLayoutBinding>
        implements View.OnClickListener, OnItemClickListener, OnFavorListLongClickListener {

    /**
     * Static join point data for onClick, built once in the static block at the end of the class
     * and reused for every click to create a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Created in initView, so it is null until the view is built; isMultiSelect, onBack and
     * deleteFavorData check for that.
     */
    private MineFavorAdapter favorAdapter;
    /**
     * When set, a row tap is handed to this listener instead of toggling selection or opening a
     * detail screen.
     */
    private DispatcherItemClickListener dispatcherItemClickListener;
    private DispatcherTypeChangedListener dispatcherTypeChangedListener;
    /******************************************************  AOP 点击过拦截处理  ****************************************************/
    @Override
    @SingleClick
    public void onClick(View view) {
        // Packs the click into a join point and passes it to SingleClickAspect's around advice,
        // which decides whether the real body onClick_aroundBody0 runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }
    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The int position is boxed through Conversions so it can sit in the Object[] argument
        // array that the advice scans.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        onItemClick_aroundBody3$advice(this, baseQuickAdapter, view, i, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }
    private static final void onClick_aroundBody1$advice(FavorFragment favorFragment, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView;
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int index = 0;
        // Scans the arguments for the first View; for onClick this is the clicked view itself.
        while (true) {
            if (index >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            index++;
        }
        // With no View argument there is nothing to throttle on, so the handler body is skipped
        // entirely.
        if (clickedView != null) {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class)) {
                SingleClick singleClick = method.getAnnotation(SingleClick.class);
                // When Java assertions are enabled, a missing @SingleClick annotation throws
                // AssertionError instead of reaching singleClick.value().
                if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() && singleClick == null) {
                    throw new AssertionError();
                } else if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                    try {
                        onClick_aroundBody0(favorFragment, view, proceedingJoinPoint);
                        return;
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }
    }
    /**
     * Same throttling as the onClick advice, but the first View argument here is the tapped row's
     * view, so repeat taps are judged on that row.
     */
    private static final void onItemClick_aroundBody3$advice(FavorFragment favorFragment, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView;
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            index++;
        }
        if (clickedView != null) {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class)) {
                SingleClick singleClick = method.getAnnotation(SingleClick.class);
                if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() && singleClick == null) {
                    throw new AssertionError();
                } else if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                    try {
                        onItemClick_aroundBody2(favorFragment, baseQuickAdapter, view, i, proceedingJoinPoint);
                        return;
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }
    }
    /**
     * Only the transfer and delete icons are wired to this listener in initView; clicks from any
     * other view id do nothing.
     */
    private static final void onClick_aroundBody0(FavorFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_favor_menu_del:
                fragment.onDelFavorClick();
                break;
            case R.id.iv_favor_menu_tran:
                fragment.onTransportFavorClick();
                break;
            default:
                break;
        }
    }
    /******************************************************  AOP 点击过拦截处理  ****************************************************/
    public static final int REQUEST_CODE_FORWARD_FAV = 66666;
    public interface DispatcherItemClickListener {
        void onItemClick(FavoriteBean favoriteBean);
    }

    /**
     * Called only when the type changes in place (isOpenNewWindow false), after the view model has
     * been refreshed.
     */
    public interface DispatcherTypeChangedListener {
        void onTypeChanged(int itemType);
    }

    /**
     * Package-private so that FavorMenuItemClickListener can mark the selected cell and read the
     * selected type.
     */
    FavorMenuAdapter menuAdapter;
    /**
     * The favorites to forward; it is set just before the picker starts and is read when RESULT_OK
     * comes back in onActivityResult.
     */
    private List<FavoriteBean> sendList;
    /**
     * Refreshes only when the reported operation deletes all messages or all favorites; null and
     * other deletions are ignored.
     */
    private IListen<MsgDeleteOper> selfDelMsgOperListener = oper -> {
        if(oper == null) return;
        if(oper.isDeleteAll() || oper.isDeleteAllFavor()){
            mViewModel.refreshList();
        }
    };

    /**
     * Created during field initialization with this fragment, so the listener can reach
     * menuAdapter and setShowType once the view exists.
     */
    private OnItemClickListener menuItemClickListener = new FavorMenuItemClickListener(this);

    /**
     * -1 until initView runs; when arguments are present it is replaced by the "type" value, which
     * falls back to 0 if that key is missing.
     */
    private int itemType = -1;
    private boolean showFavorMenu = true;
    private boolean isOnlyShow = false;
    /**
     * True means that picking a type opens a new FavorActivity; false means this fragment reloads
     * its own list.
     */
    private boolean isOpenNewWindow  = true;

    /**
     * Uses type -1, shows the type menu, sets "key-other" to true (which opens a new window on
     * type change) and turns off only-show mode.
     */
    public static FavorFragment create(int margin) {
        return create( margin,  -1,  true,  true,false);
    }

    /**
     * The isLoadMoreEnable parameter is stored under "key-other", and initView reads that key into
     * isOpenNewWindow. For example, create(m, 3, true, false, false) makes type changes reload
     * this fragment in place.
     */
    public static FavorFragment create(int margin, int showType, boolean showFavorMenu, boolean isLoadMoreEnable,boolean isOnlyShow) {
        FavorFragment favorFragment = new FavorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int", margin);
        bundle.putInt("type", showType);
        bundle.putBoolean("key-boolean", showFavorMenu);
        bundle.putBoolean("key-boolean2", isOnlyShow);
        bundle.putBoolean("key-other", isLoadMoreEnable);
        favorFragment.setArguments(bundle);
        return favorFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favor_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The 10dp default applies only when the "int" key is missing; without any arguments the
        // margin is never set on srlFavor.
        int marginTop = UIUtils.dip2Px(10);

        if (getArguments() != null) {
            marginTop = getArguments().getInt("int", marginTop);
            itemType = getArguments().getInt("type", 0);
            // getBoolean returns false for an absent key, so a fragment made without create hides
            // the menu and stays in in-place mode.
            showFavorMenu = getArguments().getBoolean("key-boolean");
            isOnlyShow = getArguments().getBoolean("key-boolean2");
            isOpenNewWindow  = getArguments().getBoolean("key-other");
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewDataBinding.srlFavor.getLayoutParams();
            layoutParams.setMargins(0, marginTop, 0, 0);
            mViewDataBinding.srlFavor.setLayoutParams(layoutParams);
        }


        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.setShowFavorMenu(showFavorMenu);

        mViewDataBinding.ivFavorMenuTran.setOnClickListener(this);
        mViewDataBinding.ivFavorMenuDel.setOnClickListener(this);
        // Both panel icons are enabled only while at least one favorite is checked; an empty list
        // greys them out and disables them.
        mViewModel.getCheckedFavorsLiveData().observe(getViewLifecycleOwner(), checkedFavorites -> {
            setBottomMorePanelIsClickAble(checkedFavorites.size() > 0);
        });

        // The type filter is laid out as a grid of four columns.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        menuAdapter = new FavorMenuAdapter(requireContext(), itemType,isOpenNewWindow);
        mViewDataBinding.clFavorMenu.setLayoutManager(gridLayoutManager);
        mViewDataBinding.clFavorMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(menuItemClickListener);


        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mViewDataBinding.rvFavor.setLayoutManager(linearLayoutManager);

        favorAdapter = new MineFavorAdapter(isOpenNewWindow ,isOnlyShow);
        favorAdapter.setOnItemClickListener(this);
        favorAdapter.setOnFavorLongClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration((requireContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.item_decoration_w_10)));
        mViewDataBinding.rvFavor.addItemDecoration(dividerItemDecoration);
        // Only-show mode gets no swipe menu, so rows cannot be deleted by swiping.
        if (!isOnlyShow){
            mViewDataBinding.rvFavor.setSwipeMenuCreator(mSwipeMenuCreator);
            mViewDataBinding.rvFavor.setOnItemMenuClickListener(mItemMenuClickListener);
        }
        mViewDataBinding.rvFavor.setAdapter(favorAdapter);
        // Pull-to-refresh is off; the list grows only through load-more, which loadMoreLiveData
        // switches on or off.
        mViewDataBinding.srlFavor.setEnableRefresh(false);
        mViewDataBinding.srlFavor.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is ended right away; the list observer in initData calls
                // finishLoadMore again when the new data arrives.
                mViewModel.loadFavorData();
                refreshLayout.finishLoadMore();
            }
        });
        mViewModel.loadMoreLiveData.observe(getViewLifecycleOwner(), isLoadMoreEable -> mViewDataBinding.srlFavor.setEnableLoadMore(isLoadMoreEable));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The data type must be set before loadFavorData below, so that the first page is fetched
        // for the chosen type.
        mViewModel.setDataType(itemType);
        mViewModel.getFavorListLiveData().observe(getViewLifecycleOwner(), new Observer<List<FavoriteBean>>() {
            @Override
            public void onChanged(List<FavoriteBean> favoriteBeans) {
                // A null or empty list shows tvNoData, and any non-empty list hides it again.
                favorAdapter.setList(favoriteBeans);

                if (favoriteBeans == null || favoriteBeans.size() <= 0) {
                    mViewDataBinding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.tvNoData.setVisibility(View.GONE);
                }

                mViewDataBinding.srlFavor.finishLoadMore();
            }
        });
        mViewModel.favorUpdateLiveData().observe(getViewLifecycleOwner(), val -> {
            // The emitted value is used as the adapter position of the single row to redraw.
            favorAdapter.notifyItemChanged(val);
        });
        // Requests the first page after the list observer is attached.
        mViewModel.loadFavorData();

        // Paired with delListen in onDestroyView, so the listener lives only as long as the view.
        ListenManager.getInstance().addSelfMsgDeleteOperLister(selfDelMsgOperListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ListenManager.getInstance().delListen(selfDelMsgOperListener);
    }

    public void setDispatcherItemClickListener(DispatcherItemClickListener dispatcherItemClickListener) {
        this.dispatcherItemClickListener = dispatcherItemClickListener;
    }

    public void setDispatcherTypeChangedListener(DispatcherTypeChangedListener dispatcherTypeChangedListener) {
        this.dispatcherTypeChangedListener = dispatcherTypeChangedListener;
    }

    /**
     * Does nothing before the view model exists, so it may be called before the fragment is set
     * up.
     */
    public void reLoadData() {
        if (mViewModel != null) {
            L.d("重新加載數據");
            mViewModel.refreshList();
        }
    }

    /**
     * In in-place mode, picking the current type again is ignored. In new-window mode a
     * FavorActivity is always opened, even for the same type. For example, with itemType 2 and
     * showType 2 the method returns early when isOpenNewWindow is false, but starts FavorActivity
     * with type 2 when it is true. In both modes itemType ends up as showType.
     */
    final void setShowType(int showType) {
        if(itemType == showType && !isOpenNewWindow){
            return;
        }
        itemType = showType;
        if(isOpenNewWindow){
            FavorActivity.start(requireContext(), itemType);
        }else {
            mViewModel.setDataType(itemType);
            mViewModel.refreshList();
            if(dispatcherTypeChangedListener != null){
                dispatcherTypeChangedListener.onTypeChanged(itemType);
            }
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected boolean initStatusBarToolBar() {
        return false;
    }


    /**
     * Body of the throttled row click; it runs only after the advice above lets the tap through.
     */
    private static final void onItemClick_aroundBody2(FavorFragment fragment, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        // The position indexes the adapter data directly, without the header offset that the swipe
        // menu handler subtracts.
        FavoriteBean favoriteBean = (FavoriteBean) baseQuickAdapter.getData().get(i);
        if(fragment.dispatcherItemClickListener != null){
            fragment.dispatcherItemClickListener.onItemClick(favoriteBean);
        }else {
            // In multi-select mode a tap flips the row's checked state, reports it to the view
            // model (which updates the checked LiveData and the panel icons) and redraws every
            // row.
            if (fragment.favorAdapter.isMultiSelect()) {
                favoriteBean.setSelect(!favoriteBean.isSelect());
                fragment.mViewModel.selectFavorite(favoriteBean);
                fragment.favorAdapter.notifyDataSetChanged();
            } else {
                // Otherwise the item type picks the screen: 50 opens the file download screen, 60
                // the location preview, 70 the user info page, 80 the emoji details, 110 the
                // merged-message preview, and any other type opens FavorDetailActivity.
                switch (favoriteBean.getItemType()) {
                    case 50:
                        DownLoadFileActivity.start(fragment.requireContext(), favoriteBean.getBodyItem().getMsgFile(), UtilIMFile.FOLDER_FAVOURITE);
                        break;
                    case 60:
                        MsgMap itemBean = favoriteBean.getBodyItem().getMsgMap();
                        MapPreviewBean previewBean = new MapPreviewBean(itemBean);
                        previewBean.setOtherData(favoriteBean);
                        LocationSendActivity.start(fragment.getActivity(), previewBean);
                        break;
                    case 70:
                        // Casts the fragment's context to Activity, so this branch requires the
                        // host context to be an Activity.
                        UserInfoActivity.start((Activity) fragment.getContext(), favoriteBean.getBodyItem().getMsgCard().userId, MiChatFriendInfo.EnumFriendFromType.EM_FFT_CARD);
                        break;
                    case 80:
                        EmojionItemDetailsActivity.start((Activity) fragment.getContext(), favoriteBean.getBodyItem().getMsgEmotion());
                        break;
                    case 110:
                        PreviewTransportMsgActivity.start(fragment.requireContext(), favoriteBean, UtilIMFile.FOLDER_FAVOURITE);
                        break;
                    default:
                        FavorDetailActivity.start(fragment.requireContext(), favoriteBean);
                        break;
                }
            }
        }
    }

    /**
     * A null bean is ignored. The loading indicator is hidden whatever the outcome, but the row
     * leaves the adapter only when the view model reports true.
     */
    private void deleteFavorData(FavoriteBean itemBean) {
        if (itemBean != null) {
            showLoading();
            // Observed with the fragment itself as the lifecycle owner, unlike onDelFavorClick,
            // which uses the view lifecycle.
            mViewModel.delFavor(itemBean).observe(FavorFragment.this, isDeleted -> {
                hideLoading();
                if (isDeleted && favorAdapter != null) {
                    favorAdapter.remove(itemBean);
                }
            });
        }
    }

    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            // The delete button's width comes from the dp_106 dimension resource, converted to
            // pixels.
            int delWidth = getResources().getDimensionPixelSize(R.dimen.dp_106);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;

            SwipeMenuItem deleteItem = new SwipeMenuItem(requireContext())
                    .setBackgroundColorResource(R.color.red_df)
                    .setText(getString(R.string.delete))
                    .setTextColor(Color.WHITE)
                    .setWidth(delWidth)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // Only the right-hand menu gets an item, so rows swipe in one direction only.
            rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };

    /**
     * Deletion runs only when the user confirms; the lambda returns false after starting
     * deleteFavorData.
     */
    private void showDelTipDialog(FavoriteBean itemBean) {
        DialogXUtil.getInstance()
                .showConfirm(requireContext(),
                        getString(R.string.delete_favor_tip),
                        (dialog, v) -> {
                            deleteFavorData(itemBean);
                            return false;
                        },
                        true);
    }

    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu(); // 关闭菜单
            int direction = menuBridge.getDirection(); // 哪边的menu
            int menuPosition = menuBridge.getPosition();
            // Adapter positions include header rows, so the header count is subtracted to get the
            // data index. For example, with one header, swipe position 3 maps to data index 2.
            FavoriteBean itemBean = favorAdapter.getData().get(position - favorAdapter.getHeaderLayoutCount());
            showDelTipDialog(itemBean);
        }
    };

    /**
     * Delivered on the main thread, and a null event is ignored. onDelFavorClick posts this event
     * itself, so a multi-delete also reloads this fragment's own list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFavorListEventbus(RefreshFavorListEvent flagEvent) {
        L.e(mTag + " >> onRefreshFavorListEventbus >>" );
        if(flagEvent != null){
            if(mViewModel != null){
                mViewModel.refreshList();
            }
        }
    }

    @Override
    public void onTransport(String menuText, FavoriteBean favoriteBean) {
        L.e(mTag + " >> onTransport >> "+menuText);
        if (menuText.equals(getString(R.string.favor_long_menu_transpond))){
            // Forwarding a single item uses the same sendList path as a batch, with a one-element
            // list.
            sendList = new ArrayList<>(Arrays.asList(favoriteBean));
            PickForwardObjectActivity.startForResult(requireActivity(), REQUEST_CODE_FORWARD_FAV);
        }else if (menuText.equals(getString(R.string.favor_long_menu_delete))){
            showDelTipDialog(favoriteBean);
        }else if (menuText.equals(getString(R.string.favor_long_menu_more))){
            // Shows the panel with its icons disabled until something is checked, then switches
            // the adapter into multi-select mode.
            showBottomMorePanel();
            favorAdapter.setMultiSelect();
        }

    }

    /**
     * Copies the currently checked favorites into sendList before opening the picker, so
     * onActivityResult forwards this selection.
     */
    public void onTransportFavorClick() {
        sendList = mViewModel.getCheckedFavors();
        PickForwardObjectActivity.startForResult(requireActivity(), REQUEST_CODE_FORWARD_FAV);
    }

    /**
     * Clears the checked list (which, through the observer in initView, disables the icons), fades
     * the panel out and calls setMultiSelect to leave the mode entered in onTransport.
     */
    public void resetSelectUiAndData() {
        mViewModel.getCheckedFavorsLiveData().setValue(new ArrayList<>());
        hideBottomMorePanel();
        favorAdapter.setMultiSelect();
    }

    /**
     * Deletes every checked favorite. On success it reads the checked list before
     * resetSelectUiAndData empties it, removes those rows, leaves multi-select mode and posts a
     * refresh event. On failure only the loading indicator is hidden.
     */
    public void onDelFavorClick() {
        showLoading();
        mViewModel.delFavors().observe(getViewLifecycleOwner(), deleted -> {
            hideLoading();
            if (deleted) {
                List<FavoriteBean> checkedFavors = mViewModel.getCheckedFavors();
                for (FavoriteBean itemBean : checkedFavors) {
                    favorAdapter.remove(itemBean);
                }
                resetSelectUiAndData();
                RefreshFavorListEvent.postEvent();
            }
        });
    }

    /**
     * Greys out and disables both icons together, so a tap on a disabled icon does nothing.
     */
    private void setBottomMorePanelIsClickAble(boolean isClickAble) {
        mViewDataBinding.ivFavorMenuTran.setColorFilter(ContextCompat.getColor(requireContext(), isClickAble ? R.color.black10 : R.color.black_4d_10));
        mViewDataBinding.ivFavorMenuDel.setColorFilter(ContextCompat.getColor(requireContext(), !isClickAble ? R.color.black_4d_10 : R.color.black10));
        mViewDataBinding.ivFavorMenuTran.setClickable(isClickAble);
        mViewDataBinding.ivFavorMenuTran.setEnabled(isClickAble);
        mViewDataBinding.ivFavorMenuDel.setClickable(isClickAble);
        mViewDataBinding.ivFavorMenuDel.setEnabled(isClickAble);
    }

    /**
     * Fades only the panel's alpha to zero over 400 ms; the view stays in the layout.
     */
    private void hideBottomMorePanel() {
        ViewCompat.animate(mViewDataBinding.clMorePanel).alpha(0f).setDuration(400).start();
    }

    /**
     * The icons start disabled because nothing is checked yet when the panel first appears.
     */
    private void showBottomMorePanel() {
        setBottomMorePanelIsClickAble(false);
        ViewCompat.animate(mViewDataBinding.clMorePanel).alpha(1f).setDuration(400).start();
    }

    public boolean isMultiSelect() {
        return favorAdapter != null && favorAdapter.isMultiSelect();
    }

    /**
     * Leaves multi-select mode only if it is active; it returns nothing, so callers that need to
     * know should check isMultiSelect first.
     */
    public void onBack() {
        if (favorAdapter != null && favorAdapter.isMultiSelect()) {
            favorAdapter.setMultiSelect();
            hideBottomMorePanel();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored; on success sendList is sent together with the
        // picker's static resultData.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_FORWARD_FAV:{
                    UtilChatSender.getInstance().sendFavoutiteMsgBatToSessionList(sendList, PickForwardObjectActivity.resultData);
                }
                break;
            }
        }
    }

    static {
        // Builds the static join point descriptions for onClick and onItemClick that the two
        // advice calls use.
        Factory factory = new Factory("FavorFragment.java", FavorFragment.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.lorrelia.immos.view.favor.FavorFragment", "android.view.View", "view", "", "void"), 117);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onItemClick", "com.lorrelia.immos.view.favor.FavorFragment", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "baseQuickAdapter:view:i", "", "void"), 317);
    }
}
