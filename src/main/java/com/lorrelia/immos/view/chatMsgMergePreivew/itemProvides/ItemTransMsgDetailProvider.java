/*
 * Binds one row of a forwarded-message detail list, with one instance registered per view type.
 * onCreateDataBinding inflates a shared shell layout and fills its ViewStub with the content
 * layout for that type. convert then sets the avatar and the content for the type, and
 * onChildClick opens the matching viewer when the content frame is tapped. Text rows (type 10)
 * also get a SelectTextHelper, which hands long-press menus to the host
 * PreviewTransportMsgActivity. Merged messages (type 110) nest a TransportMergeMsgAdapter list
 * that opens the full preview when tapped.
 */
package com.lorrelia.immos.view.chatMsgMergePreivew.itemProvides;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdefen.utils.FixImageLayoutParamsUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.audio.interfaces.AudioPlaySimpleCallback;
import com.lorrelia.immos.audio.widgets.IMWebAudio;
import com.lorrelia.immos.base.BaseDataBindingItemProvider;
import com.lorrelia.immos.databinding.ItemTransMsgDetailLayoutBinding;
import com.lorrelia.immos.emoji.gif.AnimatedGifDrawable;
import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.util.ContextExtensionsKt;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.chatMsgMergePreivew.PreviewTransportMsgActivity;
import com.lorrelia.immos.view.chatMsgMergePreivew.adapter.TransportMergeMsgAdapter;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.view.chatmessage.bean.TransportMergeMsgBean;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgCopyUtils;
import com.lorrelia.immos.view.chatmessage.utils.SelectTextHelper;
import com.lorrelia.immos.view.downfile.DownLoadFileActivity;
import com.lorrelia.immos.view.emojion.ui.EmojionItemDetailsActivity;
import com.lorrelia.immos.view.imagePreview.IMPreview3Builder;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.ui.LocationSendActivity;
import com.lorrelia.immos.widgets.IMEmojiImage;
import com.lorrelia.immos.widgets.IMImage;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.melmetix.MiChat.vo.chat.child.MsgImage;
import com.melmetix.MiChat.vo.chat.child.MsgTranspond;
import com.melmetix.MiChat.vo.chat.child.MsgTranspondItem;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class ItemTransMsgDetailProvider extends BaseDataBindingItemProvider<TransportMergeMsgBean, ItemTransMsgDetailLayoutBinding> {
    /**
     * URL of the clip most recently passed to playAudio. The playback callbacks compare the URL
     * they report against this value.
     */
    private String mAudioUrl = "";
    /**
     * Owning adapter. convert reads its data to find the previous row when it decides whether to
     * show the avatar.
     */
    private BaseQuickAdapter<TransportMergeMsgBean, ?> baseQuickAdapter;
    /**
     * The one view type this instance renders. getItemViewType returns it so the multi-type
     * adapter routes matching rows here.
     */
    private int itemType;
    /**
     * Replaced on every bind of a text row, so it only refers to the helper of the most recent
     * one.
     */
    private SelectTextHelper<TransportMergeMsgBean> selectTextHelper;
    public boolean isMergeNoShow;

    public ItemTransMsgDetailProvider(BaseQuickAdapter<TransportMergeMsgBean, ?> baseQuickAdapter, int itemType) {
        this.baseQuickAdapter = baseQuickAdapter;
        this.itemType = itemType;
        // Registers the content frame for child clicks, which the adapter delivers to
        // onChildClick.
        this.addChildClickViewIds(R.id.contentFrameLayout);
    }

    @Override
    public int getItemViewType() {
        return itemType;
    }

    @Override
    public void convert(BaseViewHolder holder, TransportMergeMsgBean item) {
        ItemTransMsgDetailLayoutBinding binding = holder.getBinding();
        // This local shadows the field. It reads the holder's view type, which matches the field
        // because each type is routed to its own provider.
        int itemType = holder.getItemViewType();
        // Holders are reused, so the description is hidden by default. Only the image, video and
        // non-merged audio branches show it again, and only when sourceDesc is non-empty.
        holder.setGone(R.id.tv_content_chat_msg_desc,true);
        if (binding != null) {
            boolean showHead = false;
            // The avatar is shown on the first row, or when the sender differs from the row above.
            // A position below 1, including -1 for an item not in the list, also shows it.
            // Example: senders A, A, B show avatars on rows 0 and 2 only.
            int indexPosition = baseQuickAdapter.getItemPosition(item);
            if (indexPosition >= 1 && indexPosition < baseQuickAdapter.getData().size()) {
                TransportMergeMsgBean preMessage = baseQuickAdapter.getItem(indexPosition - 1);
                if (preMessage.fromId != item.fromId) {//判断是不是同一个人
                    showHead = true;
                }
            } else {
                showHead = true;
            }
            if (showHead) {
                // The avatar image is loaded only when it will be visible.
                IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewAll(binding.ivFDCHead, item.avatarUrl, true);
            }
            // INVISIBLE rather than GONE keeps the avatar's space, so grouped rows stay aligned
            // with the first row of the group.
            binding.ivFDCHead.setVisibility(showHead ? View.VISIBLE : View.INVISIBLE);
            // The item is set on the binding before the per-type work, and its pending bindings
            // are flushed after the switch.
            binding.setData(item);
            switch(itemType) {
                // Text message: emoji codes become GIF spans. The callback calls postInvalidate so
                // the TextView redraws when a GIF frame changes, and postInvalidate can be called
                // from a non-UI thread. After the text is set, text selection is attached.
                case 10:{
                    TextView tvMsg = holder.getView(R.id.tv_chat_msg);
                    SpannableString spannableText = EmoChangeUtil.getInstance().makeGifSpannable(
                            getContext(),
                            item.getBodyItem().getText(),
                            new AnimatedGifDrawable.RunGifCallBack() {
                                @Override
                                public void run() {
                                   tvMsg.postInvalidate();
                                }
                            },  0
                    );
                    tvMsg.setText(spannableText);
                    wrapSelectText(tvMsg, item, itemType);
                    break;
                }
                // Type 0 also receives every unrecognised code, so it shows the generic summary
                // from ChatListUtils.getContent.
                case 0:{
                    String text = ChatListUtils.getInstance().getContent(item.getBodyItem());
                    holder.setText(R.id.tv_chat_msg,text);
                    break;
                }
                // Merged message: shows the title and a nested list with one bean per forwarded
                // item. Each bean reuses the outer item's cache folder. A fresh
                // TransportMergeMsgAdapter and layout manager are attached on every bind.
                case 110:{
                    MsgTranspond msgTranspond = item.getBodyItem().getMsgTranspond();
                    List<TransportMergeMsgBean> beanList = new ArrayList<>();
                    if (msgTranspond!= null) {
                        holder.setText(R.id.tv_merge_chat_msg,msgTranspond.transpondTitle);
                        RecyclerView recyclerView = holder.getView(R.id.rv_merge_chat_msg) ;
                        List<MsgTranspondItem> items = msgTranspond.transpondContents;
                        // An empty or null content list hides the nested list and shows the
                        // summary text instead. The next line is the exact inverse.
                        holder.setGone(R.id.cl_merge_msg,items == null || items.size() <= 0);
                        holder.setGone(R.id.tv_c_d_chat_msg_merge,items == null || items.size() <= 0?false:true);
                        if (items != null && items.size() > 0) {
                            TransportMergeMsgAdapter adapter = new TransportMergeMsgAdapter();
                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            recyclerView.setAdapter(adapter);
                            for (int i = 0; i < items.size(); i++) {
                                MsgTranspondItem msgItem = items.get(i);
                                TransportMergeMsgBean msgBean = new TransportMergeMsgBean(msgItem,item.getCacheFolder());
                                beanList.add(msgBean);
                            }
                            adapter.setList(beanList);
                            // Tapping any nested row opens the preview of the whole outer merged
                            // message, not of the tapped row.
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                                    showPreviewTransportMsgActivity(item);
                                }
                            });
                        } else {
                            // With no forwarded items, the summary line is shown instead of the
                            // nested list.
                            holder.setText(R.id.tv_c_d_chat_msg_merge,ChatListUtils.getInstance().getContent(item.getBodyItem()));
                        }
                    }
                    break;
                }
                // Call record: the summary text and the call's finish reason, joined by three
                // spaces.
                case 100:{
                    String text = ChatListUtils.getInstance().getContent(item.getBodyItem());
                    String finishReason = ChatListUtils.getInstance().getMediaCallFinishReason(getContext(),item.getBodyItem().getMsgCall());
                    holder.setText(R.id.tv_chat_msg,text+"   "+finishReason);
                    break;
                }
                case 80:{
                    IMEmojiImage ivMsg = holder.getView(R.id.iv_chat_detail_emoji);
                    // Emoji message: loads the emotion image into the emoji view. This row has no
                    // description line.
                    IMEmojiImage.loadIMEmoji(ivMsg,item.getBodyItem().getMsgEmotion().image,false);
                    break;
                }
                case 60:{
                    // Location message: place name on the first line, address on the second.
                    holder.setText(R.id.tv_c_d_map_title,item.getBodyItem().getMsgMap().name);
                    holder.setText(R.id.tv_c_d_map_title2,item.getBodyItem().getMsgMap().address);
                    break;
                }
                case 50:{
                    // The file icon is chosen from both the file type and the file name. The size
                    // is shown in short human-readable form by Android's Formatter.
                    holder.setImageResource(R.id.iv_c_d_file, UIUtils.getResByFileType(item.getBodyItem().getMsgFile().fileType,item.getBodyItem().getMsgFile().fileName));
                    holder.setText(R.id.iv_c_d_file_title, item.getBodyItem().getMsgFile().fileName);
                    holder.setText(R.id.iv_c_d_file_title2, Formatter.formatShortFileSize(context,item.getBodyItem().getMsgFile().fileSize));
                    break;
                }
                // Image message: the layout params are adjusted from the image's width and height,
                // then reapplied before loading. The cache folder and GIF flag are set ahead of
                // loadURL, the call that starts the load with the image's encryption key.
                case 40:{
                    IMImage ivMsg = holder.getView(R.id.iv_chat_detail_image);
                    MsgImage msgImage = item.getBodyItem().getMsgImage();
                    ViewGroup.LayoutParams ivMsgLayoutParams = ivMsg.getLayoutParams();
                    FixImageLayoutParamsUtils.INSTANCE.fixChatItemImageLayoutParams(ivMsgLayoutParams, msgImage.width, msgImage.height);
                    ivMsg.setLayoutParams(ivMsgLayoutParams);
                    ivMsg.setCacheFolder(item.getCacheFolder());
                    ivMsg.setGif(msgImage.isGif);
                    ivMsg.loadURL(msgImage.url,msgImage.getEncryptKey());
                    holder.setGone(R.id.tv_content_chat_msg_desc,TextUtils.isEmpty(msgImage.sourceDesc));
                    holder.setText(R.id.tv_content_chat_msg_desc,msgImage.sourceDesc);
                    break;
                }
                case 30:{
                    // Video message: the cover is loaded from the sub-resource URL with the
                    // video's encryption string. The duration is formatted by TimeConvertUtils.
                    MsgVideo msgVideo = item.getBodyItem().getMsgVideo();
                    IMImage ivCoverView = holder.getView(R.id.iv_c_d_video_cover);
                    ivCoverView.setCacheFolder(item.getCacheFolder());
                    ivCoverView.loadURL(msgVideo.getSubResURL(),msgVideo.getEncryptSting());
                    holder.setText(R.id.iv_c_d_video_title2,TimeConvertUtils.formatLongTime(item.getBodyItem().getDuration()));
                    holder.setGone(R.id.tv_content_chat_msg_desc,TextUtils.isEmpty(msgVideo.sourceDesc));
                    holder.setText(R.id.tv_content_chat_msg_desc,msgVideo.sourceDesc);
                    break;
                }
                // Audio message: when isMergeNoShow is set, the player is hidden and only the
                // summary text shows. Otherwise the player shows with its duration followed by two
                // apostrophes, so 5 shows as 5''.
                case 20:{
                    holder.setGone(R.id.cl_a_c_audio,item.isMergeNoShow);
                    holder.setGone(R.id.tv_c_d_chat_msg,!item.isMergeNoShow);
                    if (item.isMergeNoShow) {
                        holder.setText(R.id.tv_c_d_chat_msg,ChatListUtils.getInstance().getContent(item.getBodyItem()));
                    } else {
                        holder.setGone(R.id.tv_content_chat_msg_desc,TextUtils.isEmpty(item.getBodyItem().getMsgAudio().sourceDesc));
                        holder.setText(R.id.tv_content_chat_msg_desc,item.getBodyItem().getMsgAudio().sourceDesc);
                        holder.setText(R.id.iv_c_d_audio_title,item.getBodyItem().getDuration() + "\'\'");
                    }
                    break;
                }

                default:{
                    String text = ChatListUtils.getInstance().getContent(item.getBodyItem());
                    holder.setText(R.id.tv_chat_msg,text);
                    break;
                }
            }
            // Applies the binding to the views now instead of on the next frame, so the row is
            // complete when convert returns.
            binding.executePendingBindings();
        }
    }

    /**
     * Toggles playback of the item's main resource through AudioPlayMg, passing the item's cache
     * folder and encryption key. mAudioUrl is recorded first, so the callbacks can tell this clip
     * from others. None of the callbacks change the UI.
     */
    private void playAudio(TransportMergeMsgBean messageItem, int position) {
        mAudioUrl = messageItem.getBodyItem().getMainResURL();
        //播放音频
        AudioPlayMg.getInstance().playOrPauseAudio(mAudioUrl, IMWebAudio.AudioFileType.AUDIO_CHAT,
                messageItem.getCacheFolder(), messageItem.getEncryptKey(),new AudioPlaySimpleCallback() {
                    @Override
                    public void onStartDownUI(String url) {

                    }

                    @Override
                    public void onProgressUI(String url, int progress, int duration) {
                        if (mAudioUrl.equals(url)) {

                        }
                    }

                    @Override
                    public void onCompleteUI(String url) {
                        if (mAudioUrl.equals(url)) {
                        }
                    }

                    @Override
                    public void onErrorUI(String url, int errorCode, int represent, int errorMsg, int thisWhichPlay) {
                    }
                });
    }

    @Override
    public ItemTransMsgDetailLayoutBinding onCreateDataBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ItemTransMsgDetailLayoutBinding binding = ItemTransMsgDetailLayoutBinding.inflate(inflater, parent, false);
        ViewStub viewStub = binding.vsbFDC.getViewStub();
        int type;
        if (viewType == 0 || viewType == 10) {
            type = R.layout.item_chat_detail_text_view_layout;
        } else if(viewType == 20) {
            type = R.layout.item_chat_detail_audio_view_layout;
        } else if(viewType == 30) {
            type = R.layout.item_chat_detail_video_view_layout;
        } else if(viewType == 40) {
            type = R.layout.item_chat_detail_img_view_layout;
        } else if(viewType == 50) {
            type = R.layout.item_chat_detail_file_view_layout;
        } else if(viewType == 60) {
            type = R.layout.item_chat_detail_map_view_layout;
        }  else if(viewType == 80) {
            type = R.layout.item_chat_detail_emoji_view_layout;
        } else if(viewType == 100) {
            type = R.layout.item_chat_detail_text_view_layout;
        } else if(viewType == 110) {
            type = R.layout.item_chat_detail_merge_msg_view_layout;
        } else if(viewType == 70 || viewType == 71) {
            type = R.layout.item_chat_detail_text_view_layout;
        } else {
            type = R.layout.item_chat_detail_unknow_view_layout;
        }
        // The stub is only present until it has been inflated, so the check stops a second
        // inflation.
        if (viewStub != null) {
            viewStub.setLayoutResource(type);
            viewStub.inflate();
        }
        return binding;
    }

    @Override
    public int getLayoutId() {
        // Shell layout that holds the avatar and the stub, filled in by onCreateDataBinding.
        return R.layout.item_trans_msg_detail_layout;
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, TransportMergeMsgBean item, int position) {
        int id = view.getId();
        if (id == R.id.contentFrameLayout) {
            int type = item.getItemType();
            switch (type) {
                case 20:{
                    // A merged-no-show audio row has no player, so tapping it does nothing.
                    if (!item.isMergeNoShow) {
                        playAudio(item, position);
                    }
                    break;
                }
                case 30:{
                    // The cover's on-screen rectangle is stored on the item. The item itself is
                    // then passed as the only IThumbViewInfo, at index 0, to the preview.
                    item.setRect(UIUtils.getVisibleRect(helper.getView(R.id.iv_c_d_video_cover)));
                    List<IThumbViewInfo> thumbViewInfoList = new ArrayList<>();
                    thumbViewInfoList.add(item);
                    IMPreview3Builder.from((Activity) getContext()).setCurrentIndex(0).start(thumbViewInfoList);
                    break;
                }
                case 40:{
                    // Same as the video case, but measured on the image view.
                    item.setRect(UIUtils.getVisibleRect(helper.getView(R.id.iv_chat_detail_image)));
                    List<IThumbViewInfo> thumbViewInfoList = new ArrayList<>();
                    thumbViewInfoList.add(item);
                    IMPreview3Builder.from((Activity) getContext()).setCurrentIndex(0).start(thumbViewInfoList);
                    break;
                }
                case 50:{
                    MsgFile msgFile = item.getBodyItem().getMsgFile();
                    DownLoadFileActivity.start(getContext(),msgFile,item.getCacheFolder());
                    break;
                }
                case 60:{
                    MapPreviewBean mapPreviewBean = new MapPreviewBean<>(item.getBodyItem().getMsgMap());
                    LocationSendActivity.start((Activity) getContext(), mapPreviewBean);
                    break;
                }
                case 80:{
                    EmojionItemDetailsActivity.start((Activity) getContext(), item.getBodyItem().getMsgEmotion());
                    break;
                }
                case 110:{
                    showPreviewTransportMsgActivity(item);
                    break;
                }
            }
        }
    }

    /**
     * Does nothing when getMsgTranspond() is null, and opens the preview only when there is at
     * least one forwarded item.
     */
    private void showPreviewTransportMsgActivity(TransportMergeMsgBean item) {
        MsgTranspond msgTranspond = item.getBodyItem().getMsgTranspond();
        if (msgTranspond != null && msgTranspond.transpondContents != null && msgTranspond.transpondContents.size() > 0) {
            PreviewTransportMsgActivity.start(((Activity) getContext()),msgTranspond,item.getCacheFolder());
        }
    }

    /**
     * Does nothing unless the host activity implements IShowContainer. Otherwise it builds a new
     * helper for this TextView and message, and calls prepare before enabling it. Long press and
     * select-all post the action menu; reset and dismiss close the menu through the container.
     * Scrolling cancels the helper's pending selection view, and links open in WebActivity.
     */
    private void wrapSelectText(TextView tvMsg, TransportMergeMsgBean mergeMsgBean, int itemViewType) {
        Activity activity = ContextExtensionsKt.toActivity(getContext());
        L.d("wrapSelectText activity >>>"+activity);
        if (!(activity instanceof SelectTextHelper.IShowContainer)) {
            return;
        }
        SelectTextHelper<TransportMergeMsgBean> rowHelper = new SelectTextHelper<>(activity, (SelectTextHelper.IShowContainer) activity);
        selectTextHelper = rowHelper;
        selectTextHelper.textView = tvMsg;
        selectTextHelper.textBody = mergeMsgBean;
        selectTextHelper.prepare();
        selectTextHelper.enable = true;
        selectTextHelper.onSelectListener = new SelectTextHelper.OnSelectListener<TransportMergeMsgBean>() {
            // Created once per listener, so removeCallbacks can find and cancel the same Runnable
            // instance later.
            private Runnable showMsgActionMenuPopRunnable = () -> onTextItemLongClick(tvMsg, mergeMsgBean);

            private void onTextItemLongClick(View view, TransportMergeMsgBean data) {
                Activity activity = ContextExtensionsKt.toActivity(getContext());
                L.d("wrapSelectText activity >>>"+activity);
                // Only PreviewTransportMsgActivity shows the menu; any other IShowContainer host
                // gets nothing.
                if (!(activity instanceof PreviewTransportMsgActivity)) {
                    return;
                }
                PreviewTransportMsgActivity previewActivity = (PreviewTransportMsgActivity)activity;
                previewActivity.onTextItemLongClick(view, data);
            }

            private void postShowMsgActionMenuPop() {
                tvMsg.removeCallbacks(showMsgActionMenuPopRunnable);
                // Removing first means repeated triggers give one menu. Example: two long presses
                // 50 ms apart cancel the first post, so the menu shows once, 100 ms after the
                // second press.
                tvMsg.postDelayed(showMsgActionMenuPopRunnable, 100);
            }

            private void dismissMsgActionMenuPop() {
                (((SelectTextHelper.IShowContainer) activity)).dismissMsgActionMenuPop();
            }

            @Override
            public void onClick(View v, CharSequence clickText) {
                L.d("ItemTransMsgDetailProvider onClick");
            }

            @Override
            public void onLongClick(View v) {
                L.d("ItemTransMsgDetailProvider onLongClick");
                postShowMsgActionMenuPop();
            }

            @Override
            public void onTextSelected(CharSequence content) {
                L.d("ItemTransMsgDetailProvider onTextSelected");
                // Stores the current selection on the helper as its clip text.
                rowHelper.updateClipText(content.toString());
            }

            @Override
            public void onDismiss() {
                L.d("ItemTransMsgDetailProvider onDismiss");
            }

            @Override
            public void onClickUrl(String url) {
                L.d("ItemTransMsgDetailProvider onClickUrl");
                WebActivity.start(getContext(), url);
            }

            @Override
            public void onSelectAllShowCustomPop() {
                L.d("ItemTransMsgDetailProvider onSelectAllShowCustomPop");
                postShowMsgActionMenuPop();
            }

            @Override
            public void onReset() {
                L.d("ItemTransMsgDetailProvider onReset");
                dismissMsgActionMenuPop();
            }

            @Override
            public void onDismissCustomPop() {
                L.d("ItemTransMsgDetailProvider onDismissCustomPop");
                dismissMsgActionMenuPop();
            }


            @Override
            public void onScrolling() {
                L.d("ItemTransMsgDetailProvider onScrolling");
                rowHelper.removeItemSelectViewRunnable();
            }

            @Override
            public void copy(TransportMergeMsgBean item, String text) {
                // Copies using both the full message body and the given text, so the copy utility
                // can tell a partial selection from the whole message.
                ChatmsgCopyUtils.getInstance().copyBodyItem(getContext(),item.getBodyItem(), text);
            }
        };
    }
}
