/*
 * Reloads the bot's memories from the repository and, when the fetch yields a list, replaces the
 * view model's UI state with a plain loaded MemoryState holding that list. invokeSuspend is a
 * two-step state machine driven by label. Step 0 starts fetchMemories with the view model's botId
 * and isFirstParty flag, and step 1 resumes with the value it produced. A ResultFailure leaves the
 * state unchanged.
 */
package com.lanvedor.bot.botmemory;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.MemoryState;
import X.MemoryViewModel;
import X.MutableStateFlow;
import X.Preconditions2;
import X.ResultFailure;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.botmemory.data.MemoryRepository;

import java.util.List;

public final class MemoryViewModelBackToLoadedStateClosure extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the fetch and 1 once it has been started; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final MemoryViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object fetched;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalCoroutineState();
            }
            fetched = Preconditions2.unwrapResult(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MemoryRepository repository = (MemoryRepository) this.viewModel.memoryRepository.get();
            String botId = this.viewModel.botId;
            boolean firstParty = this.viewModel.isFirstParty;
            // Set before the call so that, if fetchMemories suspends, the resumed invokeSuspend
            // takes the label 1 branch instead of fetching again.
            this.label = 1;

            fetched = repository.fetchMemories(botId, this, false, firstParty);
            if (fetched == suspended) {
                return suspended;
            }
        }
        // A ResultFailure maps to null, so a failed fetch leaves uiState exactly as it was.
        List memories = (List) (fetched instanceof ResultFailure ? null : fetched);
        if (memories != null) {
            MutableStateFlow e = this.viewModel.uiState;
            // Retry until the state update is applied without a concurrent change
            while (!e.compareAndSet(e.getValue(), new MemoryState(null, memories))) {}
        }
        return Unit.INSTANCE;
    }

    public MemoryViewModelBackToLoadedStateClosure(MemoryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MemoryViewModel viewModel = this.viewModel;
        return new MemoryViewModelBackToLoadedStateClosure(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        MemoryViewModel viewModel = this.viewModel;
        return new MemoryViewModelBackToLoadedStateClosure(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
