/*
 * Deletes a chosen set of memories by id and updates the view model's UI state with the outcome.
 * Before deleting, it logs the delete through MemoryAnalytics with the id count when entryPoint is
 * non-null. On success, deleteMemories returns a list that becomes the new displayed list, shown
 * together with a confirmation message resource. A ResultFailure instead sets a MemoryErrorState
 * whose message depends on the current bot session. label is 0 before the delete and 1 once it has
 * been started.
 */
package com.lanvedor.bot.botmemory;

import X.ArrayListUtils;
import X.BotSession;
import X.BotSessionManager;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyList;
import X.Function2;
import X.LazyUtils;
import X.MemoryAnalytics;
import X.MemoryErrorState;
import X.MemoryState;
import X.MemoryViewModel;
import X.MutableStateFlow;
import X.Preconditions2;
import X.ResultFailure;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.pelnerio.R;
import com.lanvedor.bot.botmemory.data.MemoryRepository;

import java.util.List;

public final class MemoryViewModelDeleteMemoriesClosure2 extends SuspendLambda implements Function2 {
    /**
     * Ids passed to deleteMemories and copied into every instance built by create.
     */
    public final List memoryIds;
    public int label;
    public final MemoryViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object deleteResult;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalCoroutineState();
            }
            deleteResult = Preconditions2.unwrapResult(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MemoryViewModel viewModelRef = this.viewModel;
            Number counter = viewModelRef.entryPoint;
            if (counter != null) {
                List ids = this.memoryIds;
                // The count logged is the size of memoryIds, not the number actually deleted. The
                // false flag distinguishes this log from the delete-all path, which passes true.
                int count = counter.intValue();
                ((MemoryAnalytics) LazyUtils.get(viewModelRef.memoryLogger)).logDelete(count, ids.size(), false, viewModelRef.isFirstParty);
            }
            MemoryRepository repository = (MemoryRepository) this.viewModel.memoryRepository.get();
            List ids = this.memoryIds;
            String botId = this.viewModel.botId;
            boolean firstParty = this.viewModel.isFirstParty;
            // Set before the call so that a suspended delete resumes in the label 1 branch.
            this.label = 1;

            deleteResult = repository.deleteMemories(botId, ids, this, firstParty);
            if (deleteResult == suspended) {
                return suspended;
            }
        }
        boolean failed = deleteResult instanceof ResultFailure;
        if (!failed) {
            MutableStateFlow e2 = this.viewModel.uiState;
            Object current;
            List remaining;
            Integer message;
            do {
                current = e2.getValue();
                Object value2 = deleteResult;
                if (failed) {
                    value2 = null;
                }
                // The list returned by the delete is shown as the remaining memories, exactly as
                // the repository hands it back and not filtered here; a null result is replaced
                // with an empty list.
                remaining = (List) value2;
                if (remaining == null) {
                    remaining = EmptyList.INSTANCE;
                }
                message = ArrayListUtils.boxInt(R.string.APKTOOL_DUMMYVAL_0x7f12199b);
            } while (!e2.compareAndSet(current, new MemoryState(message, remaining)));
        } else {
            MemoryViewModel viewModelRef = this.viewModel;
            MutableStateFlow e3 = viewModelRef.uiState;
            Object current;
            Integer errId;
            do {
                current = e3.getValue();
                // Same message choice as the delete-all closure: a secondParty session selects one
                // string resource, and any other case selects the other.
                BotSession session = ((BotSessionManager) viewModelRef.botSessionManager.get()).currentSession;
                int resId2;
                if (session != null) {
                    resId2 = session.secondParty ? R.string.APKTOOL_DUMMYVAL_0x7f121a88 : R.string.APKTOOL_DUMMYVAL_0x7f122bf8;
                } else {
                    resId2 = R.string.APKTOOL_DUMMYVAL_0x7f122bf8;
                }
                errId = ArrayListUtils.boxInt(resId2);
            } while (!e3.compareAndSet(current, new MemoryErrorState(errId)));
        }
        return Unit.INSTANCE;
    }

    public MemoryViewModelDeleteMemoriesClosure2(MemoryViewModel viewModel, List memoryIds, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.memoryIds = memoryIds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MemoryViewModel viewModel = this.viewModel;
        List list = this.memoryIds;
        return new MemoryViewModelDeleteMemoriesClosure2(viewModel, list, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Creation of the instance is delegated to CoroutineInvoker.createLambda, and the returned
        // closure's invokeSuspend is then called with Unit.
        return ((MemoryViewModelDeleteMemoriesClosure2) CoroutineInvoker.createLambda(completion, value, this)).invokeSuspend(
                Unit.INSTANCE);
    }
}
