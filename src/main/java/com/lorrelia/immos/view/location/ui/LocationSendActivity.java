/*
 * Screen that either lets the user pick a location to hand back to the caller or previews a given
 * location, depending on what initView reads from the intent into the view model. Outside preview
 * mode, the rest of the setup waits for a location-permission request to succeed. initNextUI then
 * builds a ViewPager whose fragment map holds only one entry, at index 0. Toolbar clicks are
 * routed by the clicked view's tag. "send" returns the view model's checked search result, plus a
 * saved map snapshot when one was requested. The preview actions open the map-change popup, the
 * more menu, navigation, forwarding or favourites. pagePosition and mSelectMapType are the shared
 * state that the map popups and chooseMap keep in step.
 */
package com.lorrelia.immos.view.location.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityLocationSendBinding;
import com.lorrelia.immos.interfaces.IToolBarClickListener;
import com.lorrelia.immos.util.FileConfig;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.dialogs.bottomMoreDialog.PreviewMoreDialog;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.view.location.adapter.LocationSendAdapter;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.dialog.LocationChangedMapPopup;
import com.lorrelia.immos.view.location.dialog.SelectMapDialogView;
import com.lorrelia.immos.view.location.util.NavigationUtils;
import com.lorrelia.immos.view.location.viewmodel.LocationSendViewModel;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.location.LocationUtil;
import com.lorrelia.messagesender.UtilChatSender;
import com.lorrelia.myfavoutites.IMFavoutites;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 发送位置界面
 *
 */
public class LocationSendActivity extends BaseMvvmActivity<LocationSendViewModel, ActivityLocationSendBinding>
        implements ViewPager.OnPageChangeListener {
    public static final int REQUEST_CODE_GPS_REQUEST = 21066;
    public static final int REQUEST_CODE_SEND_TO_FRIEND = 100;
    public static final float maxHeightWeight = 2.0F;
    public static final float minHeightWeight = 0.65F;

    /**
     * Map type handed to SelectMapDialogView; chooseMap rewrites it from the page index, so page 0
     * gives 1 and any other page gives 2.
     */
    private int mSelectMapType = 0;

    /**
     * Map fragments keyed by ViewPager page index; only index 0 is filled, in initNextUI, and the
     * send-with-snapshot path looks up the entry at pagePosition.
     */
    private SparseArray<Fragment> fragmentS = new SparseArray<>();
    /**
     * Copied from the isSnapshot extra in initView; when true, send first captures the map bitmap
     * and adds its saved path to the result.
     */
    private boolean mIsSnapshot = false;

    /**
     * Registered with observeForever in initView and removed in onDestroy; its body only passes
     * the bean's toJsonString() text, or the text null, to L.e.
     */
    private Observer<LocationSearchBean> observer = new Observer<LocationSearchBean>() {
        @Override
        public void onChanged(LocationSearchBean locationSearchBean) {
            L.e("设置选择结果:" + (locationSearchBean != null ? locationSearchBean.toJsonString() : "null"));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_send;
    }

    @Override
    protected Toolbar getToolbar() {
        // Preview mode gets no toolbar from this method; initNextUI makes
        // toolbarLocationSendPreview visible directly instead.
        return mViewModel.isPreview() ? null : mViewDataBinding.toolbarLocationSendPreview;
    }

    /**
     * 跳转函数
     *
     * @param activity
     * @param requestCode 请求码
     * @param isSnapshot  是否需要结果截图
     */
    public static void startForResult(@NonNull Activity activity, int requestCode, boolean isSnapshot) {
        // Picking entry point: setResultActivity answers with RESULT_OK and a location extra, plus
        // a mapSnapshot path when isSnapshot is true.
        Intent intent = new Intent(activity, LocationSendActivity.class);
        intent.putExtra("isSnapshot", isSnapshot);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转函数
     *
     * @param activity
     * @param mapPreviewBean 需要预览的位置
     */
    public static void start(@NonNull Activity activity, @Nullable MapPreviewBean mapPreviewBean) {
        // initView reads the bean back with getSerializableExtra; when it is null the extra is
        // left out, and initView hands null to the view model.
        Intent intent = new Intent(activity, LocationSendActivity.class);
        if (null != mapPreviewBean) {
            intent.putExtra("MapPreviewBean", mapPreviewBean);
        }
        intent.putExtra("isSnapshot", false);
        activity.startActivity(intent);
    }

    /**
     * Bean to preview, or null; shared by the map fragment, the preview binding, the more menu,
     * favourites and forwardMsg.
     */
    private MapPreviewBean mapPreviewBean;

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mIsSnapshot = getIntent().getBooleanExtra("isSnapshot", false);
        // The hasExtra check leaves the field null when start got no bean or when startForResult
        // was used.
        mapPreviewBean = getIntent().hasExtra("MapPreviewBean")
                ? (MapPreviewBean) getIntent().getSerializableExtra("MapPreviewBean") : null;
        mViewDataBinding.setModel(mViewModel);
        mViewModel.setMapPreviewBean(mapPreviewBean);
        // observeForever is not tied to the lifecycle, which is why onDestroy has to remove this
        // observer.
        mViewModel.locationSearchBeanLiveData.observeForever(observer);
        // Preview skips the permission request; otherwise the UI is built only after location
        // permission is granted.
        if (mViewModel.isPreview()) {
            initNextUI();
        } else {
            PermissionUtil.getInstance().requestLocation(false, new PermissionUtil.PermissionSimpleCallback() {
                @Override
                public void onSucc() {
                    initNextUI();
                }

                @Override
                public void onReject(List<String> rejectPermissions) {
                    // Whatever value the tip dialog returns, the screen closes, so initNextUI is
                    // never reached on this path.
                    PermissionCallbackTipUtil.locationTip(LocationSendActivity.this, new SimpleCallback<Integer>() {
                        @Override
                        public void onResult(Integer result) {
                            finish();
                        }
                    });
                }
            });

        }
    }

    private void initNextUI() {
        // Reached either directly or from the permission callback, after initView has already set
        // mapPreviewBean and the view model's bean.
        mViewDataBinding.setToolbarClicked(new ToolbarClickListener());
        // 创建地图碎片
        fragmentS.put(0, GoogleMap2Fragment.create(mapPreviewBean));

        // 初始化ViewPager
        mViewDataBinding.vpLocationSend.setAdapter(new LocationSendAdapter(getSupportFragmentManager(), fragmentS));
        // The listener keeps pagePosition in step with the page actually shown.
        mViewDataBinding.vpLocationSend.addOnPageChangeListener(this);
        mViewDataBinding.vpLocationSend.setOffscreenPageLimit(0);

        if (mViewModel.isPreview()) {
            mViewDataBinding.toolbarLocationSendPreview.setVisibility(View.VISIBLE);
            mViewDataBinding.ivLocationSendPreviewMore.setVisibility(mViewModel.isShowMenu() ? View.VISIBLE : View.GONE);


            // Picking controls are hidden in preview, and the info panel bound to the preview bean
            // is shown in their place.
            mViewDataBinding.tvLocationBack.setVisibility(View.GONE);
            mViewDataBinding.tvLocationOk.setVisibility(View.GONE);
            mViewDataBinding.llLocationChanged.setVisibility(View.GONE);
            mViewDataBinding.clLocationSendPreviewInfos.setVisibility(View.VISIBLE);
            mViewDataBinding.setMapPreviewBean(mapPreviewBean);
        }

        // 设置进入选择的地图类型
        mSelectMapType = LocationUtil.getInstance().getAutoMapType();
        // chooseMap(0) shows page 0 without animation and sets mSelectMapType to 1.
        chooseMap(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        L.e(" >> initData");
    }

    private int pagePosition = 0;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * pagePosition decides which fragment the snapshot is taken from and which entry the
     * map-change popup starts on.
     */
    @Override
    public void onPageSelected(int position) {
        // 切换后回调，显示的地图
        this.pagePosition = position;
    }

    /**
     * 地图切换事件
     */
    public void selectMap() {
        // The dialog reports its choice through SimpleCallback; only result 1 acts, resetting to
        // page 0, and any other value leaves the map as it is.
        new XPopup.Builder(this)
                .enableDrag(false) // 禁用弹性拉伸
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new SelectMapDialogView(this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                        if (result == 1) {
                            pagePosition = 0;
                            chooseMap(pagePosition);
                        }
                    }
                }, mSelectMapType))
                .show();
    }

    /**
     * 切换地图
     *
     * @param pos 地图的图层序号
     */
    private void chooseMap(int pos) {
        // Page index and map type are tied: pos 0 gives type 1, and chooseMap(1) would give type
        // 2.
        mSelectMapType = pos == 0 ? 1 : 2;
        mViewDataBinding.vpLocationSend.setCurrentItem(pos, false);
    }

    /**
     * Chooses how to forward by the type of the preview bean's attached data: a chat message is
     * forwarded as is, a favourite is wrapped in a one-element list, and anything else sends the
     * preview bean itself to the chosen sessions.
     */
    private void forwardMsg(List<ForwardBean> resultData) {

        // Called only from onActivityResult, after the forward picker returns RESULT_OK.
        Object object = mapPreviewBean.getOtherData();

        if (object instanceof ChatMsgBean) {
            ChatMsgBean chatMsgBean = (ChatMsgBean) object;
            UtilChatSender.getInstance().sendForwardMsgBatToSessionList(chatMsgBean, resultData);
        } else if (object instanceof FavoriteBean) {
            FavoriteBean favoriteBean = (FavoriteBean) object;
            // The Arrays.asList view is copied into an ArrayList, so the sender gets a growable
            // list holding just this favourite.
            UtilChatSender.getInstance().sendFavoutiteMsgBatToSessionList(new ArrayList<>(Arrays.asList(favoriteBean)), resultData);
        } else {
            if (mapPreviewBean != null) {
                UtilChatSender.getInstance().sendBodyItemMsgToSessionList(mapPreviewBean, resultData);
            } else {
                ToastUtils.getDefaultMaker().show("please select msg!");
            }
        }
    }

    /**
     * Receives toolbar clicks through the binding; onClickOther routes on the clicked view's tag.
     */
    private class ToolbarClickListener implements IToolBarClickListener {

        @Override
        public void onClickBack(View view) {
            hideInputMethod();
            finish();
        }

        @Override
        public void onClickOther(View view) {
            // The tag is cast to String, so each clickable view must carry a String tag; an empty
            // or null tag only reaches L.e, and any unknown key is ignored.
            String key = (String) view.getTag();
            L.e(" >> onClickOther >> key = %s", key);

            if (TextUtils.isEmpty(key)) {
                L.e("click call key is null");
            } else if (key.contentEquals("send")) {
                // Without snapshot mode an empty path is passed, and setResultActivity never
                // writes it because mapSnapshot is added only when mIsSnapshot is true.
                if (!mIsSnapshot) {
                    setResultActivity("");
                } else {
                    // 拍照截图操作
                    SimpleCallback<Bitmap> callback = new SimpleCallback<Bitmap>() {
                        @Override
                        public void onResult(Bitmap result) {
                            // The name is the current millisecond count, so a click at time t is
                            // saved as <t>.jpg inside the temp folder's mapsnapshot/ subfolder.
                            String fileName = System.currentTimeMillis() + ".jpg";
                            String capturePath = UtilIMFile.getTempPath() + "mapsnapshot/";
                            // checkPath runs before the file name is appended, so it receives the
                            // folder path.
                            FileConfig.checkPath(capturePath);
                            capturePath = capturePath + fileName;
                            FileUtil.saveBitmap(result, capturePath);
                            // The result is set only after the fragment has delivered the bitmap
                            // and it has been written to disk.
                            setResultActivity(capturePath);
                        }
                    };
                    // Only a GoogleMap2Fragment at the current page can take the snapshot; if the
                    // entry is missing or of another type, nothing happens and the screen stays
                    // open.
                    Fragment fragment = fragmentS.get(pagePosition);

                    if (fragment instanceof GoogleMap2Fragment) {
                        ((GoogleMap2Fragment) fragment).snapshot(callback);
                    }
                }
            } else if (key.contentEquals("mapChanged")) {
                // The popup is anchored to the clicked view, at most 100 dp wide, and told the
                // current page; its changedMap callback moves pagePosition and the ViewPager
                // together.
                new XPopup.Builder(LocationSendActivity.this)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                        .atView(view)
                        .maxWidth(UIUtils.dip2Px(100))
                        .dismissOnTouchOutside(true)
                        .isViewMode(true)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new LocationChangedMapPopup(LocationSendActivity.this,
                                pagePosition, new LocationChangedMapPopup.LocationChangedMapInterface() {
                            @Override
                            public void changedMap(int position) {
                                pagePosition = position;
                                chooseMap(pagePosition);
                            }
                        }))
                        .show();
            } else if (key.contentEquals("previewMore")) {
                // The dialog gets the preview bean and six fixed flags; the user's item choice
                // comes back through menuItemClickCallback.
                PreviewMoreDialog<MapPreviewBean> previewMoreDialog = new PreviewMoreDialog<>(
                        LocationSendActivity.this,
                        mapPreviewBean,
                        true, true, false, false, false, false);
                previewMoreDialog.setMenuItemListener(menuItemClickCallback);
                XPopup.Builder builder = new XPopup.Builder(LocationSendActivity.this);
                BasePopupView popupView = builder
                        .enableDrag(false) //禁用拖拽
                        .isViewMode(true)
                        .dismissOnTouchOutside(true)//点击空白处，教false，不消失
                        .popupAnimation(PopupAnimation.TranslateAlphaFromBottom).
                        asCustom(previewMoreDialog);
                popupView.show();
            } else if (key.contentEquals("positionNavigation")) {
                if (null == mViewModel) {
                    return;
                }
                // Navigation reads mViewModel.bean rather than the mapPreviewBean field, and
                // passes latitude and longitude as strings along with the place name.
                MapPreviewBean bean = mViewModel.bean;
                if (null != bean) {
                    NavigationUtils.jumpNavigation(LocationSendActivity.this, "JUMP_GOOGLE_MAP", "" + bean.latitude, "" + bean.longitude, bean.name);
                }
            }
        }

        /**
         * Does nothing when the view model has no checked search result, so send leaves the screen
         * open until a place is chosen.
         */
        private void setResultActivity(String path) {
            LocationSearchBean bean = mViewModel.getSearchDataChecked();
            if (null != bean) {
                L.e("发送位置  >> name: %s ,  >> address: %s ,latitude: %s ,  >> longitude: %s ,  ",
                        bean.getTitle(),
                        bean.getAddress(),
                        "" + bean.getLatitude(),
                        "" + bean.getLongitude());
                Intent intent = new Intent();
                // The cast selects the Parcelable overload of putExtra; the caller reads the bean
                // back under the location key.
                intent.putExtra("location", (Parcelable) bean);
                if (mIsSnapshot) {
                    intent.putExtra("mapSnapshot", path);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    // 预览菜单点击回调
    public PreviewMoreDialog.MenuItemClickCallback<MapPreviewBean> menuItemClickCallback = new PreviewMoreDialog.MenuItemClickCallback<MapPreviewBean>() {
        @Override
        public void onItemClick(MapPreviewBean messageBean, int key) {
            switch (key) {
                case 1:
                    // 转发给朋友
                    PickForwardObjectActivity.startForResult(LocationSendActivity.this, REQUEST_CODE_SEND_TO_FRIEND);
                    break;
                case 2:
                    // 收藏消息
                    IMFavoutites.getInstance().addToMyFavoutite(mapPreviewBean, new Callback<VOFavoutites>() {
                        @Override
                        public void onSuccess(VOFavoutites retObj) {
                            ToastUtils.getDefaultMaker().show(
                                    getResources().getString(R.string.str_chat_msg_collection_success));
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtils.getDefaultMaker().show(msg);
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are first handed to every non-null attached fragment, so the map fragments also
        // see each result.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (null != fragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        // Only RESULT_OK for REQUEST_CODE_SEND_TO_FRIEND is acted on here; the chosen targets come
        // from the picker's static resultData field, not from the returned intent.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_SEND_TO_FRIEND:
                        List<ForwardBean> resultData = PickForwardObjectActivity.resultData;
                        forwardMsg(resultData);
                        break;
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with observeForever in initView; without it the LiveData would keep holding the
        // observer, an anonymous class that references this activity, after destruction.
        mViewModel.locationSearchBeanLiveData.removeObserver(observer);
    }
}
