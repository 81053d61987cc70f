/*
 * Shows the text of a chat message being edited, with a close button. setData stores the bean,
 * shows the view for a non-null bean or hides it for null, and copies the bean's body text into
 * the text view. Tapping close hides the view and then notifies the registered OnCancelListener.
 * Closing does not clear the stored bean, so getEditData still returns it afterwards.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.widget.BaseTextView;

public class EditChatMsgView extends ConstraintLayout {
    private ImageView ivClose;
    private BaseTextView tvContent;
    private View mRootView;

    private ChatMsgBean bean;
    private OnCancelListener mCancelListener;

    public EditChatMsgView(Context context) {
        this(context, null);
    }

    public EditChatMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditChatMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // the findViewById calls below resolve against them.
        mRootView =
                ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_chat_edit_msg_layout, this);
        tvContent = (BaseTextView) findViewById(R.id.tv_edit_text);
        ivClose = (ImageView) findViewById(R.id.iv_edit_close);
        ivClose.setOnClickListener(this::onCancel);
    }

    private void onCancel(View view) {
        // Hidden before the listener runs, so the listener already sees the view as GONE.
        setVisibility(GONE);
        if (mCancelListener != null) {
            mCancelListener.onCancel(view);
        }
    }

    public void setData(ChatMsgBean bean) {
        this.bean = bean;
        // A null bean both hides the view and clears the text, so no stale text remains if it is
        // shown again.
        setVisibility(bean != null ? VISIBLE : GONE);
        if (tvContent != null) {
            if (bean != null) {
                // Requires a non-null body item on the bean.
                tvContent.setImageText(bean.getBodyItem().getText());
            } else {
                tvContent.setImageText("");
            }
        }
    }

    public ChatMsgBean getEditData() {
        return bean;
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public interface OnCancelListener {
        void onCancel(View view);
    }
}
