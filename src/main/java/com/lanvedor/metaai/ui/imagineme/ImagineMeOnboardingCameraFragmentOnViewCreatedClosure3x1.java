/*
 * Gets the onboarding view model scoped to the activity and collects its UI events, turning each
 * COMPLETE or ERROR event into a call to the fragment's showOutcome. The label field drives a
 * two-state resume: 0 starts the collection and 1 is the re-entry after collect returns. create
 * and invoke each build a fresh instance around the same fragment.
 */
package com.lanvedor.metaai.ui.imagineme;

import X.Continuation;
import X.ImagineMeViewModel;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Run while the camera fragment's view is started: follows the onboarding's outcome and, once
 * there is one (complete or failed), shows the onboarding's last screen, which shows it.
 */
public final class ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3x1 extends SuspendLambda implements SuspendFunction2 {
    public final ImagineMeOnboardingCameraFragment cameraFragment;
    public int label;

    public ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3x1(ImagineMeOnboardingCameraFragment cameraFragment, Continuation $completion) {
        super(2, $completion);
        this.cameraFragment = cameraFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3x1(this.cameraFragment, $completion);
    }

    @Override
    public Object invoke(Object firstValue, Object secondValue) {
        // firstValue is ignored, since only the fragment and the continuation are needed; each
        // call starts a new instance at label 0.
        return new ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3x1(this.cameraFragment, (Continuation) secondValue).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                final ImagineMeOnboardingCameraFragment fragment = this.cameraFragment;
                // The provider is keyed on the activity, not the fragment, so this gets the same
                // ImagineMeViewModel instance that other fragments of that activity get, and
                // events they post reach this collector.
                ImagineMeViewModel outcome = new ViewModelProvider(fragment.requireActivity()).get(ImagineMeViewModel.class);
                // Other events are ignored. showOutcome itself skips the replace when the outcome
                // screen is already shown, so a repeated COMPLETE or ERROR does not stack screens.
                FlowCollector<Object> collector = (event, continuation) -> {
                    if (event == ImagineMeViewModel.UiEvent.COMPLETE || event == ImagineMeViewModel.UiEvent.ERROR) {
                        fragment.showOutcome();
                    }
                    return kotlin.Unit.INSTANCE;
                };
                // The label is set before collect, so a later resume enters case 1 instead of
                // starting a second collection.
                this.label = 1;
                // A shared flow never completes: this suspends until the view stops.
                if (outcome.uiEvents.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after collect ended: a failure from the flow is rethrown here, otherwise
                // the lambda completes with UnitValue.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw ThrowableFactory.createIllegalStateException();
        }
        return UnitValue.INSTANCE;
    }
}
