/*
 * Builds the shared behaviour of one chat-message row. After inflation, the isOutSide attribute
 * decides which child views are looked up: the full set of status icons, nickname, avatar,
 * selection box and swipe wrapper, or only the time and the content parent. setItemData stores the
 * bound ChatMsgBean and calls refreshUI, which shows or hides each view from the message flags and
 * the adapter's display switches, then refreshes the send-status, delete and level icons. Clicks,
 * long clicks, selection changes and a completed right swipe go to the IAdapterChatMsg given
 * through setIAdapter. Transfer progress reaches the row through a callback registered with
 * UtilChatSender under loadCallbackKey, applied while attached and removed on detach or when the
 * key changes.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.blankj.utilcode.util.VibrateUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.widgets.baseItemConstraintLayout;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;
import com.lorrelia.immos.view.chatmessage.interfaces.IItemChatMsg;
import com.lorrelia.immos.widget.AutoWrapLayout;
import com.lorrelia.immos.widget.BaseTextView;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;
import com.lorrelia.messagesender.UtilChatSender;
import com.sj.base_core.util.L;

import java.util.Locale;

/**
 * Subclasses override showUploadProgressBar and hideUploadProgressBar to draw transfer progress
 * and can use updateProgressPieView for it; the base versions only log or do nothing.
 */
public class ItemChatMsgBase extends baseItemConstraintLayout implements IItemChatMsg {
    /**
     * The view fields are filled in onFinishInflate, and which of them exist depends on isOutSide,
     * so every use below is null-checked.
     */
    protected CheckBox cbSelect;
    protected TextView tvNickname;
    protected ImageView ivSendErr;
    protected ImageView ivSending;
    protected IMUserHeadMvvmView userHeader;
    protected ImageView ivMsgDelTag;
    /**
     * Set only on the isOutSide false path; with the outer layout it stays null, so the click
     * handlers and the focus highlight have nothing to act on there.
     */
    protected ConstraintLayout clParent;
    protected ImageView ivMsgLevel;
    protected TextView tvTime;
    protected TextView tvMsgEditTag;
    protected ImageView ivSendStat;
    protected View bottom_mark_contain;
    private BaseTextView tvAudioDesc;
    private ImageView ivAudioLoading;
    /**
     * Receives all user events and supplies the display switches. When it is null, nickname and
     * avatar are shown, selection is off and the chat background URL is empty.
     */
    protected IAdapterChatMsg iAdapterChatMsg;
    /**
     * refreshUI reads this message and its baseInfo and fromInfo directly, so data must be bound
     * before refreshUI runs.
     */
    protected ChatMsgBean messageInfo;
    /**
     * Read from the isOutSide styleable attribute in init and used by onFinishInflate to choose
     * which view ids to look up.
     */
    private boolean isOutSide = false;
    private SmartSwipeWrapper mSwipeWrapper;
    private ImageView mIvReply;
    /**
     * Routes transfer events for loadCallbackKey to this row: success and failure both hide the
     * progress UI, and progress goes through setLoadProgress, which drops updates while detached.
     */
    protected SimpleFileLoadCallback simpleFileLoadCallback = new SimpleFileLoadCallback() {
        @Override
        public void onUISuccess(String url) {
            hideUploadProgressBar();
        }

        @Override
        public void onUIProgress(int progress, String url) {
            setLoadProgress(progress, url);
        }

        @Override
        public void onUIFail(int code, String message) {
            hideUploadProgressBar();
        }
    };
    /**
     * Key under which simpleFileLoadCallback is registered with UtilChatSender; an empty key means
     * no registration is wanted.
     */
    protected String loadCallbackKey = "";
    /**
     * Tracks window attachment, set in onAttachedToWindow and cleared in onDetachedFromWindow; the
     * callback is applied and progress is shown only while it is true.
     */
    private boolean isAttachedToWindow = false;
    /**
     * Pixel values of 8dp and 5dp computed in init, used as bottom margins of the status strip.
     */
    private int margin8 = 0;
    private int margin5 = 0;

    public ItemChatMsgBase(Context context) {
        super(context);
    }

    public ItemChatMsgBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemChatMsgBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemChatMsgBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Reads the isOutSide attribute and caches the two margins. It is called from the two-argument
     * constructor, the one LayoutInflater uses when inflating from XML.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemChatMsgBase);
        {
            // It stays false when the attribute is absent.
            isOutSide = a.getBoolean(R.styleable.ItemChatMsgBase_isOutSide, isOutSide);
        }
        // A TypedArray comes from a shared pool and must be recycled once its values are read.
        a.recycle();
        margin8 = UIUtils.dip2Px(context, 8);
        margin5 = UIUtils.dip2Px(context, 5);
    }

    @Override
    protected void onFinishInflate() {
        // Runs after the children are inflated, so findViewById can resolve them here.
        super.onFinishInflate();
        if (isOutSide) {
            this.cbSelect = (CheckBox) findViewById(R.id.cb_chatMsg_item_selected);
            this.tvNickname = (TextView) findViewById(R.id.iv_chatMsg_item_nickname);
            this.ivSendErr = (ImageView) findViewById(R.id.iv_chatMsg_item_senderr);
            this.ivSending = (ImageView) findViewById(R.id.iv_chatMsg_item_sending);
            this.userHeader = (IMUserHeadMvvmView) findViewById(R.id.iv_chatMsg_item_head);
            this.ivMsgDelTag = (ImageView) findViewById(R.id.iv_chatMsg_item_deltag);
            this.ivMsgLevel = (ImageView) findViewById(R.id.iv_chatMsg_item_level);
            this.tvTime = (TextView) findViewById(R.id.tv_chatMsg_item_text_time);
            tvMsgEditTag = findViewById(R.id.tv_chat_msg_item_text_edited);
            this.ivSendStat = (ImageView) findViewById(R.id.iv_chatMsg_item_status);
            bottom_mark_contain = findViewById(R.id.tv_chatMsg_item_status_parent);
            this.tvAudioDesc = (BaseTextView) findViewById(R.id.tv_audio_source_desc);
            ivAudioLoading = (ImageView) findViewById(R.id.iv_audio_item_loading);
            mSwipeWrapper = findViewById(R.id.cl_msg_container);
            mIvReply = findViewById(R.id.iv_reply);
            // The swipe consumer is attached as soon as mSwipeWrapper is found; initEvent below
            // wires touch and click listeners on the same wrapper.
            initSliding();
        } else {
            this.tvTime = (TextView) findViewById(R.id.tv_chatMsg_item_text_time);
            clParent = (ConstraintLayout) findViewById(R.id.tv_chatMsg_item_content_parent);
        }
        // Every status marker starts hidden; refreshUI and the status updaters reveal only the
        // ones the bound message needs.
        if (this.tvTime != null) this.tvTime.setVisibility(GONE);
        if (this.ivSendStat != null) this.ivSendStat.setVisibility(GONE);
        if (this.ivMsgLevel != null) this.ivMsgLevel.setVisibility(GONE);
        if (this.ivMsgDelTag != null) this.ivMsgDelTag.setVisibility(GONE);
        if (this.ivSendErr != null) this.ivSendErr.setVisibility(GONE);
        if (this.cbSelect != null) this.cbSelect.setVisibility(GONE);
        if (this.tvMsgEditTag != null) this.tvMsgEditTag.setVisibility(GONE);
        initEvent();
        // Sets the inherited flag once views and listeners are ready.
        this.isInitFinished = true;
    }

    /**
     * Chooses a hint from markers contained in the URL: compress is tested first, then download,
     * and upload is the fallback. For example, a URL containing both the zip and the download
     * marker gets the compress hint because that test comes first.
     */
    private void setLoadProgress(int progress, String url) {
        // Progress that arrives after detach is dropped, so no view work is done for a row that is
        // off screen.
        if (!isAttachedToWindow)
            return;
        String hint = "";
        if (url.contains(UtilIMFile.PROGRESS_ZIP)) {
            hint = getResources().getString(R.string.str_compress);
        } else if (url.contains(UtilIMFile.PROGRESS_DOWNLOAD)) {
            hint = getResources().getString(R.string.str_download);
        } else {
            hint = getResources().getString(R.string.str_upload);
        }

        showUploadProgressBar(progress, hint);
    }

    protected void showUploadProgressBar(int progress, String hint) {
        // The base version only logs the hint and the percent; subclasses with a progress view
        // override it.
        L.d("正在處理[%s][%d]", hint, progress);
    }

    /**
     * Shows the pie view and writes the percent with the US locale so the digits are ASCII. %2d
     * pads to at least two characters: 5 becomes " 5%" and 100 becomes "100%".
     */
    protected void updateProgressPieView(ProgressPieView ppvUploadProgress, int progress) {
        if (ppvUploadProgress != null) {
            ppvUploadProgress.setVisibility(VISIBLE);
            ppvUploadProgress.setProgress(progress);
            ppvUploadProgress.setText(String.format(Locale.US, "%2d%%", progress));
        }
    }

    /**
     * Called on transfer success, on failure and on detach with a key set, so it can run more than
     * once for one transfer.
     */
    protected void hideUploadProgressBar() {
    }

    /**
     * An unchanged key returns at once. Otherwise the callback under the old key is removed first,
     * since both helpers act on the current field, so the old transfer stops updating this row;
     * then a non-empty new key is applied right away if the row is already attached. A key set
     * before attach is applied later by onAttachedToWindow.
     */
    public void setLoadCallbackKey(String key) {
        if (this.loadCallbackKey.equals(key))
            return;
        doRemoveCallback();
        this.loadCallbackKey = key;
        if (isAttachedToWindow && !TextUtils.isEmpty(key)) {
            // UI顯示後還改變key的腳本
            doApplyCallback();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag drops first so any later progress is ignored; the spinners are stopped, and
        // with a key set the callback is removed and the progress UI hidden, since no more updates
        // will reach this row.
        isAttachedToWindow = false;
        stopRotateAnim(ivSending);
        stopRotateAnim(ivAudioLoading);
        if (!TextUtils.isEmpty(loadCallbackKey)) {
            doRemoveCallback();
            hideUploadProgressBar();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Spinners restart from the bound message's sending and translateLoading flags, because
        // detach hid them.
        startRotateAnim(ivSending, messageInfo != null && messageInfo.isSending());
        startRotateAnim(ivAudioLoading, messageInfo != null && messageInfo.translateLoading);
        // The flag is set before the callback is applied, so progress delivered during or after
        // applyCallback passes the check in setLoadProgress.
        isAttachedToWindow = true;

        if (!TextUtils.isEmpty(loadCallbackKey)) {
            doApplyCallback();
        }

        // Only rows with isOutSide false report onMessageShow to the adapter, and only when an
        // adapter is set.
        if (!this.isOutSide) {
            if (iAdapterChatMsg != null)
                iAdapterChatMsg.onMessageShow(messageInfo, this);
        }
    }

    /**
     * Both helpers use the current loadCallbackKey, which is why setLoadCallbackKey removes before
     * it assigns the new key.
     */
    protected void doRemoveCallback() {
        UtilChatSender.getInstance().removeCallback(loadCallbackKey);
    }

    protected void doApplyCallback() {
        UtilChatSender.getInstance().applyCallback(loadCallbackKey, simpleFileLoadCallback);
    }

    /**
     * Casts the stored item to ChatMsgBean, so other data types fail at the cast. After refreshUI,
     * peep-input messages are dimmed to 60% opacity and all others are set back to full opacity,
     * so a row that was dimmed for an earlier message is restored.
     */
    @Override
    public <T> void setItemData(T data) {
        super.setItemData(data);
        this.messageInfo = (ChatMsgBean) getItemData();
        refreshUI();
        if (isPeepInput()) {
            setAlpha(0.6f);
        } else {
            setAlpha(1.0f);
        }
    }

    /**
     * Returns false when no message or no baseInfo is bound. A true result blocks clicks, long
     * clicks, the selection box and swipe to reply for this row.
     */
    final boolean isPeepInput() {
        return messageInfo != null && messageInfo.baseInfo != null && messageInfo.baseInfo.isPeepInput();
    }

    /**
     * Media items hide the strip. Video, photo, emoji, visiting card and map items place it below
     * the content parent; all other items align its bottom with the content parent's bottom, with
     * an 8dp bottom margin for file and forwarded items and 5dp otherwise. Emoji, card and map
     * items get the rounded tip background only when a chat background URL exists.
     */
    private void setBottomMarkContainLocation() {
        if (bottom_mark_contain == null)
            return;
        if (messageInfo == null)
            return;

        bottom_mark_contain.setVisibility(messageInfo.baseInfo.getIsMediaItem() ? GONE : View.VISIBLE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) bottom_mark_contain.getLayoutParams();
        if (messageInfo.baseInfo.getIsEmojiItem() || messageInfo.baseInfo.getIsVisitingCardItem() || messageInfo.baseInfo.getIsMapItem()) {
            bottom_mark_contain.setBackgroundResource(!TextUtils.isEmpty(getChatBgUrl()) ? R.drawable.shape_chat_tip_bg_r4 : 0);
        } else {
            bottom_mark_contain.setBackgroundResource(0);
        }
        // Each branch sets one constraint and sets the other to UNSET, so an anchor left from an
        // earlier binding does not combine with the new one.
        if (messageInfo.baseInfo.getIsVideoItem() || messageInfo.baseInfo.getIsPhotoItem() || messageInfo.baseInfo.getIsEmojiItem() || messageInfo.baseInfo.getIsVisitingCardItem() || messageInfo.baseInfo.getIsMapItem()) {
            lp.topToBottom = R.id.tv_chatMsg_item_content_parent;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        } else {
            if (messageInfo.baseInfo.getIsFileItem() || messageInfo.baseInfo.getIsTranspondItem()) {
                //檔案和轉發在下方
                lp.bottomMargin = margin8;
            } else {
                //預設文字
                lp.bottomMargin = margin5;
            }
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            lp.bottomToBottom = R.id.tv_chatMsg_item_content_parent;
        }
        // Assigning the params again makes the view request a layout pass with the changed
        // constraints.
        bottom_mark_contain.setLayoutParams(lp);
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        setBottomMarkContainLocation();
        if (cbSelect != null) {
            // In selection mode a peep-input row uses INVISIBLE, which keeps the box's space in
            // the layout while offering no box.
            if (getIsShowSelect()) {
                if (isPeepInput()) {
                    cbSelect.setVisibility(INVISIBLE);
                } else {
                    cbSelect.setVisibility(VISIBLE);
                }
                // This setChecked fires the change listener, which writes the same value back to
                // isSelected and stops because the box is not pressed, so the adapter is not
                // notified.
                cbSelect.setChecked(messageInfo.isSelected);
            } else {
                cbSelect.setVisibility(GONE);
            }
        }
        if (mSwipeWrapper != null) {
            // Swipe to reply is on only outside selection mode for a replyable, successfully sent,
            // non-peep message; in every other case all directions are disabled, including the
            // right direction that initSliding enabled.
            SwipeConsumer consumerByType = mSwipeWrapper.getConsumerByType(CenterVerticalSlidingConsumer.class);
            //如果有选择多选  立即取消滑动
            if (!getIsShowSelect() && messageInfo.baseInfo.canReply() && messageInfo.isSendSuccess() && (!isPeepInput())) {
                consumerByType.enableRight();
            } else consumerByType.disableAllDirections();
        }

        if (this.tvNickname != null) {
            if (getIsShowNickname()) {
                this.tvNickname.setVisibility(VISIBLE);
                this.tvNickname.setText(messageInfo.fromInfo.getUserShowName());
            } else {
                this.tvNickname.setVisibility(GONE);
            }
        }
        if (this.tvTime != null) {
            tvTime.setVisibility(VISIBLE);
            this.tvTime.setText(messageInfo.getMsgTimeHHMMSS());
        }
        if (tvMsgEditTag != null) {
            // The edited tag shows for one's own edited messages, and for others' edited messages
            // only when the sender is not VIP. Example: edited, sent by someone else whose
            // getIsVip is true, gives GONE.
            if (messageInfo.baseInfo.getEdited()) {
                if (messageInfo.baseInfo.isSendBySelf() || !messageInfo.fromInfo.getIsVip()) {
                    tvMsgEditTag.setVisibility(VISIBLE);
                } else {
                    tvMsgEditTag.setVisibility(GONE);
                }
            } else {
                tvMsgEditTag.setVisibility(GONE);
            }
        }
        // Only when the strip is an AutoWrapLayout does it carry a time background and the photo
        // or video source description.
        if (bottom_mark_contain != null && bottom_mark_contain instanceof AutoWrapLayout) {
            @SuppressLint("WrongViewCast") AutoWrapLayout auto_mark_contain = (AutoWrapLayout) bottom_mark_contain;
            if (messageInfo.baseInfo.getIsVideoItem() || messageInfo.baseInfo.getIsPhotoItem()) {
                auto_mark_contain.setTimeBackgroundResource(!TextUtils.isEmpty(getChatBgUrl()) ? R.drawable.shape_chat_tip_bg_r4 : 0);
            } else {
                auto_mark_contain.setTimeBackgroundResource(0);
            }
            // Photo and video captions are trimmed before display; a null description sets empty
            // text so a caption from an earlier message does not remain.
            if (messageInfo.baseInfo.getIsPhotoItem() && messageInfo.getBodyItem().getMsgImage() != null) {
                if (messageInfo.getBodyItem().getMsgImage().sourceDesc != null) {
                    auto_mark_contain.setText(messageInfo.getBodyItem().getMsgImage().sourceDesc.trim());
                } else {
                    auto_mark_contain.setText("");
                }
            } else if (messageInfo.baseInfo.getIsVideoItem() && messageInfo.getBodyItem().getMsgVideo() != null) {
                if (messageInfo.getBodyItem().getMsgVideo().sourceDesc != null) {
                    auto_mark_contain.setText(messageInfo.getBodyItem().getMsgVideo().sourceDesc.trim());
                } else {
                    auto_mark_contain.setText("");
                }
            }
        }
        if (tvAudioDesc != null) {
            // The audio source description is shown through setImageText and hidden when it is
            // null or empty or the item is not audio.
            if (messageInfo.baseInfo.getIsAudioItem() && messageInfo.getBodyItem().getMsgAudio() != null) {
                if (!TextUtils.isEmpty(messageInfo.getBodyItem().getMsgAudio().sourceDesc)) {
                    tvAudioDesc.setImageText(messageInfo.getBodyItem().getMsgAudio().sourceDesc);
                    tvAudioDesc.setVisibility(VISIBLE);
                } else {
                    tvAudioDesc.setVisibility(GONE);
                }
            } else {
                tvAudioDesc.setVisibility(GONE);
            }
        }
        if (userHeader != null) {
            if (this.getIsShowHeadIco()) {
                this.userHeader.setVisibility(VISIBLE);
                // Messages from others that are system messages use the logo as placeholder and
                // error image. Other messages clear them on a reused row.
                if (!messageInfo.baseInfo.isSendBySelf() && messageInfo.baseInfo.isSysMsg()) {
                    userHeader.setDrawPlace(AppCompatResources.getDrawable(getContext(), R.drawable.ic_logo_r));
                    userHeader.setDrawError(AppCompatResources.getDrawable(getContext(), R.drawable.ic_logo_r));
                } else {
                    userHeader.setDrawPlace(AppCompatResources.getDrawable(getContext(), R.drawable.av_user_null));
                    userHeader.setDrawError(AppCompatResources.getDrawable(getContext(), R.drawable.av_user_null));
                }
                IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(userHeader, messageInfo.fromInfo.avatarUrl);
            } else {
                userHeader.setVisibility(GONE);
            }
        }

        // isFocus starts a one-time highlight of the content parent; the animation listener clears
        // the flag when it ends, so a later rebind does not flash again. With the outer layout
        // clParent is null, nothing animates and the flag stays set.
        if (messageInfo.isFocus) {
            highlightMsgItemContent(clParent);
        }
        // Both updaters return early when no message is bound.
        updateMessageStatus();
        updateMessageLevel();
    }

    @Override
    public void setItemSelected(boolean isSelected) {
        if (cbSelect != null) {
            if (cbSelect.isChecked() != isSelected)
                cbSelect.setChecked(isSelected);
        }
    }

    @Override
    public boolean getItemSelected() {
        if (cbSelect != null)
            return cbSelect.isChecked();
        return false;
    }

    @Override
    public void setIAdapter(IAdapterChatMsg adapter) {
        this.iAdapterChatMsg = adapter;
    }

    /**
     * These four getters return fixed defaults when no adapter is set: nickname and avatar shown,
     * selection hidden, empty background URL.
     */
    private Boolean getIsShowNickname() {
        if (iAdapterChatMsg != null)
            return iAdapterChatMsg.getIsShowNickname();
        return true;
    }

    private Boolean getIsShowHeadIco() {
        if (iAdapterChatMsg != null)
            return iAdapterChatMsg.getIsShowHeadIco();
        return true;
    }

    protected Boolean getIsShowSelect() {
        if (iAdapterChatMsg != null)
            return iAdapterChatMsg.getIsShowSelect();
        return false;
    }

    protected String getChatBgUrl() {
        if (iAdapterChatMsg != null)
            return iAdapterChatMsg.getChatBgUrl();
        return "";
    }

    /**
     * Listeners are wired once after the views are found; each handler reads messageInfo when the
     * event happens, so binding a new message needs no rewiring.
     */
    protected void initEvent() {
        if (null != mSwipeWrapper) {
            // Records the down X and, on an up at or to the left of it, tells the adapter that
            // empty space was tapped. Returning false leaves the event to the wrapper so its swipe
            // and click handling still run. Example: down at 120 and up at 100 calls onClickEmpty;
            // up at 140, a move to the right, does not.
            mSwipeWrapper.setOnTouchListener(new OnTouchListener() {
                float startX = 0;

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            startX = motionEvent.getX();
                            break;

                        case MotionEvent.ACTION_UP:
                            if (motionEvent.getX() <= startX) {
                                if (iAdapterChatMsg != null) {
                                    iAdapterChatMsg.onClickEmpty();
                                }
                            }
                            break;
                    }

                    return false;
                }
            });

            mSwipeWrapper.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iAdapterChatMsg != null) {
                        iAdapterChatMsg.onClickEmpty();
                    }
                }
            });
        }

        if (this.clParent != null) {
            // Peep-input rows swallow clicks without telling the adapter.
            this.clParent.setOnClickListener(view -> {
                if (isPeepInput())
                    return;
                if (iAdapterChatMsg != null) iAdapterChatMsg.onUiParentClick(view, messageInfo, ItemChatMsgBase.this);
            });
            // Every branch returns true, so the long press is consumed and no click follows it. In
            // selection mode or on a peep-input row nothing else happens; otherwise a text item
            // may hand the press to its text view before the adapter is asked.
            this.clParent.setOnLongClickListener(view -> {
                if (isPeepInput())
                    return true;
                if (getIsShowSelect())
                    return true;

                if (invokeTvMsgLongClick(view))
                    return true;

                if (iAdapterChatMsg != null) iAdapterChatMsg.onUiParentLongClick(view, messageInfo, ItemChatMsgBase.this);
                return true;
            });
        }

        if (this.userHeader != null) {
            // HeaderClickListener ignores peep-input rows and passes the bound message and this
            // row to onHeaderClick.
            this.userHeader.setOnClickListener(new HeaderClickListener(this));
            this.userHeader.setOnLongClickListener(view -> {
                if (isPeepInput())
                    return true;
                if (getIsShowSelect())
                    return true;
                if (iAdapterChatMsg != null) iAdapterChatMsg.onHeaderLongClick(messageInfo, ItemChatMsgBase.this);
                return true;
            });
        }

        if (this.cbSelect != null) {
            // Every change is written into messageInfo, but only a change made by a user press
            // reaches the adapter; isPressed tells a tap apart from the setChecked calls in
            // refreshUI and setItemSelected.
            this.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
                    messageInfo.isSelected = isChecked;
                    if (!cb.isPressed()) {
                        return;
                    }
                    if (iAdapterChatMsg != null) {
                        iAdapterChatMsg.onItemSelected(messageInfo, isChecked, ItemChatMsgBase.this);
                    }
                }
            });
        }

        // The error icon opens a confirmation dialog that depends on the kind of failure.
        if (this.ivSendErr != null)
            this.ivSendErr.setOnClickListener(new SendErrClickListener(this));
    }

    /**
     * When contentType is 10, the long press is sent again to the tv_chatMsg_item_text_contents
     * view inside clParent and reported as handled, unless that view is missing or is the very
     * view that was pressed. Every other case returns false so the caller passes the press to the
     * adapter.
     */
    private boolean invokeTvMsgLongClick(View view) {
        if (messageInfo.baseInfo.contentType == 10) {
            //长按事件转给文本框
            View tv_chatMsg_item_text_contents = clParent.findViewById(R.id.tv_chatMsg_item_text_contents);
            if (null != tv_chatMsg_item_text_contents && view != tv_chatMsg_item_text_contents) {
                tv_chatMsg_item_text_contents.performLongClick();
                return true;
            }
        }

        return false;
    }

    /**
     * Adds one CenterVerticalSlidingConsumer to the wrapper with release mode 1, edge affinity and
     * a relative move factor of 1, enables only the right direction and attaches swipeListener.
     * refreshUI later turns it on or off for each message.
     */
    protected void initSliding() {
        if (null != mSwipeWrapper) {
            CenterVerticalSlidingConsumer slidingConsumer = new CenterVerticalSlidingConsumer();
            slidingConsumer.setReleaseMode(1);
            mSwipeWrapper.addConsumer(slidingConsumer)
                    .setEdgeAffinity(true)
                    .setRelativeMoveFactor(1.f);
            slidingConsumer.enableRight();
            slidingConsumer.addListener(swipeListener);

        }
    }

    /**
     * One animator is kept per spinning view and created on first use.
     */
    private ObjectAnimator mRotateAnimation;
    /**
     * Serves ivAudioLoading, while mRotateAnimation serves ivSending; startRotateAnim picks the
     * field by comparing the view reference.
     */
    private ObjectAnimator mAudioRotateAnimation;

    /**
     * The status icon takes the first state that matches, in the order read, sending, sent, so a
     * message that is both read and sending shows the read drawable. For the error icon isSendFail
     * is checked before isSendErr, so a message flagged both shows the fail drawable.
     */
    private void updateMessageStatus() {
        if (messageInfo == null)
            return;
        if (ivSendStat != null) {
            Drawable drawable = null;
            if (messageInfo.getReaded()) {
                //已读 有对方才有已读状态
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_chatmsg_receipt_read);
            } else if (messageInfo.isSending()) {
                //排队中
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_chatmsg_sending);
            } else if (messageInfo.isSendSuccess()) {
                //发送成功
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_chatmsg_sendsuccess);
            }

            if (drawable != null) {
                ivSendStat.setVisibility(VISIBLE);
                ivSendStat.setImageDrawable(drawable);
            } else {
                ivSendStat.setVisibility(GONE);
            }
        }

        if (ivSendErr != null) {
            Drawable drawable = null;
            if (messageInfo.isSendFail()) {
                //发送失败
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_chatmsg_sendfail_server);
            } else if (messageInfo.isSendErr()) {
                //发送失败
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_chatmsg_sendfail_user);
            }

            if (drawable != null) {
                ivSendErr.setVisibility(VISIBLE);
                ivSendErr.setImageDrawable(drawable);
            } else {
                ivSendErr.setVisibility(GONE);
            }
        }

        // messageInfo is already known non-null here; the spinners follow the sending and
        // translateLoading flags on every refresh.
        startRotateAnim(ivSending, messageInfo != null && messageInfo.isSending());
        startRotateAnim(ivAudioLoading, messageInfo != null && messageInfo.translateLoading);
    }

    /**
     * Nothing happens without a view or a bound message. To show, the view becomes visible and
     * spins with a linear 0 to 360 degree rotation of 1000 ms that repeats without end, created on
     * first use and kept for later calls. To hide, the view is set to GONE and any view Animation
     * is cleared.
     */
    private void startRotateAnim(ImageView iv, boolean show) {
        if (iv == null || messageInfo == null)
            return;

        if (show) {
            iv.setVisibility(VISIBLE);
            ObjectAnimator anim = iv == ivAudioLoading ? mAudioRotateAnimation : mRotateAnimation;
            if (anim == null) {
                anim = ObjectAnimator.ofFloat(iv, "rotation", 0, 360);
                anim.setDuration(1000);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(ValueAnimator.INFINITE);// 设置动画重复次数
                // Cached in the field that belongs to this view, so later calls start the same
                // animator again.
                if (iv == ivAudioLoading) mAudioRotateAnimation = anim; else mRotateAnimation = anim;
            }

            anim.start();
        } else {
            iv.setVisibility(GONE);
            iv.setAnimation(null);
            iv.clearAnimation();
        }
    }

    /**
     * Used on detach: hides the view and clears any view Animation, without needing a bound
     * message.
     */
    private void stopRotateAnim(ImageView iv) {
        if (iv == null)
            return;

        iv.setVisibility(GONE);
        iv.clearAnimation();
    }

    /**
     * The delete tag checks the own delete before the other side's delete. The level icon takes
     * the first match of delete-now, delayed delete and protected; receipt and normal messages set
     * no drawable, so the icon is hidden. Example: a message where both getIsDelDelay and
     * getIsProtect are true shows the time-limit drawable.
     */
    private void updateMessageLevel() {
        if (messageInfo == null)
            return;
        if (ivMsgDelTag != null) {
            Drawable drawable = null;
            if (messageInfo.getDeleted()) {
                //已删除
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_chatmsg_del_send);
            } else if (messageInfo.getOtherDeleted()) {
                //他人已删除
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_chatmsg_del_receipt);
            }

            if (drawable != null) {
                ivMsgDelTag.setVisibility(VISIBLE);
                ivMsgDelTag.setImageDrawable(drawable);
            } else {
                ivMsgDelTag.setVisibility(GONE);
            }
        }
        if (ivMsgLevel != null) {
            Drawable drawable = null;
            if (messageInfo.baseInfo.getIsDelNow()) {
                //阅后即焚
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_chatmsg_safe5_delete);
            } else if (messageInfo.baseInfo.getIsDelDelay()) {
                //是否延迟类
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_chatmsg_safe4_timelimit);
            } else if (messageInfo.baseInfo.getIsProtect()) {
                //是否保护
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_chatmsg_safe3_protection);
            } else if (messageInfo.baseInfo.getIsReceipt()) {
                //是否是回执
            } else if (messageInfo.baseInfo.getIsNoraml()) {
                //是否是普通
            }

            if (drawable != null) {
                ivMsgLevel.setVisibility(VISIBLE);
                ivMsgLevel.setImageDrawable(drawable);
            } else {
                ivMsgLevel.setVisibility(GONE);
            }
        }
    }

    /**
     * Draws swipe progress behind mIvReply. The drawable is constructed with 100 on the first
     * progress event and reused for every later swipe.
     */
    private SimpleSwipeListener swipeListener = new SimpleSwipeListener() {
        CircularProgressDrawable progressDrawable = null;

        @Override
        public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean isHorizontal, float progress) {
            super.onSwipeProcess(wrapper, consumer, direction, isHorizontal, progress);
            if (null == progressDrawable) {
                progressDrawable = new CircularProgressDrawable(100);
            }
            // Each progress event at 1 or above makes the device vibrate for 20 ms.
            if (progress >= 1) {
                VibrateUtils.vibrate(20);
            }
            // Progress from 0 to 1 maps to 0 to 100 with truncation: 0.37 gives 37 and 0.999 gives
            // 99.
            progressDrawable.setProgress((int) (progress * 100));
            mIvReply.setBackground(progressDrawable);
        }

        @Override
        public void onSwipeRelease(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, float velocityX, float velocityY, float progress) {
            super.onSwipeRelease(wrapper, consumer, direction, velocityX, velocityY, progress);
            L.e("onSwipeRelease" + progress);
        }

        @Override
        public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
            // A completed right swipe is the reply trigger: the adapter receives the bound
            // message.
            super.onSwipeOpened(wrapper, consumer, direction);
            L.e("onSwipeOpened  direction：" + direction);
            if (null != iAdapterChatMsg) {
                iAdapterChatMsg.onMessageSlidingToReply(messageInfo);
            }
        }

        @Override
        public void onSwipeClosed(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
            super.onSwipeClosed(wrapper, consumer, direction);
            L.e("onSwipeClosed   direction" + direction);
        }
    };


    /**
     * Fades the view from 0.4 to 0.2 alpha over 300 ms and repeats once, so it plays twice for 600
     * ms in total, then clears isFocus. fillAfter is not set, so the view returns to its normal
     * alpha afterwards.
     */
    protected void highlightMsgItemContent(View contentView) {
        if (contentView == null)
            return;
        Animation alphaAnimation = new AlphaAnimation(0.4f, 0.2f);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (messageInfo != null)
                    messageInfo.isFocus = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentView.startAnimation(alphaAnimation);
    }

    /**
     * Keeps the row it was created for in outer; a peep-input row ignores the tap, otherwise the
     * bound message and the row go to onHeaderClick when an adapter is set.
     */
    class HeaderClickListener implements OnClickListener {
        final ItemChatMsgBase outer;

        HeaderClickListener(ItemChatMsgBase item) {
            outer = item;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (outer.isPeepInput())
                return;
            if (outer.iAdapterChatMsg != null)
                outer.iAdapterChatMsg.onHeaderClick(outer.messageInfo, outer);
        }
    }

    /**
     * With an adapter set, isSendFail opens a dialog whose confirm button resends, isSendErr opens
     * one whose confirm button deletes and resends, and any other state does nothing. In both
     * dialogs the cancel button's handler only returns false.
     */
    class SendErrClickListener implements OnClickListener {
        final ItemChatMsgBase outer;

        SendErrClickListener(ItemChatMsgBase item) {
            outer = item;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (outer.iAdapterChatMsg != null) {
                if (outer.messageInfo.isSendFail()) {
                    // 消息发送失败 弹窗重试操作
                    DialogXUtil.getInstance().showConfirm(outer.getContext(), outer.getContext().getString(R.string.kind_tips),
                            outer.getContext().getString(R.string.send_fail_message), -1, -1, outer.getContext().getString(R.string.cancel), R.color.green53, (dialog, v1) -> false
                            , outer.getContext().getString(R.string.sure), -1, (dialog, v1) -> onConfirmResend(dialog, v1), true);
                } else if (outer.messageInfo.isSendErr()) {
                    DialogXUtil.getInstance().showConfirm(outer.getContext(), outer.getContext().getString(R.string.kind_tips),
                            outer.getContext().getString(R.string.send_error_message), -1, -1, outer.getContext().getString(R.string.cancel), R.color.green53, (dialog, v1) -> false
                            , outer.getContext().getString(R.string.sure), -1, (dialog, v1) -> onConfirmDeleteResend(dialog, v1), true);
                }
            }
        }
    }

    /**
     * Both confirm handlers call the adapter directly, which the click listener checked for null
     * before opening the dialog; like the cancel handlers, they return false.
     */
    private boolean onConfirmResend(MessageDialog dialog, View v) {
        iAdapterChatMsg.goResendMessage(messageInfo, ItemChatMsgBase.this);
        return false;
    }

    private boolean onConfirmDeleteResend(MessageDialog dialog, View v) {
        iAdapterChatMsg.goDeleteAndResendMessage(messageInfo, ItemChatMsgBase.this);
        return false;
    }
}
