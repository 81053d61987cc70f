/*
 * Holds one downloadable emoji pack entry for the store list, adding local download state and
 * progress to the inherited list item. Helpers turn that state into a price text, a button label
 * and button colors for each row. The multi-item adapter reads getItemType to choose the row
 * layout, and the two download flags decide which label and colors the helpers return.
 */
package com.lorrelia.immos.view.emojion.bean;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrelia.immos.R;
import com.melmetix.MiChat.vo.VOEmojiListItem;

public class EmojiDownBean extends VOEmojiListItem implements MultiItemEntity {

    /**
     * 是否已经下载
     */
    public boolean isDownloaded = false;

    /**
     * 是否正在下载
     */
    public boolean isDownloading = false;


    /**
     * Percent shown while isDownloading is true; getDownLabel appends a percent sign, so 42 shows
     * as "42%".
     */
    public Integer downProgress = 0;


    private int itemViewType;

    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }


    @Override
    public int getItemType() {
        // Returns the same value as getItemViewType so the multi-item adapter can pick the row
        // layout; left unset it stays 0.
        return itemViewType;
    }

    @JSONField(serialize = false)
    public String getPrices(Context context, String prices) {
        // Null or empty text, or any value at or below zero such as "0" or "-0.5", gives the free
        // label, while "3.5" is returned unchanged; text that is not a number makes parseDouble
        // throw.
        if (TextUtils.isEmpty(prices) || Double.parseDouble(prices) <= 0) {
            return context.getResources().getString(R.string.str_expression_free);
        }
        return prices;
    }

    /**
     * 下载状态的标签
     */
    @JSONField(serialize = false)
    public String getDownLabel(Context context) {
        // Downloaded wins over downloading, so a finished item shows the downloaded label even if
        // isDownloading is still true.
        if (isDownloaded) {
            // 已下载
            return context.getResources().getString(R.string.str_expression_home_downaloded);
        } else {
            if (isDownloading) {
                return downProgress + "%";
            } else {
                return context.getResources().getString(R.string.str_expression_home_download);
            }
        }
    }

    /**
     * 下载状态的背景色
     */
    @JSONField(serialize = false)
    public int getDownBGColor(Context context) {
        if (isDownloaded) {
            // 已下载
            return context.getResources().getColor(R.color.gray97);
        } else {
            return context.getResources().getColor(R.color.color_53B7B9);
        }
    }

    /**
     * 下载进度的颜色
     */
    @JSONField(serialize = false)
    public int getDownProgressColor(Context context) {
        if (isDownloading) {
            // 下载进度色
            return context.getResources().getColor(R.color.color_3E8486);
        }

        // Outside a download the progress color equals the background color, so no fill is
        // visible.
        return getDownBGColor(context);
    }
}
