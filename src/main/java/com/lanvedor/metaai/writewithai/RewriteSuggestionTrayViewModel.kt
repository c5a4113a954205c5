package com.lanvedor.metaai.writewithai

import X.RewriteSuggestionTrayView
import X.RewriteUiState
import X.RewriteUiStateLoading
import X.ScreenLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The write-with-AI rewrite tray's state: the rewrites asked for ([rewriteState]), the rewrite
 * intents offered as chips ([intentOptions], one picked at most) and whether the user consented
 * to the feature ([consentState]). Kotlin: binding starts the tray's suspend collectors.
 */
class RewriteSuggestionTrayViewModel {
    val rewriteState = MutableStateFlow<RewriteUiState>(RewriteUiStateLoading.INSTANCE)
    val intentOptions = MutableStateFlow<List<RewriteIntentOption>>(emptyList())
    val consentState = MutableStateFlow(false)

    /** Picks the intent: it is the only one selected afterwards. */
    fun selectIntent(intent: RewriteIntentOption) {
        // Matched by labelRes, not identity, so an equal copy works; an intent not in the list
        // leaves none selected.
        intentOptions.value = intentOptions.value.map { RewriteIntentOption(it.labelRes, it.labelRes == intent.labelRes) }
    }

    /** Shows this state in the tray while the screen lives: rewrites, intent chips and consent. */
    fun bind(tray: RewriteSuggestionTrayView, owner: ScreenLifecycleOwner): List<Job> {
        // A click carrying another type throws ClassCastException.
        tray.intentListener = RewriteSuggestionTrayView.OnIntentClicked { selectIntent(it as RewriteIntentOption) }
        val scope = owner.lifecycleScope
        // The jobs end with the owner's lifecycleScope; they are returned so the caller can cancel
        // earlier. Binding again adds another set of collectors.
        return listOf(
            scope.launch { tray.collectViewModelState(this@RewriteSuggestionTrayViewModel) },
            scope.launch { tray.collectChipState(this@RewriteSuggestionTrayViewModel) },
            scope.launch { tray.collectConsentState(this@RewriteSuggestionTrayViewModel, owner) },
        )
    }
}
