/*
 * Coroutine body that resolves a group from the captured permanent group jid through
 * AbPropsFlags.A0e on the view model's A0G. When that lookup finds a group, it sends a BannerEvent
 * whose BannerEventAction carries the resolved group and the pending suggestion count. It never
 * suspends, so label 0 is its only valid state.
 */
package com.lanvedor.conversation.banner.viewmodel;

import X.AbPropsFlags;
import X.BannerEvent;
import X.BannerEventAction;
import X.CollectionUtils;
import X.Continuation;
import X.ConversationBannersViewModel;
import X.CoroutineInvoker;
import X.Function2;
import X.GroupJid;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ConversationBannersViewModelUpdateMemberSuggestedGroupsPendingSuggestionsBannerClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final ConversationBannersViewModel this$0;
    /**
     * Passed to BannerEventAction unchanged; the constructor also accepts null here, as other
     * callers pass null.
     */
    public final Integer $pendingSuggestedGroupsCount;
    /**
     * Input to the lookup only; the event carries the lookup's result, not this jid.
     */
    public final GroupJid $permanentGroupJid;

    public ConversationBannersViewModelUpdateMemberSuggestedGroupsPendingSuggestionsBannerClosure1x1(ConversationBannersViewModel v, GroupJid t, Integer integer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = v;
        this.$permanentGroupJid = t;
        this.$pendingSuggestedGroupsCount = integer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConversationBannersViewModel v = this.this$0;
        GroupJid t = this.$permanentGroupJid;
        Integer integer = this.$pendingSuggestedGroupsCount;
        return new ConversationBannersViewModelUpdateMemberSuggestedGroupsPendingSuggestionsBannerClosure1x1(v, t, integer, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((ConversationBannersViewModelUpdateMemberSuggestedGroupsPendingSuggestionsBannerClosure1x1) CoroutineInvoker.A04(o1, o,
                this)).invokeSuspend(Unit.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any label other than 0 is rejected with the exception from CollectionUtils.A0i, since
        // the body finishes on its first run.
        if (this.label == 0) {
            ResultUtils.A01(obj);
            GroupJid groupJid = AbPropsFlags.A0e(this.this$0.A0G).A05(this.$permanentGroupJid);
            // A null lookup result sends no event, and the body still returns Unit, so the caller
            // sees the same result either way.
            if (groupJid != null) {
                ConversationBannersViewModel.A01(this.this$0, BannerEvent.class, new BannerEventAction(this.this$0, groupJid, this.$pendingSuggestedGroupsCount));
            }
            return Unit.A00;
        }
        throw CollectionUtils.A0i();
    }
}
