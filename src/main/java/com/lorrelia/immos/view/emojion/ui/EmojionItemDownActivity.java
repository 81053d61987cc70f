/*
 * Shows one emoji pack's details and lets the user download it once. The pack described by the
 * EmojiDownBean in the launching intent is sent to the view model, which reports the pack's images
 * and whether the pack is already stored. The images fill a three-column grid. The stored state
 * drives the download button, which calls EmojiPackManager. The fields isPackDownloaded and
 * isDownloading are shared by the click listener and the download callbacks. They make taps do
 * nothing while the pack is stored or a download is running.
 */
package com.lorrelia.immos.view.emojion.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityExpressionDetailsBinding;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.emojion.adapter.EmojiDetailsAdapter;
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;
import com.lorrelia.immos.view.emojion.viewmodel.ExpressionDetailsViewmodel;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.melmetix.MiChat.vo.VOEmojiListItem;

import java.util.List;

public class EmojionItemDownActivity extends BaseMvvmActivity<ExpressionDetailsViewmodel, ActivityExpressionDetailsBinding> {
    private EmojiDetailsAdapter adapter;
    private EmojiDownBean downBean;
    /**
     * isPackDownloaded starts true so the button does nothing until packedIsLoadedEvent reports
     * the pack as missing.
     */
    private boolean isPackDownloaded = true, isDownloading = false;

    /**
     * The bean travels as a Serializable extra under the key "EmojiDownBean", and initView reads
     * it back with the same key.
     */
    public static void start(Context context, EmojiDownBean downBean) {
        Intent intent = new Intent(context, EmojionItemDownActivity.class);
        intent.putExtra("EmojiDownBean", downBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expression_details;
    }


    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.str_expression_details);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();

        downBean = (EmojiDownBean) getIntent().getSerializableExtra("EmojiDownBean");
        adapter = new EmojiDetailsAdapter(R.layout.activity_expression_details_item);
        mViewDataBinding.rvExpressionDetails.setLayoutManager(new GridLayoutManager(this, 3));
        mViewDataBinding.rvExpressionDetails.setAdapter(adapter);

        // The pack counts as downloaded until the view model's check answers, so a tap before then
        // starts nothing.
        setPackDownloaded(true);
        mViewDataBinding.tvDownloadED.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPackDownloaded || isDownloading) return;
                goDownLoadPack();
            }
        });

        mViewModel.loadPackedDataEvent.observe(this, emojiListItem -> {
            // Loading is hidden on every event, including a null one, so the spinner from initData
            // always ends; only a non-null result fills the grid.
            hideLoading();
            if(emojiListItem != null) {
                setAdatperData(emojiListItem.imgs);
            }
        });

        mViewModel.packedIsLoadedEvent.observe(this, isload -> {
            setPackDownloaded(isload);
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewModel.setEmojiListItem(downBean);//先设置
        mViewDataBinding.setBean(downBean);
        showLoading();
        mViewModel.loadPackedInfo(downBean.id);
    }

    private void setAdatperData(List<VOEmojiItem> data) {
        // The grid is filled only while the adapter is empty. Once it has items, later events
        // leave it unchanged, including the reload after a successful download.
        if(!UIUtils.isListNull(adapter.getData())) return;

        adapter.setList(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 点击下载按钮，开始下载
     */
    private void goDownLoadPack() {
        // This repeats the listener's check, so the method on its own never starts a second
        // download while one runs.
        if(isDownloading) return;
        VOEmojiListItem itemVO = mViewModel.getEmojiListItem();
        if(itemVO == null) {
            ToastUtils.getDefaultMaker().show("down info is null");
            return;
        }

        // The flag is set before the download starts so taps during it are ignored. Both the
        // success and the failure callbacks clear it.
        isDownloading = true;
        removeDownCallbackKey();
        // On success the button shows the downloaded state and pack info is reloaded. On failure
        // the button returns to the download label so the user can try again.
        EmojiPackManager.getInstance().downLoadEmojiPack(itemVO, true, true, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String url) {
                isDownloading = false;
                setPackDownloaded(true);
                mViewModel.loadPackedInfo(downBean.id);
            }

            @Override
            public void onUIFail(int errorCode, String msg) {
                isDownloading = false;
                setPackDownloaded(false);
            }

            @Override
            public void onUIProgress(int progress, String url) {
                setDownProgress(progress);
            }
        });
    }

    private void setDownProgress(int progress) {
        // While downloading, the bar switches to the two progress colours, and the label shows the
        // raw value, e.g. 42 becomes "42%".
        mViewDataBinding.progressbarED.setBgColor(getResources().getColor(R.color.color_53B7B9));
        mViewDataBinding.progressbarED.setProgressColor(getResources().getColor(R.color.color_3E8486));
        mViewDataBinding.progressbarED.setProgress(progress);

        mViewDataBinding.tvDownloadED.setText(progress+"%");
    }

    /**
     * 控制【下载】按钮的显示
     * @param isDownloaded 是否已被下载
     */
    private void setPackDownloaded(boolean isDownloaded) {
        isPackDownloaded = isDownloaded;
        // When downloaded, both bar colours are gray97; otherwise both are color_53B7B9.
        mViewDataBinding.progressbarED.setBgColor(getResources().getColor(isDownloaded ? R.color.gray97 : R.color.color_53B7B9));
        mViewDataBinding.progressbarED.setProgressColor(getResources().getColor(isDownloaded ? R.color.gray97 : R.color.color_53B7B9));

        mViewDataBinding.tvDownloadED.setText(getResources().getString(isDownloaded ? R.string.str_expression_home_downaloded : R.string.str_expression_home_download));
    }
}
