/*
 * Renders a file chat message. On inflate it looks up the icon, name, size and progress pie views
 * and hides the pie. On each refreshUI it fills them from the message's MsgFile body and its file
 * size string. Upload progress from the base class is mirrored into the pie view, which is hidden
 * again when the upload ends. Every view is null-checked, so a layout without one of them still
 * works.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;
import com.melmetix.MiChat.vo.chat.child.MsgFile;

public class ItemChatMsgFileView extends ItemChatMsgBase {

    // 文件ICO
    ImageView ivFileICO;
    // 文件名
    TextView tvFileName;
    // 文件大小
    TextView tvFileSize;
    // 文件上传、下载进度
    private ProgressPieView progressBar;

    public ItemChatMsgFileView(Context context) {
        super(context);
    }

    public ItemChatMsgFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public ItemChatMsgFileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        ivFileICO = (ImageView) super.findViewById(R.id.tv_chatMsg_item_file_ico);
        tvFileName = (TextView) super.findViewById(R.id.tv_chatMsg_item_file_name);
        tvFileSize = (TextView) super.findViewById(R.id.tv_chatMsg_item_file_size);

        progressBar = (ProgressPieView) super.findViewById(R.id.iv_chatMsg_item_progressBar);

        // The pie starts hidden and only appears once showUploadProgressBar updates it.
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }

        super.onFinishInflate();
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        MsgFile bf = messageInfo.getBodyItem().getMsgFile();
        // Registers the message ID as the load callback key with the base class on every refresh,
        // so a rebound view uses its current message's key.
        super.setLoadCallbackKey(messageInfo.msgID());

        if (ivFileICO != null) {
            // The icon resource is chosen from both the file type and the file name.
            int ico = UIUtils.getResByFileType(bf.fileType, bf.fileName);
            ivFileICO.setBackgroundResource(ico);
        }

        if (tvFileName != null) {
            tvFileName.setText(bf.fileName);
        }

        if (tvFileSize != null) {
            tvFileSize.setText(messageInfo.getFileSizeStr());
        }


    }

    @Override
    protected void showUploadProgressBar(int progressMax, String strMsgID) {
        super.showUploadProgressBar(progressMax,strMsgID);
        updateProgressPieView(progressBar,progressMax);
    }

    @Override
    protected void hideUploadProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

}
