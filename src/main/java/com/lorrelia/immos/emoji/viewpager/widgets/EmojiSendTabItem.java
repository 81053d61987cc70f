/*
 * A tab icon for the emoji send panel that inflates its own layout and shows either a local
 * drawable or an image fetched from a URL. init picks which one once, at construction, and the two
 * background setters then turn the tab's rectangular background on and off.
 */
package com.lorrelia.immos.emoji.viewpager.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.widgets.IMImage;

/**
 * 表情发送pannel tab item
 */
public class EmojiSendTabItem extends RelativeLayout {
	// 表情发送tab矩形背景
	private LinearLayout ll_expressionPannel_img_tab;

	private IMImage iv_expressionPannel_img_tab;

	private ImageView iv_expressionPannel_img_tab2;
	// tab图标
	private String url;

	/**
	 * -1 means no icon resource was given, which sends init down the URL branch; any other value
	 * shows the local drawable.
	 */
	private int mIconSrc = -1;

	public EmojiSendTabItem(Context context, int iconSrc) {
		super(context);

		mIconSrc = iconSrc;
		init(context);
	}

	/**
	 * If the icon id is not -1, the drawable wins: url is kept but init never loads it.
	 */
	public EmojiSendTabItem(Context context, int iconSrc, String url) {
		super(context);

		mIconSrc = iconSrc;

		this.url = url;
		init(context);
	}

	public EmojiSendTabItem(Context context, String url) {
		super(context);
		this.url = url;
		init(context);
	}

	private void init(Context context) {

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent, so the layout root's own params are dropped; the WRAP_CONTENT
		// params built next apply when the view is added.
		View view = mInflater.inflate(R.layout.emoji_send_tab_item, null);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		ll_expressionPannel_img_tab = (LinearLayout) view.findViewById(R.id.ll_expressionPannel_img_tab);
		iv_expressionPannel_img_tab = (IMImage) view.findViewById(R.id.iv_expressionPannel_img_tab);
		iv_expressionPannel_img_tab2 = (ImageView) view.findViewById(R.id.iv_expressionPannel_img_tab2);

		// Exactly one of the two image views is left visible: the plain ImageView for a resource
		// id, or the IMImage for a URL.
		if (mIconSrc != -1) {
			iv_expressionPannel_img_tab.setVisibility(View.GONE);
			iv_expressionPannel_img_tab2.setVisibility(View.VISIBLE);

			iv_expressionPannel_img_tab2.setImageDrawable(UIUtils.getDrawableById(mIconSrc));
		} else {
			iv_expressionPannel_img_tab.setVisibility(View.VISIBLE);
			iv_expressionPannel_img_tab2.setVisibility(View.GONE);

			iv_expressionPannel_img_tab.setIsThumbImage(true);
			iv_expressionPannel_img_tab.setCacheFolder(UtilIMFile.FOLDER_TEMP);

			iv_expressionPannel_img_tab.setRadius(0);

			iv_expressionPannel_img_tab.loadURL(url, null);
		}

		addView(view, params);

	}

	public void setRLBackground(int resid) {
		ll_expressionPannel_img_tab.setBackgroundResource(resid);
		ll_expressionPannel_img_tab.invalidate();
	}

	public void setRLBackgroundNull() {
		ll_expressionPannel_img_tab.setBackground(null);
		ll_expressionPannel_img_tab.invalidate();
	}

}
