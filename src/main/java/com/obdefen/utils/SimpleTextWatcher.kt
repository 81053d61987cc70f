package com.obdefen.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher for callers that only care about the text after a change.
 */
class SimpleTextWatcher(
    private val afterTextChanged: (Editable?) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged.invoke(s)
    }
}
