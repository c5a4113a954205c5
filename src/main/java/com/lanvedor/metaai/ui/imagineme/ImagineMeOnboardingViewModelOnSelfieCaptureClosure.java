/*
 * Coroutine body for a captured selfie. It logs an event chosen by the current step and saves the
 * image bytes through pictureRepository. When the save yields a File, it records the file in the
 * selfie store with an alignment chosen by the step, advances stepIndex, refreshes the steps and
 * invokes the optional completion callback. A failed save leaves the store, stepIndex and callback
 * untouched. Label 0 logs and starts the save; label 1 resumes with the save result.
 */
package com.lanvedor.metaai.ui.imagineme;

import X.ActivityHelper;
import shared.Alignment;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import shared.EventSink;
import X.Failure;
import X.Function0;
import shared.ImagineMeOnboardingViewModel;
import X.Preconditions2;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

import android.net.Uri;

import java.io.File;

public final class ImagineMeOnboardingViewModelOnSelfieCaptureClosure extends SuspendLambda implements SuspendFunction2 {
    /**
     * Optional callback, run only after a successful save; null is allowed.
     */
    public final Function0 completion;
    public final byte[] data;
    public int label;
    public final ImagineMeOnboardingViewModel viewModel;

    public ImagineMeOnboardingViewModelOnSelfieCaptureClosure(ImagineMeOnboardingViewModel imagineMeOnboardingViewModel, Continuation $completion, Function0 callback, byte[] data) {
        super(2, $completion);
        this.viewModel = imagineMeOnboardingViewModel;
        this.data = data;
        this.completion = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ImagineMeOnboardingViewModelOnSelfieCaptureClosure(this.viewModel, $completion, this.completion, this.data);
    }

    @Override
    public Object invoke(Object firstValue, Object secondValue) {
        return ((ImagineMeOnboardingViewModelOnSelfieCaptureClosure) CoroutineUtils.create(secondValue, firstValue, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Alignment alignment;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Log the capture with an event code that depends on the current step
                int ordinal = this.viewModel.steps.get(this.viewModel.stepIndex).ordinal();
                // Ordinal 2 logs code 17, ordinal 1 logs 18 and ordinal 0 logs 19; any other
                // ordinal logs nothing, and no event is sent when eventSink is null.
                if (ordinal != 2) {
                    if (ordinal != 1) {
                        if (ordinal == 0) {
                            EventSink eventSink = this.viewModel.eventSink;
                            if (eventSink != null) {
                                ActivityHelper.logEvent(this.viewModel.chatInfo, eventSink, 19, false);
                            }
                        }
                    } else {
                        EventSink eventSink2 = this.viewModel.eventSink;
                        if (eventSink2 != null) {
                            ActivityHelper.logEvent(this.viewModel.chatInfo, eventSink2, 18, false);
                        }
                    }
                } else {
                    EventSink eventSink3 = this.viewModel.eventSink;
                    if (eventSink3 != null) {
                        ActivityHelper.logEvent(this.viewModel.chatInfo, eventSink3, 17, false);
                    }
                }
                ImagineMePictureDataRepository repository = this.viewModel.pictureRepository;
                byte[] selfieBytes = this.data;
                this.label = 1;
                // save returns either the suspension marker or its result directly; a direct
                // result skips unboxResult and goes straight to the Failure check.
                result = repository.save(this, selfieBytes);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption the delivered value is passed through unboxResult before the
                // Failure check below.
                result = Preconditions2.unboxResult(result);
                break;
            default:
                throw ThrowableFactory.createIllegalStateException();
        }
        // A Failure result becomes null, which skips every later step.
        File file = (File) (result instanceof Failure ? null : result);
        if (file != null) {
            ImagineMeOnboardingViewModel imagineMeOnboardingViewModel = this.viewModel;
            Function0 callback = this.completion;
            // The step is read again after the save, so the alignment follows the step that is
            // current at resumption; for example, ordinal 1 gives RIGHT, and an ordinal outside 0
            // to 2 throws after the file has already been saved.
            int ordinal2 = imagineMeOnboardingViewModel.steps.get(imagineMeOnboardingViewModel.stepIndex).ordinal();
            if (ordinal2 == 2) {
                alignment = Alignment.CENTER;
            } else if (ordinal2 == 1) {
                alignment = Alignment.RIGHT;
            } else if (ordinal2 == 0) {
                alignment = Alignment.LEFT;
            } else {
                throw Strings.createIllegalStateException();
            }
            imagineMeOnboardingViewModel.selfieStore.addSelfie(Uri.fromFile(file), alignment);
            // Example: stepIndex 0 becomes 1, so the next capture logs and aligns by steps.get(1).
            imagineMeOnboardingViewModel.stepIndex = imagineMeOnboardingViewModel.stepIndex + 1;
            ImagineMeOnboardingViewModel.refreshSteps(imagineMeOnboardingViewModel, false);
            if (callback != null) {
                callback.invoke();
            }
        }
        return UnitValue.INSTANCE;
    }
}
