/*
 * Runs the work that follows a GIF being picked in the search tray, as a suspendable step that
 * resumes where it left off. It marks the view model as interacted with and emits a
 * GifSelectedEvent on the shared action flow. After that emit completes, it logs an event. If
 * experiment flag 9452 is on and the GIF's count is non-zero, it also sends an outgoing message
 * holding the formatted count. The flag is read from abConfig again at each of its three checks,
 * so the three checks can disagree if the config changes while the emit is suspended.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.AbConfig;
import X.AbExperiment;
import X.ActionFlow;
import X.BucketMerger;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.ExperimentFlags;
import X.ExpressionsSearchViewModel;
import X.Function2;
import X.GifSelectedEvent;
import X.GifResult;
import X.NumberUtils;
import X.OutgoingMessage;
import X.ResultUtils;
import X.ScopeProvider;
import X.SuspendLambda;
import X.Strings;
import X.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExpressionsSearchViewModelOnGifSelectedClosure extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the emit, 1 once the emit has finished; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final ExpressionsSearchViewModel viewModel;
    public final GifResult gifResult;
    /**
     * Takes effect only together with flag 9452; when the flag is off, both the event and the log
     * treat this as false.
     */
    public final boolean sendWithoutPreview;

    public ExpressionsSearchViewModelOnGifSelectedClosure(ExpressionsSearchViewModel viewModel, GifResult gifResult, Continuation continuation, boolean z) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.gifResult = gifResult;
        this.sendWithoutPreview = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpressionsSearchViewModel expressionsSearchViewModel = this.viewModel;
        GifResult gifResult = this.gifResult;
        boolean z = this.sendWithoutPreview;
        return new ExpressionsSearchViewModelOnGifSelectedClosure(expressionsSearchViewModel, gifResult, continuation, z);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // CoroutineInvoker.create supplies the instance to run, and the work starts with Unit as
        // the resumed value.
        return ((ExpressionsSearchViewModelOnGifSelectedClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // This is set before the emit, so it stays true even if the emit later fails.
            this.viewModel.interacted = true;
            ActionFlow actionFlow = this.viewModel.actionFlow;
            GifResult gifResult = this.gifResult;
            AbConfig abConfig = this.viewModel.abConfig;
            // The event's last argument is true only when both the flag and sendWithoutPreview are
            // true.
            boolean z = ExperimentFlags.isEnabled(AbExperiment.EXPERIMENT, abConfig, 9452) && this.sendWithoutPreview;
            GifSelectedEvent gifSelectedEvent = new GifSelectedEvent(gifResult, ScopeProvider.getChatInfo(this.viewModel.chatSource), true, z);
            // The label is set before emitting, so a suspended emit resumes in the label 1 branch
            // and then falls through to the logging below.
            this.label = 1;
            if (actionFlow.emit(gifSelectedEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw CollectionUtils.createIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        AbConfig abConfig2 = this.viewModel.abConfig;
        // Example: flag on and sendWithoutPreview false gives z2 true, so the log gets 4; flag on
        // and sendWithoutPreview true, or flag off, logs 1.
        boolean z2 = ExperimentFlags.isEnabled(AbExperiment.EXPERIMENT, abConfig2, 9452) && !this.sendWithoutPreview;
        BucketMerger.getEventLogger(this.viewModel.eventLoggerSource).log(Strings.getString(22), z2 ? 4 : 1, 5);
        AbConfig abConfig3 = this.viewModel.abConfig;
        // A count of 0 sends nothing, even when the flag is on.
        if (ExperimentFlags.isEnabled(AbExperiment.EXPERIMENT, abConfig3, 9452) && this.gifResult.count != 0) {
            OutgoingMessage outgoingMessage = new OutgoingMessage();
            outgoingMessage.text = Strings.getString(NumberUtils.format(this.gifResult.count));
            this.viewModel.outgoingSender.send(outgoingMessage);
        }
        return Unit.INSTANCE;
    }
}
