/*
 * Receives content shared from another app and lets the user forward it to one chat. initView
 * parses the incoming intent into the shareBean field through ShareUtils. Checking a target in the
 * inherited picker opens SharePopView, and on confirm the matching UtilChatSender call sends the
 * content to that target. The popup stores any typed message in the same shareBean as its describe
 * text, and sendShareMsg reads it from there. The activity finishes after sending.
 */
package com.lorrelia.immos.sys_share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.sys_share.bean.ShareBean;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.messagesender.UtilChatSender;
import com.sj.base_core.util.L;

import java.util.List;

public class ShareActivity extends PickForwardObjectActivity {
    private ShareBean shareBean = new ShareBean();

    /**
     * The original share intent travels as a parcelable extra, and initView reads it back under
     * the same key.
     */
    public static void start(Context context, Intent shareIntent) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("key-share-intent", shareIntent);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // isSelect is cleared before super.initView runs the parent's setup.
        isSelect = false;
        super.initView(savedInstanceState);
        // Can be null when the activity is started without start(), and isNoSupportShare then
        // returns true.
        Intent shareIntent = getIntent().getParcelableExtra("key-share-intent");
        // Setup stops here for an unusable share. ShareUtils shows a toast and finishes the
        // activity.
        if (ShareUtils.isNoSupportShare(this, shareIntent, shareBean)) {
            return;
        }

        L.e("VOChatMsgInfo" + shareBean.content + "    contentType:" + shareBean.contentType);

        getToolbar().setTitle(R.string.app_name);
    }

    @Override
    protected void onItemChecked(ForwardBean forwardBean, boolean isCheck) {
        // Only checking a target opens the dialog, and unchecking does nothing.
        if (isCheck && forwardBean != null) {
            showShareSendDialog(forwardBean);
        }
    }


    @Override
    protected void afterMenus(Menu menu) {
        super.afterMenus(menu);
        // The confirm menu's text view is hidden, so there is no batch confirm, and each send goes
        // through the per-target dialog instead.
        MenuItem confirmMenu = menu.findItem(R.id.menu_transpondObject_selectOk);
        if (confirmMenu != null) {
            TextView tvConfirm = confirmMenu.getActionView().findViewById(R.id.tv_manage);
            if (tvConfirm != null) {
                tvConfirm.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void finishResult(List<ForwardBean> results) {
        // Adds nothing beyond the parent's behaviour.
        super.finishResult(results);
    }

    private void showShareSendDialog(ForwardBean forwardBean) {
        SharePopView.show(this, shareBean, forwardBean, new SimpleCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
                // Cancel leaves the activity open, so the user can pick another target.
                if (result == SharePopView.OPERATE_CONFIRM) {
                    sendShareMsg(shareBean, forwardBean);
                }
            }
        });
    }

    private void sendShareMsg(ShareBean shareBean, ForwardBean forwardBean) {
        // A file or text share sends the describe text as a separate text message after the
        // content. Images and videos carry it in the same send call.
        if (shareBean.getIsFileItem()) {
            UtilChatSender.getInstance().sendFile(forwardBean.isP2P, forwardBean.isFileHelper, forwardBean.id, shareBean.content);
            if (!TextUtils.isEmpty(shareBean.getDescribe())) {
                UtilChatSender.getInstance().sendText(forwardBean.isP2P, forwardBean.isFileHelper, forwardBean.id, shareBean.getDescribe(), null, null);
            }
        } else if (shareBean.getIsPhotoItem()) {
            // The describe text goes in the same send call as the image. The meaning of the
            // trailing false flag is not defined here.
            UtilChatSender.getInstance().sendImage(forwardBean.isP2P, forwardBean.isFileHelper, forwardBean.id, shareBean.content, shareBean.getDescribe(), false);
        } else if (shareBean.getIsVideoItem()) {
            UtilChatSender.getInstance().sendVideo(forwardBean.isP2P, forwardBean.isFileHelper, forwardBean.id, shareBean.content, shareBean.getDescribe(), false);
        } else if (shareBean.getIsTextItem()) {
            // Text content is sent first, and the optional describe text follows as its own
            // message.
            UtilChatSender.getInstance().sendText(forwardBean.isP2P, forwardBean.isFileHelper, forwardBean.id, shareBean.content, null, null);
            if (!TextUtils.isEmpty(shareBean.getDescribe())) {
                UtilChatSender.getInstance().sendText(forwardBean.isP2P, forwardBean.isFileHelper, forwardBean.id, shareBean.getDescribe(), null, null);
            }
        }

        // The activity finishes even when none of the four content types matched and nothing was
        // sent.
        finish();
    }
}
