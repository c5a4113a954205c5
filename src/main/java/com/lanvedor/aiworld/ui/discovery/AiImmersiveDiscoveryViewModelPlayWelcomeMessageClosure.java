/*
 * Plays the welcome message audio at welcomeMessageAudioUri through the view model's lazily
 * obtained PrivateAudioPlayer. It suspends until the continuation handed to the PlayAudioTask is
 * resumed. Whether playback is enabled is read once from the voice session's current state and
 * passed into the task. Label 0 queues the task on the player's executor, and label 1 is the
 * resume point, which rethrows any failure the continuation was resumed with.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.ArrayListUtils;
import X.CancellableContinuationImpl;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LazyValues;
import X.PlayAudioTask;
import X.PrivateAudioPlayer;
import X.ResultKt;
import X.SuspendLambda;
import X.TaskExecutor;
import X.Unit;
import X.VoiceSessionState;

public final class AiImmersiveDiscoveryViewModelPlayWelcomeMessageClosure extends SuspendLambda implements Function2 {
    public int label;
    public final /* synthetic */ AiImmersiveDiscoveryViewModel viewModel;
    public final /* synthetic */ String welcomeMessageAudioUri;

    public AiImmersiveDiscoveryViewModelPlayWelcomeMessageClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
        this.welcomeMessageAudioUri = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiImmersiveDiscoveryViewModelPlayWelcomeMessageClosure(this.viewModel, this.welcomeMessageAudioUri, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The instance that actually runs comes from CoroutineInvoker.createContinuation and is
        // cast back to this class. That call must therefore return an instance of this closure
        // type.
        return ((AiImmersiveDiscoveryViewModelPlayWelcomeMessageClosure) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalCoroutineState();
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateAudioPlayer shortWaitToPlayPrivateAudio = (PrivateAudioPlayer) LazyValues.get(this.viewModel.lazyPrivateAudioPlayer);
            String str = this.welcomeMessageAudioUri;
            // The playback flag is a boolean snapshot taken at this moment. A later change to the
            // session state does not reach the task that has already been queued.
            boolean z = ((VoiceSessionState) AiImmersiveDiscoveryViewModel.getVoiceSession(this.viewModel).getSessionState().getValue()).isPlaybackEnabled;
            // The label becomes 1 before the task can resume the continuation, so any resumption
            // enters the label 1 branch and does not queue the audio again.
            this.label = 1;
            CancellableContinuationImpl cancellableContinuation = ArrayListUtils.newCancellableContinuation(this);
            TaskExecutor executor = shortWaitToPlayPrivateAudio.executor;
            executor.prepare();
            executor.execute(new PlayAudioTask(shortWaitToPlayPrivateAudio, str, cancellableContinuation, z));
            // getResult returns COROUTINE_SUSPENDED while the task has not resumed the
            // continuation, and the method then returns that marker. Otherwise the task has
            // already finished and the method falls through to return Unit.
            if (cancellableContinuation.getResult() == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
