/*
 * An EditText whose paste action inserts the clipboard's first item as text and then turns
 * emoticon codes in the whole field into 25dp image spans. Every other context menu action goes to
 * the default handling.
 */
package com.lorrelia.immos.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.util.UIUtils;

/**
 * 描述：处理输入框粘贴表情的Edittext
 */

public class ClipboardEdiText extends EditText {

    public ClipboardEdiText(Context context) {
        super(context);
    }

    public ClipboardEdiText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipboardEdiText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                // Only the first clip item is used, coerced to plain text whatever its type.
                final String pasteString = clipboard.getPrimaryClip().getItemAt(0).coerceToText(getContext()).toString();
                if (!TextUtils.isEmpty(pasteString)) {
                    final Editable editTable = getText();
                    int start = getSelectionStart();
                    int end = getSelectionEnd();
                    // A field without a selection reports -1, so both ends are clamped to 0 and
                    // the text goes in at the start.
                    start = (start < 0 ? 0 : start);
                    end = (end < 0 ? 0 : end);
                    editTable.replace(start, end, pasteString);
                    // After replace the cursor sits at the end of the pasted text. It is saved
                    // here and restored after the emoticon pass, which rebuilds spans over the
                    // whole text.
                    final int point = getSelectionEnd();
                    EmoChangeUtil.getInstance().replaceEmoticons(editTable, 0, editTable.length(), UIUtils.dip2Px(25));
                    setSelection(point);
                }
            }
        }
        // Paste is reported as handled even when the clipboard was empty, so the default paste
        // never runs as well.
        if (id == android.R.id.paste) {
            return true;
        } else {
            return super.onTextContextMenuItem(id);
        }
    }
}
