package com.lorrelia.immos.view.chatSession.bean;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.mention.MentionSpan;
import com.sj.base_core.util.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话草稿. A draft without @-mentions is stored as its plain text, so any row can show it as is.
 * A draft with mentions is stored as JSON (the text plus where each mention sits), so the mention
 * spans come back when the draft is opened again.
 */
public class Draft {
    public String text;
    public List<Mention> mentions = new ArrayList<>();

    /**
     * One @-mention: the characters [start, end) of text, for user uid or for everyone.
     */
    public static class Mention {
        public int start;
        public int end;
        public String uid;
        public boolean all;
    }

    /**
     * The stored form of the input box; null when it is empty, which clears the draft.
     */
    public static String toDraftJson(Editable editable) {
        if (editable == null || editable.length() == 0) {
            return null;
        }
        MentionSpan[] spans = editable.getSpans(0, editable.length(), MentionSpan.class);
        if (spans == null || spans.length == 0) {
            return editable.toString();
        }
        Draft draft = new Draft();
        draft.text = editable.toString();
        for (MentionSpan span : spans) {
            Mention mention = new Mention();
            mention.start = editable.getSpanStart(span);
            mention.end = editable.getSpanEnd(span);
            mention.uid = span.getUid();
            mention.all = span.isMentionAll();
            draft.mentions.add(mention);
        }
        return FastJsonUtils.objectToJson(draft);
    }

    /**
     * The text to show for a stored draft, with its mention spans. Plain text comes back
     * unchanged.
     */
    public static CharSequence parseDraft(String json) {
        if (TextUtils.isEmpty(json) || !json.startsWith("{")) {
            return json;
        }
        Draft draft = FastJsonUtils.jsonToObject(json, Draft.class);
        if (draft == null || draft.text == null) {
            // text that only looks like JSON
            return json;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(draft.text);
        if (draft.mentions != null) {
            for (Mention mention : draft.mentions) {
                if (mention == null || mention.start < 0 || mention.end > builder.length() || mention.start >= mention.end) {
                    continue;
                }
                MentionSpan span = mention.all ? new MentionSpan(true) : new MentionSpan(mention.uid);
                builder.setSpan(span, mention.start, mention.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
