/*
 * Worker block that getGroupSubTitle$2 runs on the IO dispatcher. It asks the view model's
 * ContactCache to load the subtitle for one GroupInfo and returns whatever loadSubtitle gives
 * back. It never suspends, so only label 0 is valid, and its return value becomes the result of
 * withContext in the caller.
 */
package com.lanvedor.favorites.ui.picker;

import X.CollectionUtils;
import X.ContactCache;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.GroupInfo;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class FavoritesPickerViewModel$getGroupSubTitle$2$1$1 extends SuspendLambda implements Function2 {
    public final GroupInfo $it;
    public int label;
    public final FavoritesPickerViewModel this$0;

    public FavoritesPickerViewModel$getGroupSubTitle$2$1$1(FavoritesPickerViewModel this$0, GroupInfo group, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$it = group;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FavoritesPickerViewModel$getGroupSubTitle$2$1$1(this.this$0, this.$it, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoritesPickerViewModel$getGroupSubTitle$2$1$1) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(result);
        ContactCache contactCache = this.this$0.contactCache;
        // Passes -1 and true through unchanged; their meaning lies with ContactCache.loadSubtitle.
        return ContactCache.loadSubtitle(contactCache, this.$it, -1, true);
    }
}
