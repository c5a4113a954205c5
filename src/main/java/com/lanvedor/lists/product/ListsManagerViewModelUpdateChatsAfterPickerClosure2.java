/*
 * Coroutine body that applies the result of a chat picker to the owning view model. It keeps only
 * the ChatInfo entries of the raw picker list and converts them on the view model's dispatcher
 * with ListsManagerViewModelConvertPnJidsToLidsIfNeededClosure2, possibly suspending there. After
 * resuming, it adds to chatsToRemove every old chat from chatJids that is missing from the
 * converted list. It then stores the converted list with setChatJids.
 */
package com.lanvedor.lists.product;

import X.ChatInfo;
import X.CollectionUtils;
import X.ComponentBinder;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FragmentResourceHelper;
import X.Function2;
import X.JidUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WithContextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListsManagerViewModelUpdateChatsAfterPickerClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final List rawJids;
    public final ListsManagerViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListsManagerViewModelUpdateChatsAfterPickerClosure2(this.this$0, this.rawJids, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ListsManagerViewModelUpdateChatsAfterPickerClosure2) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        List list;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalCallToResume();
            }
            ResultUtils.throwOnFailure(obj);
            list = (List) obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            ListsManagerViewModel listsManagerViewModel = this.this$0;
            List rawList = this.rawJids;

            // Entries of the picker result that are not ChatInfo are dropped here, before the
            // conversion step.
            ArrayList rawChatJids = JidUtils.filterIsInstance(ChatInfo.class,rawList);

            this.label = 1;
            // If the conversion suspends, the resumed call at label 1 receives the converted list
            // as obj.
            obj = WithContextHelper.withContext(this, listsManagerViewModel.dispatcher, new ListsManagerViewModelConvertPnJidsToLidsIfNeededClosure2(this.this$0, rawChatJids, null));
            if (obj == coroutineSingleton){
                return coroutineSingleton;
            }
            list = (List) obj;
        }
        // Collect the previously chosen chats that are missing from the picker result
        List iterable = this.this$0.chatJids;
        // The old selection is read from chatJids here, before setChatJids runs on the last line.
        ArrayList selectedJids = ComponentBinder.newArrayList(iterable);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();

            // The flag is 1 when the old chat is still in the new list and 0 when it is not. For
            // old chats [a, b] and new list [b, c], a is passed with 0 and b with 1, and c is
            // never visited because only old chats are iterated.
            FragmentResourceHelper.addUnlessFlagged(next, selectedJids, list.contains(next) ? 1 : 0);
        }
        // chatsToRemove is added to rather than replaced, so several picker rounds accumulate
        // until it is cleared, as the favorites reload does.
        this.this$0.chatsToRemove.addAll(selectedJids);
        ListsManagerViewModel.setChatJids(this.this$0, list);
        return Unit.INSTANCE;
    }

    public ListsManagerViewModelUpdateChatsAfterPickerClosure2(ListsManagerViewModel listsManagerViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listsManagerViewModel;
        this.rawJids = list;
    }

}
