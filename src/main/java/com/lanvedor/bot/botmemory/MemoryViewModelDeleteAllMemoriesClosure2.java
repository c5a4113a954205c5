/*
 * Deletes every memory of the view model's bot, then shows either an empty loaded list or an error
 * state. When entryPoint is set, it first fetches the current memories only to count them and log
 * the bulk delete through MemoryAnalytics. A null entryPoint or a failed fetch skips the logging
 * but not the deletion. The label field moves through 0 (start), 1 (fetch resumed) and 2 (delete
 * resumed), and countValue and viewModelHolder carry the needed locals across the fetch
 * suspension.
 */
package com.lanvedor.bot.botmemory;

import X.ArrayListUtils;
import X.BotSession;
import X.BotSessionManager;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyList;
import X.Function2;
import X.LazyUtils;
import X.MemoryAnalytics;
import X.MemoryErrorState;
import X.MemoryState;
import X.MemoryViewModel;
import X.MutableStateFlow;
import X.ResultBox;
import X.ResultFailure;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.pelnerio.R;
import com.lanvedor.bot.botmemory.data.MemoryRepository;

import java.util.List;

public final class MemoryViewModelDeleteAllMemoriesClosure2 extends SuspendLambda implements Function2 {
    public Object countHolder;
    public int countValue;
    public int label;
    public Object viewModelHolder;
    public final MemoryViewModel viewModel;

    public MemoryViewModelDeleteAllMemoriesClosure2(MemoryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MemoryViewModel viewModel = this.viewModel;
        return new MemoryViewModelDeleteAllMemoriesClosure2(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        MemoryViewModel viewModel = this.viewModel;
        return new MemoryViewModelDeleteAllMemoriesClosure2(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object deleteResult;
        // The labelled blocks let each resume point jump ahead: label 2 skips straight to the
        // result handling, while a null entryPoint breaks past the count-and-log step to the
        // delete.
        deleted: {
            logged: {
                MemoryViewModel viewModelRef;
                int t;
                Object fetched;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CollectionUtils.illegalCoroutineState();
                        }
                        ResultUtils.throwOnFailure(result);
                        // On the label 2 resume the delete result arrives boxed in a ResultBox and
                        // is unwrapped after throwOnFailure.
                        deleteResult = ((ResultBox) result).value;
                        break deleted;
                    }
                    // Restores what was saved before the fetch suspended, since locals do not
                    // survive a suspension.
                    t = countValue;
                    viewModelRef = (MemoryViewModel) viewModelHolder;
                    ResultUtils.throwOnFailure(result);
                    fetched = ((ResultBox) result).value;
                } else {
                    ResultUtils.throwOnFailure(result);
                    viewModelRef = this.viewModel;
                    Number counter = viewModelRef.entryPoint;
                    if (counter == null) {
                        break logged;
                    }
                    t = counter.intValue();
                    MemoryRepository repository = (MemoryRepository) viewModelRef.memoryRepository.get();
                    String botId = viewModelRef.botId;
                    boolean firstParty = viewModelRef.isFirstParty;
                    countHolder = counter;
                    viewModelHolder = viewModelRef;
                    countValue = t;
                    this.label = 1;

                    fetched = repository.fetchMemories(botId, this, false, firstParty);
                    if (fetched == suspended) {
                        return suspended;
                    }
                }
                List memories = (List) (fetched instanceof ResultFailure ? null : fetched);
                if (memories != null) {
                    // Example: a fetch returning three memories logs logDelete(t, 3, true,
                    // firstParty); an empty list gives a count of 0 and nothing is logged.
                    long count = ArrayListUtils.boxLong(memories.size()).longValue();
                    if (count != 0L) {
                        ((MemoryAnalytics) LazyUtils.get(viewModelRef.memoryLogger))
                                .logDelete(t, count, true, viewModelRef.isFirstParty);
                    }
                }
            }
            MemoryRepository repo = (MemoryRepository) this.viewModel.memoryRepository.get();
            MemoryViewModel viewModelRef2 = this.viewModel;
            String botId2 = viewModelRef2.botId;
            long storageKey = viewModelRef2.getStorageKey();
            boolean firstParty2 = this.viewModel.isFirstParty;
            // Cleared before the delete because the label 2 resume path reads neither field.
            countHolder = null;
            viewModelHolder = null;
            this.label = 2;

            deleteResult = repo.deleteAllMemories(botId2, this, storageKey, firstParty2);
            if (deleteResult == suspended) {
                return suspended;
            }
        }

        // Any value that is not a ResultFailure counts as success; the returned value itself is
        // not inspected.
        boolean success = !(deleteResult instanceof ResultFailure);
        MemoryViewModel viewModel = this.viewModel;
        MutableStateFlow state = viewModel.uiState;
        if (success) {
            Object current;
            List emptyList;
            // Each loop reads the current value and retries compareAndSet until no other writer
            // has replaced it in between.
            do {
                current = state.getValue();
                emptyList = EmptyList.INSTANCE;
            } while (!state.compareAndSet(current, new MemoryState(null, emptyList)));
        } else {
            Object current;
            Integer integer;
            do {
                current = state.getValue();
                // The error message depends on the current bot session: a session marked
                // secondParty picks one string, while a session without it, or no session at all,
                // picks the other.
                BotSession session = ((BotSessionManager) viewModel.botSessionManager.get()).currentSession;
                int resId;
                if (session != null) {
                    resId = session.secondParty ? R.string.APKTOOL_DUMMYVAL_0x7f121a88 : R.string.APKTOOL_DUMMYVAL_0x7f122bf8;
                } else {
                    resId = R.string.APKTOOL_DUMMYVAL_0x7f122bf8;
                }
                integer = ArrayListUtils.boxInt(resId);
            } while (!state.compareAndSet(current, new MemoryErrorState(integer)));
        }
        return Unit.INSTANCE;
    }
}
