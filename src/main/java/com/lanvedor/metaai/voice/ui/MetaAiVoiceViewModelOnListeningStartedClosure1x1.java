/*
 * Runs once in the scope it was started in. It asks the view model to refresh its voice state,
 * then launches two child coroutines on Dispatcher.DEFAULT in that scope: one collects the RTC
 * manager's debounced listening flow and the other collects its speaking flow. create stores the
 * scope argument in the scope field, and invoke builds the instance through
 * CoroutineInvoker.create, so invokeSuspend reads the scope from that field. The body never
 * suspends, so it returns Unit as soon as both launches are issued.
 */
package com.lanvedor.metaai.voice.ui;

import X.ArrayListUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineLauncher;
import X.CoroutineScope;
import X.CoroutineUtils;
import X.Dispatcher;
import X.Function2;
import X.ResultUtils;
import X.RtcVoiceManager;
import X.SuspendLambda;
import X.Unit;

public final class MetaAiVoiceViewModelOnListeningStartedClosure1x1 extends SuspendLambda implements Function2 {
    /**
     * Set only by create and read by invokeSuspend as the CoroutineScope that the two children are
     * launched into.
     */
    public Object scope;
    public int label;
    public final MetaAiVoiceViewModel viewModel;
    public final RtcVoiceManager rtcVoiceManager;

    public MetaAiVoiceViewModelOnListeningStartedClosure1x1(RtcVoiceManager rtcVoiceManager, MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceViewModel;
        this.rtcVoiceManager = rtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MetaAiVoiceViewModelOnListeningStartedClosure1x1 closure = new MetaAiVoiceViewModelOnListeningStartedClosure1x1(this.rtcVoiceManager, this.viewModel, continuation);
        closure.scope = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MetaAiVoiceViewModelOnListeningStartedClosure1x1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so label 0 is the only valid entry; it runs the whole body
        // once and returns.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Runs before either child is launched, so the refresh happens ahead of the first
            // value either flow delivers.
            this.viewModel.refreshVoiceState();
            MetaAiVoiceViewModelOnListeningStartedClosure1x1x1 listeningJob = new MetaAiVoiceViewModelOnListeningStartedClosure1x1x1(this.rtcVoiceManager, this.viewModel, null);
            Dispatcher dispatcher = Dispatcher.DEFAULT;
            // The value returned by the first launch is passed into the second launch call, so the
            // listening-flow child is started first.
            Integer flags = CoroutineUtils.launch(dispatcher, listeningJob, coroutineScope);
            CoroutineLauncher.launch(flags, dispatcher, new MetaAiVoiceViewModelOnListeningStartedClosure1x1x2(this.rtcVoiceManager, this.viewModel, null), coroutineScope);
            return Unit.INSTANCE;
        }
        // Any label other than 0 cannot occur for a body without suspension points, and it throws.
        throw ArrayListUtils.missingBranch();
    }
}
