/*
 * View model for the message translation flow. It gathers its collaborators at construction, some
 * resolved immediately from `ServiceLocator` and others held as providers read later through
 * `get()`. It also holds mutable request state that the coroutine bodies in this package read: the
 * chat id, the message references, the source tag and the feature flags. `checkLidAvailable` is a
 * hand-written suspend state machine that asks `lidFeature` on the dispatcher, caches the answer
 * in `lidAvailable` and returns it.
 */
package com.lanvedor.messagetranslation.onboarding;

import X.ContactJid;
import X.ConversationSettings;
import X.ApplicationScope;
import X.LazyProvider;
import X.CoroutineScopeHolder;
import X.CheckLidAvailableContinuation;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ComponentResolver;
import X.ContextSwitcher;
import X.NullChecks;
import X.LazyFactory2;
import X.LidFeature;
import X.ServiceInjector;
import X.ServiceLocator;
import X.TranslationManager;
import X.ViewModel;
import X.ResultUtils;
import X.ArrayListUtils;

import java.util.List;

public final class TranslationViewModel extends ViewModel {
    public final ApplicationScope scope;
    public final LazyProvider eventLogger;
    public final CoroutineScopeHolder dispatcher;
    public final LazyProvider messageStore;
    public final TranslationManager translationManager;
    public final LazyProvider sharedPreferences;
    public final ConversationSettings conversationSettings;
    public final LidFeature lidFeature;
    public final LazyProvider messageInfoProvider;
    public String sourceLanguageTag;
    /**
     * Remains null until assigned. The translate coroutines throw the uninitialized-property error
     * if they run before this is set.
     */
    public ContactJid chatJid;
    /**
     * May be null, in which case the translate body translates nothing.
     */
    public List messages;

    /**
     * Read by the translate body when it stores the conversation's auto-translation setting.
     */
    public boolean autoTranslationsEnabled;
    /**
     * Written by `checkLidAvailable` each time that method completes.
     */
    public boolean lidAvailable;

    public TranslationViewModel(ApplicationScope scope) {
        super();
        NullChecks.checkParameter(scope, 1);
        this.scope = scope;
        this.eventLogger = ArrayListUtils.lazyEventLogger();
        this.dispatcher = ComponentResolver.dispatcher();
        this.messageStore = LazyFactory2.create();
        // These three collaborators are resolved eagerly during construction. The other
        // dependencies are kept as providers and fetched by the coroutines when needed.
        this.translationManager = (TranslationManager) ServiceLocator.get(49854);
        this.sharedPreferences = ServiceInjector.lazy(34006);
        this.conversationSettings = (ConversationSettings) ServiceLocator.get(33580);
        this.lidFeature = (LidFeature) ServiceLocator.get(49852);
        this.messageInfoProvider = ServiceInjector.lazy(49851);
        // Starts empty rather than null.
        this.sourceLanguageTag = "";
    }


    /**
     * Returns either `COROUTINE_SUSPENDED` or the boxed boolean result. When suspended, the
     * caller's continuation later receives the value.
     */
    public final Object checkLidAvailable(Continuation continuation) {
        // Resume with the caller's continuation when it is ours, otherwise start a new one
        CheckLidAvailableContinuation labelContinuation = null;
        if (continuation instanceof CheckLidAvailableContinuation) {
            labelContinuation = (CheckLidAvailableContinuation) continuation;
            // The sign bit marks a continuation that is re-entering this method. Clearing it
            // recovers the real label, so 0x80000001 becomes 1. An unmarked continuation belongs
            // to the caller and is wrapped instead.
            if ((labelContinuation.label & (1 << 31)) != 0) {
                labelContinuation.label -= (1 << 31);
            } else {
                labelContinuation = null;
            }
        }
        if (labelContinuation == null) {
            labelContinuation = new CheckLidAvailableContinuation(this, continuation);
        }
        Object coroutineResult = labelContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TranslationViewModel viewModel;
        TranslationViewModel resultModel;
        switch (labelContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(coroutineResult);
                // Both slots keep this instance so that the label 1 branch can restore the
                // receiver after the dispatcher switch.
                labelContinuation.L$0 = this;
                labelContinuation.L$1 = this;
                labelContinuation.label = 1;
                coroutineResult = ContextSwitcher.withContext(labelContinuation, this.dispatcher, new TranslationViewModel$isLidAvailable$2(this, null));
                // If the dispatcher switch suspends, the marker goes back to the caller and this
                // method is re-entered later at label 1.
                if (coroutineResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                viewModel = this;
                resultModel = this;
                break;
            case 1:
                viewModel = (TranslationViewModel) labelContinuation.L$1;
                resultModel = (TranslationViewModel) labelContinuation.L$0;
                ResultUtils.throwOnFailure(coroutineResult);
                break;
            default:
                throw CollectionUtils.illegalCoroutineState();
        }
        // The result is stored in the field before it is returned, so a later read of
        // `lidAvailable` sees the same value as this call.
        viewModel.lidAvailable = CollectionUtils.toBoolean(coroutineResult);//as boolean
        return resultModel.lidAvailable;
    }
}
