/*
 * Shows one history session per row as its question plus a one-line answer preview. The more icon
 * is a child click for the host. The answer text depends on the last answer message: the text with
 * newlines removed, a message-type label for AI drawings, or a payment tip when the key is empty
 * and payment is needed.
 */
package com.lorrelia.immos.view.chatgpt.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatgpt.ChatGptMsgBean;
import com.lorrelia.immos.databinding.ItemHisDetailTalkAiLayoutBinding;
import com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean;
import com.sj.base_core.util.L;

public class HisTalkAiDetailAdapter extends BaseQuickAdapter<TalkAiHisSessionBean, BaseDataBindingHolder<ItemHisDetailTalkAiLayoutBinding>> {


    public HisTalkAiDetailAdapter() {
        super(R.layout.item_his_detail_talk_ai_layout);
        addChildClickViewIds(R.id.iv_hd_more);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHisDetailTalkAiLayoutBinding> holder, TalkAiHisSessionBean item) {
        ItemHisDetailTalkAiLayoutBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setAsk(item.lastMsgAsk != null ? item.lastMsgAsk.key : "");
            if (item.lastMsgAnswer != null) {
                // Cleared first, so if no branch below matches, the answer stays empty instead of
                // keeping a value from an earlier bind.
                binding.setAnswer("");
                if (!TextUtils.isEmpty(item.lastMsgAnswer.key)){
                    if (item.lastMsgAnswer.isTextMsg()) {
                        // Removing line breaks keeps the preview on a single line of text.
                        binding.setAnswer(item.lastMsgAnswer.key.replaceAll("\n",""));
                    }else if (item.lastMsgAnswer.isAiDrawChatGptType()){
                        // A drawing answer has no readable text, so the first entry of the
                        // message-type string array is shown.
                        binding.setAnswer(getContext().getResources().getStringArray(R.array.str_arr_chat_msg_type)[0]);
                    }
                }else {
                    // An empty key only gets text when the answer is a need-payment message; any
                    // other type leaves the answer empty.
                    if (item.lastMsgAnswer.itemType == ChatGptMsgBean.CHAT_GPT_LEFT_NEED_PAYMENT) {
                        binding.setAnswer(getContext().getString(R.string.ai_pay_tip2));
                    }
                }
            } else {
                binding.setAnswer("");
            }

            L.e(item.lastMsgAnswer!=null?item.lastMsgAnswer.key:"");

            binding.executePendingBindings();
        }
    }
}
