package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.ImageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.widget.BaseTextView;
import com.lorrelia.immos.widgets.IMImage;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.vo.chat.child.MsgAudio;
import com.melmetix.MiChat.vo.chat.child.MsgEmotion;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.melmetix.MiChat.vo.chat.child.MsgReplyItem;
import com.sj.base_core.util.L;

/**
 * Preview of the message being replied to. It is visible only while a reply item is set.
 */
public class ChatSendMsgReplyView extends ConstraintLayout {
    public ChatSendMsgReplyView(Context context) {
        super(context);
    }

    public ChatSendMsgReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatSendMsgReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public ChatSendMsgReplyView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    protected TextView tvNickname;
    protected BaseTextView tvText;
    protected TextView tvTextExt;
    protected ImageView ivClose;
    protected ImageView ivReplyIcon;
    protected IMImage ivImage;
    protected ImageView ivSound;
    protected MsgReplyItem replyItem = new MsgReplyItem();
    private String mSessionId = "";

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvNickname = findViewById(R.id.tv_reply_nickname);
        tvText = findViewById(R.id.tv_reply_text);
        tvTextExt = findViewById(R.id.tv_reply_text_ext);
        ivClose = findViewById(R.id.iv_reply_close);
        ivReplyIcon = findViewById(R.id.iv_reply_icon);
        ivImage = findViewById(R.id.iv_reply_image);
        ivSound = findViewById(R.id.iv_sound);

        if (ivImage != null) {
            ivImage.setDrawError(null);
            ivImage.setDrawPlace(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ivClose != null) {
            // The click listener is set again on every attach.
            ivClose.setOnClickListener(this::onClick);
        }
    }

    private OnClosedListener closedListener;

    public void setOnCloseListener(OnClosedListener closedListener) {
        this.closedListener = closedListener;
    }

    private void onClick(View v) {
        if (v.getId() == R.id.iv_reply_close) {
            // Cleared before notifying, so the close listener already sees the view hidden with no
            // reply item.
            setReplyItem(null);
            if (closedListener != null) {
                closedListener.close();
            }
        }
    }

    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
        if (ivImage != null) {
            ivImage.setCacheFolder(sessionId);
        }
    }

    /**
     * Null hides the view and stops here. Otherwise the optional parts are reset to GONE first, so
     * nothing from the previous item stays visible.
     */
    public void setReplyItem(MsgReplyItem replyItem) {
        this.replyItem = replyItem;
        setVisibility(replyItem == null ? GONE : VISIBLE);
        if (this.replyItem == null) {
            return;
        }

        ivImage.setVisibility(GONE);
        ivImage.setBackgroundResource(0);
        ivSound.setVisibility(GONE);
        tvNickname.setVisibility(GONE);
        if (tvTextExt != null) {
            tvTextExt.setVisibility(GONE);
        }

        // Deleted or cancelled quotes show only a notice; the nickname stays hidden.
        if (replyItem.isDeleted()) {
            tvText.setText(R.string.quote_is_del);
            return;
        } else if (replyItem.isCanceled()) {
            tvText.setText(R.string.quote_is_cancel);
            return;
        }

        IBodyItem bodyItem = replyItem.getBodyItem();

        // The sub URL is preferred, and the main URL is used when it is empty.
        String url = bodyItem.getSubResURL();
        if (TextUtils.isEmpty(url)) {
            url = bodyItem.getMainResURL();
        }
        if (ImageUtils.isPic(url)) {
            boolean isGif = bodyItem.isGif();
            ivImage.setGif(isGif);
            // GIFs load in full and other pictures load as thumbnails.
            ivImage.setIsThumbImage(!isGif);
            ivImage.loadURL(url, bodyItem.getEncryptKey());
            ivImage.setVisibility(VISIBLE);

            L.d("img url:%s:%s", bodyItem.getEncryptKey(), url);
        } else if (bodyItem instanceof MsgFile) {
            ivImage.loadURL("", null);
            ivImage.setBackgroundResource(UIUtils.getResByFileType(((MsgFile) bodyItem).fileType, ((MsgFile) bodyItem).fileName));
            ivImage.setVisibility(VISIBLE);
        } else if (bodyItem instanceof MsgEmotion) {
            ivImage.setVisibility(VISIBLE);
            // The emoji is shown once its download finishes; on failure an empty URL is loaded
            // instead.
            UtilIMFile.downLoadEmoji(((MsgEmotion) bodyItem).image, false, new SimpleFileLoadCallback() {
                @Override
                public void onUISuccess(String localUrl) {
                    ivImage.loadURL(localUrl, null);
                }

                @Override
                public void onUIProgress(int progress, String progressType) {
                }

                @Override
                public void onUIFail(int errCode, String errStr) {
                    ivImage.loadURL("", null);
                }
            });
        } else if (bodyItem instanceof MsgAudio) {
            ivSound.setVisibility(VISIBLE);
        }

        tvNickname.setVisibility(VISIBLE);
        tvNickname.setText(replyItem.fromName);

        // Reached for every item that is not deleted or cancelled, whatever its body type.
        tvText.setImageText(ChatListUtils.getInstance().getContent(bodyItem));
        if (tvTextExt != null) {
            String textExt = bodyItem.getTextExt();
            if (TextUtils.isEmpty(textExt)) {
                tvTextExt.setVisibility(GONE);
            } else {
                tvTextExt.setVisibility(VISIBLE);
                tvTextExt.setText(textExt);
            }
        }
    }

    public MsgReplyItem getReplyItem() {
        if (replyItem != null) {
            MsgReplyItem copy = new MsgReplyItem();
            copy.Clone(replyItem);
            return copy;
        }
        return replyItem;
    }

    public void setOnlyShow(boolean onlyShow) {

    }

    public interface OnClosedListener {
        void close();
    }
}
