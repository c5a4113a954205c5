package com.lanvedor.wds.components.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The producer of a text view's text changes: sends each new text, and stops watching the view
 * when the flow is closed. Kotlin: a suspend producer block for callbackFlow.
 */
class TextViewExtTextChangeFlowClosure(
    private val textView: TextView,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend does not suspend inside the UI callback. A value the channel cannot take
                // is dropped, and a null text is sent as null.
                scope.trySend(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        textView.addTextChangedListener(watcher)
        // This suspends until the flow is closed or cancelled, then removes the watcher.
        // callbackFlow requires the block to end in awaitClose.
        scope.awaitClose { textView.removeTextChangedListener(watcher) }
    }
}
