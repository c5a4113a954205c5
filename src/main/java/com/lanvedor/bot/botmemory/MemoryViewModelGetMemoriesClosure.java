/*
 * Loads the bot's memories in two stages and publishes each stage to the view model's uiState. It
 * first writes the chat count for the bot into countFlow and shows the locally cached memories. It
 * then fetches from the repository, caches the fetched list under the same storage key and shows
 * it. A failed remote fetch ends with a MemoryErrorState and leaves the cache unchanged. label
 * tracks the three suspension points (1 cache read, 2 fetch, 3 cache write), and listHolder keeps
 * the fetched list across the cache write.
 */
package com.lanvedor.bot.botmemory;

import X.ArrayListUtils;
import X.BotSession;
import X.BotSessionManager;
import X.ChatStore;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyList;
import X.Function2;
import X.MemoryEmptyState;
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
import X.Jid;

import java.util.List;

public final class MemoryViewModelGetMemoriesClosure extends SuspendLambda implements Function2 {
    public Object listHolder;
    public int label;
    public final MemoryViewModel viewModel;

    public MemoryViewModelGetMemoriesClosure(MemoryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MemoryViewModel viewModel = this.viewModel;
        return new MemoryViewModelGetMemoriesClosure(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        MemoryViewModel viewModel = this.viewModel;
        return new MemoryViewModelGetMemoriesClosure(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        List memories;
        // The labels let a resume jump forward: label 3 goes straight to publishing listHolder,
        // and label 2 goes to handling the fetch result.
        cached: {
            Object fetched;
            loaded: {
                Object local;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw CollectionUtils.illegalCoroutineState();
                            }
                            memories = (List) listHolder;
                            ResultUtils.throwOnFailure(result);
                            break cached;
                        }
                        fetched = Preconditions2.unwrapResult(result);
                        break loaded;
                    }
                    local = Preconditions2.unwrapResult(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    MemoryViewModel viewModelRef = this.viewModel;
                    MutableStateFlow stateFlow = viewModelRef.countFlow;
                    ChatStore chatStore = (ChatStore) viewModelRef.chatStore.get();
                    // botId is parsed into a Jid to query ChatStore, and the count is boxed as a
                    // Long before being set.
                    stateFlow.setValue(ArrayListUtils.boxLong(chatStore.getCount(Jid.Companion.parse(this.viewModel.botId))));

                    MemoryRepository repository = (MemoryRepository) this.viewModel.memoryRepository.get();
                    long storageKey = this.viewModel.getStorageKey();
                    this.label = 1;

                    local = repository.getCachedMemories(this, storageKey);
                    if (local == suspended) {
                        return suspended;
                    }
                }
                // Show locally stored memories first, if they could be read
                boolean localFailed = local instanceof ResultFailure;
                // A failed cache read publishes nothing here and falls through to the remote
                // fetch.
                if (!localFailed) {
                    List localList = (List) (localFailed ? null : local);
                    if (localList == null) {
                        localList = EmptyList.INSTANCE;
                    }
                    boolean empty = localList.isEmpty();
                    MemoryViewModel viewModelRef = this.viewModel;
                    // An empty cache shows MemoryEmptyState with its own message resource instead
                    // of an empty MemoryState.
                    if (empty) {
                        MutableStateFlow e = viewModelRef.uiState;
                        while (!e.compareAndSet(e.getValue(), new MemoryEmptyState(R.string.APKTOOL_DUMMYVAL_0x7f12199c))) {}
                    } else {
                        MutableStateFlow e = viewModelRef.uiState;
                        while (!e.compareAndSet(e.getValue(), new MemoryState(null, localList))) {}
                    }
                }

                MemoryRepository repository = (MemoryRepository) this.viewModel.memoryRepository.get();
                MemoryViewModel viewModelRef = this.viewModel;
                String botId = viewModelRef.botId;
                boolean firstParty = viewModelRef.isFirstParty;
                this.label = 2;

                // Passes true, unlike the reload and delete-all closures, which pass false.
                fetched = repository.fetchMemories(botId, this, true, firstParty);
                if (fetched == suspended) {
                    return suspended;
                }
            }
            boolean isFailure = fetched instanceof ResultFailure;
            // On failure, the error state replaces any cached list already shown, and the method
            // returns before caching. The secondParty string chosen here differs from the one used
            // by the delete closures.
            if (isFailure) {
                MemoryViewModel viewModelRef = this.viewModel;
                MutableStateFlow e = viewModelRef.uiState;
                Object current;
                Integer msgId;
                do {
                    current = e.getValue();
                    BotSession session = ((BotSessionManager) viewModelRef.botSessionManager.get()).currentSession;
                    int feature;
                    if (session != null) {
                        boolean secondParty = session.secondParty;
                        feature = secondParty ? R.string.APKTOOL_DUMMYVAL_0x7f121a89 : R.string.APKTOOL_DUMMYVAL_0x7f122bf8;
                    } else {
                        feature = R.string.APKTOOL_DUMMYVAL_0x7f122bf8;
                    }
                    msgId = ArrayListUtils.boxInt(feature);
                } while (!e.compareAndSet(current, new MemoryErrorState(msgId)));
                return Unit.INSTANCE;
            }
            // A successful fetch that is empty still becomes an empty MemoryState, not
            // MemoryEmptyState, so the empty-state message appears only from the cache read.
            memories = (List) (isFailure ? null : fetched);
            if (memories == null) {
                memories = EmptyList.INSTANCE;
            }
            MemoryRepository repository = (MemoryRepository) this.viewModel.memoryRepository.get();
            long storageKey = this.viewModel.getStorageKey();
            // Saved before suspending because the label 3 resume restores memories from this
            // field.
            listHolder = memories;
            this.label = 3;
            // Any return value of cacheMemories other than the suspension marker is ignored; a
            // failure delivered on resume is thrown by throwOnFailure in the label 3 branch.
            if (repository.cacheMemories(memories, this, storageKey) == suspended) {
                return suspended;
            }
        }
        MutableStateFlow e = this.viewModel.uiState;
        // The fetched list is published only after the cache write completes, so the UI switches
        // from the cached list to the fetched list once the new list is stored.
        while (!e.compareAndSet(e.getValue(), new MemoryState(null, memories))) {}
        return Unit.INSTANCE;
    }
}
