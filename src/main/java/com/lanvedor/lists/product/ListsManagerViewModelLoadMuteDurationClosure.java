/*
 * Coroutine body that reads a label's mute end time from the repository and rewrites the mute row
 * of the current view state to match. After the possibly suspending getMuteEndTime call, it copies
 * the current uiConfig item by item. Each MuteItem is replaced by a new one carrying a muted flag
 * and a formatted end-time text, and other items are kept as they are. The rebuilt list and the
 * end time are then handed to updateViewState together with the current isEdit value.
 */
package com.lanvedor.lists.product;

import X.AbPropsFlags;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DurationFormatter;
import X.Function2;
import X.LabelInfo;
import X.ListItem;
import X.ListUtils;
import X.MuteItem;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.lists.ListsRepository;

import java.util.ArrayList;
import java.util.List;

public final class ListsManagerViewModelLoadMuteDurationClosure extends SuspendLambda implements Function2 {
    public int label;
    public final LabelInfo labelInfo;
    public final ListsManagerViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListsManagerViewModelLoadMuteDurationClosure(this.labelInfo, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ListsManagerViewModelLoadMuteDurationClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalCallToResume();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            ListsRepository ListsManagerViewModel_getRepository = ListsManagerViewModel.getRepository(this.this$0);
            LabelInfo labelInfo = this.labelInfo;
            this.label = 1;
            obj = ListsManagerViewModel_getRepository.getMuteEndTime(labelInfo, this);
            if (obj == coroutineSingleton){
                return coroutineSingleton;
            }
        }
        // The fetched end time is converted to a long. Zero is the value for which no mute text is
        // produced below.
        long longValue = AbPropsFlags.toLong(obj);
        List items = ListsManagerViewModel.getViewState(this.this$0).uiConfig;
        ListsManagerViewModel listsManagerViewModel = this.this$0;
        // The new list is sized from the current items and receives one entry per item, in the
        // same order.
        ArrayList arrayList = ListUtils.newSizedArrayList(items);
        for (ListItem listItem : (List<ListItem>) items) {
            // Rebuild the mute row with the loaded mute state and its formatted end time
            if (listItem instanceof MuteItem) {
                MuteItem muteItem = (MuteItem) listItem;
                // The muted flag depends only on the sign of the end time: a negative value gives
                // -1, zero gives 0 and a positive value gives 1, and signToFlag turns that into
                // the boolean.
                boolean isMuted = CollectionUtils.signToFlag(longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
                String muteText = null;
                // Text is formatted only for a nonzero end time, and a null result from formatTime
                // also leaves muteText null. For example, an end time of 0 yields a row with no
                // text.
                if (longValue != 0L) {
                    String formatted = DurationFormatter.formatTime(listsManagerViewModel.locale, longValue);
                    if (formatted != null) {
                        muteText = formatted;
                    }
                }
                // The new MuteItem keeps the old title resource and changes only the text and the
                // flag, so the old row object is not modified.
                listItem = new MuteItem(muteItem.titleResId, muteText, isMuted);
            }
            arrayList.add(listItem);
        }
        ListsManagerViewModel listsManagerViewModel2 = this.this$0;
        // The rebuilt items and the end time replace the view state, and isEdit is read from the
        // current state and passed back unchanged.
        ListsManagerViewModel.updateViewState(listsManagerViewModel2, null, null, arrayList, 14, longValue, ListsManagerViewModel.getViewState(listsManagerViewModel2).isEdit, false);
        return Unit.INSTANCE;
    }

    public ListsManagerViewModelLoadMuteDurationClosure(LabelInfo labelInfo, ListsManagerViewModel listsManagerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listsManagerViewModel;
        this.labelInfo = labelInfo;
    }

}
