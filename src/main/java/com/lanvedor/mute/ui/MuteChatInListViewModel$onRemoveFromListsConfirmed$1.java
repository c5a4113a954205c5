/*
 * Suspend body run when the user confirms removing the selected chats from muted lists. It reads
 * the view model's selectedChats and, when the repository config allows it, starts the
 * repository's removal on DispatcherHolder.context. It then calls the optional
 * onRemovedFromMutedList callback and finally has the view model remove those chats from its mute
 * store. create copies the captured listsUtil, view model and callback into a fresh instance, and
 * invoke builds one and runs it with Unit.
 */
package com.lanvedor.mute.ui;

import X.CollectionUtils;
import X.FooterViewProvider;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import X.ListsUtil;
import X.ComponentResolver;
import X.CoroutineLauncher;
import X.DispatcherHolder;

import com.lanvedor.lists.ListsRepository;
import com.lanvedor.lists.ListsRepository$removeChatsFromMutedLists$1;
import com.lanvedor.lists.product.ListsUtilImpl;

import java.util.List;

public final class MuteChatInListViewModel$onRemoveFromListsConfirmed$1 extends SuspendLambda implements Function2 {
    public int label;
    public final MuteChatInListViewModel this$0;
    public final ListsUtil $listsUtil;
    public final FooterViewProvider $onRemovedFromMutedList;

    public MuteChatInListViewModel$onRemoveFromListsConfirmed$1(ListsUtil listsUtil, MuteChatInListViewModel viewModel, Continuation completion, FooterViewProvider onRemovedFromMutedList) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$listsUtil = listsUtil;
        this.$onRemovedFromMutedList = onRemovedFromMutedList;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MuteChatInListViewModel$onRemoveFromListsConfirmed$1(this.$listsUtil, this.this$0, completion, this.$onRemovedFromMutedList);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MuteChatInListViewModel$onRemoveFromListsConfirmed$1) CoroutineInvoker.invokeWithReceiver(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Nothing here sets label, so it stays 0; any other value means a bad resume and throws.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        // A failed result handed in is rethrown before any work is done.
        ResultUtils.throwOnFailure(obj);
        List selectedChats = this.this$0.selectedChats;
        // A null selection skips everything, including the callback, and just returns Unit.
        if (selectedChats != null) {
            // Only a ListsUtilImpl is accepted; the repository is fetched from its provider on
            // each run.
            ListsRepository repository = (ListsRepository) ((ListsUtilImpl) this.$listsUtil).listsRepository.get();
            // The removal from muted lists only runs when enabled
            if (ComponentResolver.isEnabled(repository.config)) {
                ListsRepository$removeChatsFromMutedLists$1 removal = new ListsRepository$removeChatsFromMutedLists$1(repository,
                        selectedChats, null);
                CoroutineLauncher.run(DispatcherHolder.context, removal);
            }
            FooterViewProvider footerViewProvider = this.$onRemovedFromMutedList;
            if (footerViewProvider != null) {
                // The callback runs even when the config check skipped the repository removal.
                footerViewProvider.invoke();
            }
            // removeSelectedChats reads the view model's selectedChats field again rather than
            // this local reference.
            this.this$0.removeSelectedChats();
        }
        return Unit.INSTANCE;
    }
}
