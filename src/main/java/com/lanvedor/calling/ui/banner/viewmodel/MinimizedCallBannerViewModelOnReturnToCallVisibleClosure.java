/*
 * Waits three seconds, then stores a preference flag that hides the return-to-call text if the
 * banner's requested visibility is 0. It finally sets returnToCallVisible to false. create and
 * invoke both ignore their first argument and build a new instance bound to the same view model.
 * invokeSuspend comes back through label 1 once the delay ends.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import X.ThrowableFactory;
import X.ExperimentFlags;
import X.AbConfig;
import X.AbExperiment;
import X.Unit;
import X.Function2;
import X.CallPrefs;
import X.Continuation;
import X.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineDelay;
import X.ResultUtils;
import X.Preconditions2;
import X.ReturnToCallPrefsHolder;

import android.content.SharedPreferences;

public final class MinimizedCallBannerViewModelOnReturnToCallVisibleClosure extends SuspendLambda implements Function2 {
    public int label;
    public final MinimizedCallBannerViewModel model;

    public MinimizedCallBannerViewModelOnReturnToCallVisibleClosure(MinimizedCallBannerViewModel minimizedCallBannerViewModel, Continuation continuation) {
        super(2, continuation);
        model = minimizedCallBannerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MinimizedCallBannerViewModel minimizedCallBannerViewModel = model;
        MinimizedCallBannerViewModelOnReturnToCallVisibleClosure returnToCallVisibilityReset = new MinimizedCallBannerViewModelOnReturnToCallVisibleClosure(minimizedCallBannerViewModel, continuation);
        return returnToCallVisibilityReset;
    }

    @Override // X.Function2
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        MinimizedCallBannerViewModel minimizedCallBannerViewModel = model;
        MinimizedCallBannerViewModelOnReturnToCallVisibleClosure returnToCallVisibilityReset = new MinimizedCallBannerViewModelOnReturnToCallVisibleClosure(minimizedCallBannerViewModel, continuation);
        return returnToCallVisibilityReset.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                label = 1;
                // delay takes milliseconds, so 3000L is three seconds. label is set to 1 first so
                // the resumed call goes straight to the check.
                Object armv7aCompat = CoroutineDelay.delay(this, 3000L);
                if (coroutineSingletons == armv7aCompat) {
                    return coroutineSingletons;
                }
            case 1:
                ResultUtils.throwOnFailure(obj);
                // After the delay, remember to hide the return-to-call text if the banner is still visible
                int i = ThrowableFactory.unboxInt(model.visibilityFlow.getValue());
                // Only the value 0 writes the preference; any other visibility, such as 8, skips
                // the write.
                if (i == 0) {
                    ReturnToCallPrefsHolder returnToCallPrefsHolder = (ReturnToCallPrefsHolder) ((MinimizedCallBannerUseCase) model.useCaseProvider.get()).prefsHolder.get();
                    CallPrefs isReady = returnToCallPrefsHolder.prefs;
                    // Nothing is written when the prefs report ready.
                    if (!isReady.isReady()) {
                        AbConfig x = isReady.config;
                        // The experiment flag picks the write mode: apply saves asynchronously,
                        // while commit writes synchronously on this thread.
                        boolean isEnabled = ExperimentFlags.isEnabled(AbExperiment.callHideFlag, x, 12289);
                        SharedPreferences.Editor editorBooleanValue = CallPrefs.getPrefs(isReady).putBoolean("hide_return_to_call_text_for_call", true);
                        if (isEnabled) {
                            editorBooleanValue.apply();
                        } else {
                            editorBooleanValue.commit();
                        }

                    }
                }
                // This runs whether or not the preference was written, so returnToCallVisible ends
                // false each time the delay completes, which reruns viewState.
                Preconditions2.updateValue(model.returnToCallVisible, false);
                return Unit.INSTANCE;
            default:
                // Labels other than 0 or 1 mean the state machine was resumed in an unexpected
                // state.
                throw ThrowableFactory.illegalState();
        }
  }

}
