/*
 * Shows a bottom popup with a grid of action entries chosen by six boolean flags, plus an optional
 * scan row. The constructor stores a data item and the flags. onCreate turns each enabled flag
 * into a PreviewMoreBean that carries a name, an icon, an action code and that data item, and
 * hands the list to the grid adapter. Tapping a grid entry or the scan row passes the data item
 * and its action code to the registered callback and then dismisses the popup. Once dismissal
 * completes, the callback and data item are cleared.
 */
package com.lorrelia.immos.view.dialogs.bottomMoreDialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.DialogPreviewMoreBinding;
import com.lorrelia.immos.view.dialogs.bottomMoreDialog.beans.PreviewMoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 消息预览 更多 弹框
 */
public class PreviewMoreDialog<T> extends BottomPopupView {
    protected String mTag = getClass().getSimpleName();

    /**
     * Each action code is a distinct power of two, but the dialog reports one code per tap, as the
     * type argument of the callback.
     */
    public static final int SEND_TO_FRIEND = 0x01;//分享给朋友
    public static final int TO_FAV = 0x02;//收藏
    public static final int DOWNLOAD = 0x04;//下载
    public static final int TO_MSG_POSITION = 0x08;//转到消息位置
    public static final int TO_EDIT = 0x10;//编辑
    public static final int SYS_SHARE = 0x20;//系统分享
    public static final int SCAN_IMG = 0x40;// 扫一扫 二位码识别

    /**
     * These flags are read only once, in onCreate, to build the grid. Changing them after the
     * popup has been created leaves the entries unchanged.
     */
    public boolean SHOW_SEND_TO_FRIEND = false;
    public boolean SHOW_TO_FAV = false;
    public boolean SHOW_DOWNLOAD = false;
    public boolean SHOW_TO_MSG_POSITION = false;
    public boolean SHOW_TO_EDIT = false;
    public boolean SHOW_SYS_SHARE = false;

    private adapter.PreviewMoreAdapter adapter;
    private MenuItemClickCallback menuItemClickCallback;
    private int menuTag = 0;
    /**
     * Backs the grid. The click listener indexes this list by adapter position, so its order is
     * the on-screen order.
     */
    private List<PreviewMoreBean> datas = new ArrayList<>();
    private T currData;

    public PreviewMoreDialog(Context context, T data, boolean showSend, boolean showFav, boolean showDownLoad, boolean showToMsg, boolean showToEdit, boolean showSysShare) {
        super(context);
        this.currData = data;
        SHOW_SEND_TO_FRIEND = showSend;
        SHOW_TO_FAV = showFav;
        SHOW_DOWNLOAD = showDownLoad;
        SHOW_TO_MSG_POSITION = showToMsg;
        SHOW_TO_EDIT = showToEdit;
        SHOW_SYS_SHARE = showSysShare;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_preview_more;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // Both resource arrays are read at fixed positions 0 to 5, for send, favourite, message
        // position, edit, download and system share, so they must hold six entries in that order.
        // Entries are appended in the same sequence. For example, with only send and system share
        // enabled, the grid shows names[0] and then names[5].
        String[] names = getContext().getResources().getStringArray(R.array.strArr_previewMoreMenu);//名字
        TypedArray icons = getContext().getResources().obtainTypedArray(R.array.intArr_previewMoreMenuRes);//图标

        if (SHOW_SEND_TO_FRIEND) {
            PreviewMoreBean bean = new PreviewMoreBean();
            bean.setName(names[0]);
            bean.setIconResId(icons.getResourceId(0, 0));
            bean.setType(SEND_TO_FRIEND);
            bean.setData(currData);
            datas.add(bean);
        }

        if (SHOW_TO_FAV) {
            PreviewMoreBean bean = new PreviewMoreBean();
            bean.setName(names[1]);
            bean.setIconResId(icons.getResourceId(1, 0));
            bean.setType(TO_FAV);
            bean.setData(currData);
            datas.add(bean);
        }

        if (SHOW_TO_MSG_POSITION) {
            PreviewMoreBean bean = new PreviewMoreBean();
            bean.setName(names[2]);
            bean.setIconResId(icons.getResourceId(2, 0));
            bean.setType(TO_MSG_POSITION);
            bean.setData(currData);
            datas.add(bean);
        }

        if (SHOW_TO_EDIT) {
            PreviewMoreBean bean = new PreviewMoreBean();
            bean.setName(names[3]);
            bean.setIconResId(icons.getResourceId(3, 0));
            bean.setType(TO_EDIT);
            bean.setData(currData);
            datas.add(bean);

        }

        if (SHOW_DOWNLOAD) {
            PreviewMoreBean bean = new PreviewMoreBean();
            bean.setName(names[4]);
            bean.setIconResId(icons.getResourceId(4, 0));
            bean.setType(DOWNLOAD);
            bean.setData(currData);
            datas.add(bean);
        }

        if (SHOW_SYS_SHARE) {
            PreviewMoreBean bean = new PreviewMoreBean();
            bean.setName(names[5]);
            bean.setIconResId(icons.getResourceId(5, 0));
            bean.setType(SYS_SHARE);
            bean.setData(currData);
            datas.add(bean);
        }
        // Released after the last getResourceId call; the TypedArray must not be read after this.
        icons.recycle();


        // If the popup view carries no data binding, onCreate stops here, and the grid, click
        // listeners and scan row are never set up.
        moreBinding = DataBindingUtil.bind(getPopupImplView());
        if (moreBinding == null) {
            return;
        }

        adapter = new adapter.PreviewMoreAdapter(R.layout.dialog_preview_more_item);
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setList(datas);

        // The column count is the entry count capped at four. Two entries give two columns across
        // the width; six entries give four columns over two rows.
        moreBinding.rvPreviewMore.setLayoutManager(new GridLayoutManager(getContext(), datas.size() <= 4 ? datas.size() : 4));
        moreBinding.rvPreviewMore.setAdapter(adapter);

        // Taps on the outer layout and on the cancel text only dismiss, without calling the
        // callback.
        moreBinding.llLayout.setOnClickListener(this::onViewClick);

        moreBinding.tvPreviewMoreCancel.setOnClickListener(this::onViewClick);
        moreBinding.llMQr.setOnClickListener(this::onScanImageViewClick);
        // Applies the value recorded by setShowScanImage before creation, now that the binding
        // exists.
        showScanImageQrView(mShowScanImage);
    }

    /**
     * Looks up the tapped bean by position and reports its data and action code before dismissing.
     */
    private OnItemClickListener onItemClickListener = (baseQuickAdapter, view, i) -> {
        PreviewMoreBean moreBean = datas.get(i);
        if (menuItemClickCallback != null) {
            menuItemClickCallback.onItemClick(moreBean.getData(), moreBean.getType());
        }

        dismiss();
    };

    private DialogPreviewMoreBinding moreBinding;
    private boolean mShowScanImage;

    /**
     * Only records the flag, which onCreate then applies. After creation, showScanImageQrView is
     * needed to change the row.
     */
    public void setShowScanImage(boolean showScanImage) {
        mShowScanImage = showScanImage;
    }

    /**
     * Stores the flag and, once the binding exists, shows or hides the scan row together with the
     * mBottomLine view.
     */
    public void showScanImageQrView(boolean showScanImage) {
        if (mShowScanImage != showScanImage) {
            mShowScanImage = showScanImage;
        }
        if (moreBinding == null) {
            return;
        }
        moreBinding.mBottomLine.setVisibility(showScanImage ? View.VISIBLE : View.GONE);
        moreBinding.llMQr.setVisibility(showScanImage ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a throwaway bean only to carry SCAN_IMG and the current data item through the same
     * callback path that grid entries use.
     */
    private void onScanImageViewClick(View view) {
        PreviewMoreBean moreBean = new PreviewMoreBean();
        moreBean.setType(SCAN_IMG);
        moreBean.setData(currData);
        if (menuItemClickCallback != null) {
            menuItemClickCallback.onItemClick(moreBean.getData(), moreBean.getType());
        }
        dismiss();
    }


    private void onViewClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Drops the callback and data item once dismissal completes, so the popup no longer refers to
     * the caller's listener.
     */
    @Override
    protected void doAfterDismiss() {
        super.doAfterDismiss();
        this.menuItemClickCallback = null;
        this.currData = null;
    }

    public void setMenuItemListener(MenuItemClickCallback callback) {
        menuItemClickCallback = callback;
    }

    public interface MenuItemClickCallback<T> {
        void onItemClick(T data, int type);
    }

}
