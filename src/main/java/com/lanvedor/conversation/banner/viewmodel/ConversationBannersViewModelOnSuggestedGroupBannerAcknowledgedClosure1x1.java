/*
 * Coroutine body that marks the captured group in the contact cache with true and then sends a
 * BannerEvent through the view model, using a BannerEventAction for the same group with a null
 * count. It never suspends, so it finishes in one step.
 */
package com.lanvedor.conversation.banner.viewmodel;

import X.BannerEvent;
import X.BannerEventAction;
import X.CollectionUtils;
import X.ContactCache;
import X.Continuation;
import X.ConversationBannersViewModel;
import X.CoroutineInvoker;
import X.Function2;
import X.GroupJid;
import X.LazyValues;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ConversationBannersViewModelOnSuggestedGroupBannerAcknowledgedClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final ConversationBannersViewModel this$0;
    /**
     * The group that is passed both to the contact cache and to the event action.
     */
    public final GroupJid $it;

    public ConversationBannersViewModelOnSuggestedGroupBannerAcknowledgedClosure1x1(ConversationBannersViewModel v, GroupJid t, Continuation continuation) {
        super(2, continuation);
        this.this$0 = v;
        this.$it = t;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConversationBannersViewModel v = this.this$0;
        GroupJid t = this.$it;
        return new ConversationBannersViewModelOnSuggestedGroupBannerAcknowledgedClosure1x1(v, t, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // CoroutineInvoker.A04 supplies the instance, which is cast back to this class and run
        // from its start with Unit as the resume value.
        return ((ConversationBannersViewModelOnSuggestedGroupBannerAcknowledgedClosure1x1) CoroutineInvoker.A04(o1, o, this))
                .invokeSuspend(Unit.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 is the only valid state because the body completes without suspending; any other
        // label falls through to the thrown exception.
        if (this.label == 0) {
            ResultUtils.A01(obj);
            ((ContactCache) LazyValues.A00(this.this$0.A02)).A0o(this.$it, true);
            ConversationBannersViewModel v = this.this$0;
            GroupJid t = this.$it;
            // The event is sent only after the cache write above has been made for the same group.
            ConversationBannersViewModel.A01(v, BannerEvent.class, new BannerEventAction(this.this$0, t, null));
            return Unit.A00;
        }
        throw CollectionUtils.A0i();
    }
}
