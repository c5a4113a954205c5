/*
 * Finds the subtitle for a contact row. A row with no GroupInfo gives null. A subtitle already in
 * the ContactCache subtitleCache is returned at once, without leaving the current dispatcher.
 * Otherwise the load in getGroupSubTitle$2$1$1 runs on ioDispatcher and its result is returned.
 * Only that miss path can suspend, resuming in case 1 with the loaded value in obj.
 */
package com.lanvedor.favorites.ui.picker;

import X.CollectionUtils;
import X.ContactRow;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.GroupInfo;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class FavoritesPickerViewModel$getGroupSubTitle$2 extends SuspendLambda implements Function2 {
    public final ContactRow $contact;
    public int label;
    public final FavoritesPickerViewModel this$0;

    public FavoritesPickerViewModel$getGroupSubTitle$2(ContactRow info, FavoritesPickerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$contact = info;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FavoritesPickerViewModel$getGroupSubTitle$2(this.$contact, this.this$0, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoritesPickerViewModel$getGroupSubTitle$2) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                GroupInfo groupInfo = this.$contact.getInfo(GroupInfo.class);
                // obj is reused as the result slot; it stays null when there is no GroupInfo, so
                // the method falls through to return null.
                obj = null;
                if (groupInfo != null) {
                    FavoritesPickerViewModel viewModel = this.this$0;
                    Object cached = viewModel.contactCache.subtitleCache.get(groupInfo);
                    if (cached != null) {
                        return cached;
                    }
                    CoroutineScopeHolder dispatcher = viewModel.ioDispatcher;
                    Function2 block = new FavoritesPickerViewModel$getGroupSubTitle$2$1$1(this.this$0, groupInfo, null);
                    this.label = 1;
                    // withContext either returns the subtitle directly, which then reaches the
                    // final return, or returns the suspension marker.
                    obj = ContextSwitcher.withContext(this, dispatcher, block);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                // On resume obj already holds the subtitle from the IO block, once any failure has
                // been rethrown.
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return obj;
    }
}
