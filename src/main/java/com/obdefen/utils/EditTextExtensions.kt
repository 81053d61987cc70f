package com.obdefen.utils

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorrelia.utils.R
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

/**
 * Hands the field's text to [block] at most once per [periodMillis] ms while the owner lives:
 * the latest text of each period, and only when it differs from the last one handed on. The
 * text flow is kept as a tag on the field; [block] runs on the main thread.
 */
@OptIn(FlowPreview::class)
fun EditText.sample(owner: LifecycleOwner, periodMillis: Long, block: (String) -> Unit) {
    val textFlow = MutableStateFlow(text?.toString() ?: "")
    setTag(R.id.etStateFlow, textFlow)
    addTextChangedListener(SimpleTextWatcher(afterTextChanged = { editable ->
        textFlow.value = editable?.toString() ?: ""
    }))
    owner.lifecycleScope.launch {
        textFlow.sample(periodMillis).distinctUntilChanged().collect { block(it) }
    }
}
