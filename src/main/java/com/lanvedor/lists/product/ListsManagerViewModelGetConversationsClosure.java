/*
 * Coroutine body that loads the conversations of one label into the owning view model and
 * refreshes its view state. It starts a working list, clears chatJids and asks the repository for
 * the label's conversations, possibly suspending there. On resume it appends the fetched items to
 * the working list and refills chatJids from that list. It then records the label name as
 * lastQuery and calls updateViewState$default with the current list name.
 */
package com.lanvedor.lists.product;

import X.CollectionUtils3;
import X.CollectionUtils;
import X.ComponentBinder;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LabelInfo;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.lists.ListsRepository;

import java.util.Collection;
import java.util.List;

public final class ListsManagerViewModelGetConversationsClosure extends SuspendLambda implements Function2 {
    public Object L$0;
    public Object L$1;
    public int label;
    public final LabelInfo labelInfo;
    public final ListsManagerViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListsManagerViewModelGetConversationsClosure(this.labelInfo, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ListsManagerViewModelGetConversationsClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        List list;
        Collection collection;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalCallToResume();
            }
            list = (List) this.L$1;
            collection = (Collection) this.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            // The working list comes from the start value. L$0 and L$1 below both point at this
            // same object.
            list = ComponentBinder.checkResultAndCreateList(obj);
            // chatJids is emptied before the suspension point, so it holds no chats until the
            // fetch completes.
            this.this$0.chatJids.clear();
            ListsRepository ListsManagerViewModel_getRepository = ListsManagerViewModel.getRepository(this.this$0);
            LabelInfo labelInfo = this.labelInfo;
            // Because both slots hold one list, collection and list are the same object on either
            // path.
            this.L$0 = list;
            this.L$1 = list;
            this.label = 1;
            obj = ListsManagerViewModel_getRepository.getLabelConversations(labelInfo, this);
            if (obj == coroutineSingleton){
                return coroutineSingleton;
            }
            collection = list;
        }
        // The fetched conversations go into the working list. Since collection is that same
        // object, the next line copies the full list into chatJids. For example, a working list
        // that starts empty and receives fetched [a, b] leaves chatJids as [a, b].
        list.addAll(CollectionUtils3.toList((Collection) obj));
        this.this$0.chatJids.addAll(collection);
        ListsManagerViewModel listsManagerViewModel = this.this$0;
        listsManagerViewModel.lastQuery = this.labelInfo.labelName;
        // The current view state's list name is passed back in, along with !isSelectionChanged and
        // true as the last two flags.
        ListsManagerViewModel.updateViewState$default(listsManagerViewModel, ListsManagerViewModel.getViewState(listsManagerViewModel).listName, null, null, 56, 0L, !this.this$0.isSelectionChanged, true);
        return Unit.INSTANCE;
    }

    public ListsManagerViewModelGetConversationsClosure(LabelInfo labelInfo, ListsManagerViewModel listsManagerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listsManagerViewModel;
        this.labelInfo = labelInfo;
    }
}
