/*
 * Recomputes which conversation banner is shown after one banner's data changes. It looks up the
 * banner for the captured class, derives its data through the captured function, and rebuilds a
 * sorted copy of the view model's entry set. The rebuilt set replaces the view model's A01, and an
 * entry chosen from it is published as a new BannerState on the view model's state flow. A missing
 * banner provider is reported through Intrinsics.A0b, not skipped.
 */
package com.lanvedor.conversation.banner.viewmodel;

import X.ArrayListUtils;
import X.Banner;
import X.BannerData;
import X.BannerDataFunction;
import X.BannerEntry;
import X.BannerProvider;
import X.BannerState;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.Constants;
import X.Continuation;
import X.ConversationBanner;
import X.ConversationBannersViewModel;
import X.CoroutineInvoker;
import X.Function2;
import X.Intrinsics;
import X.MutableStateFlow;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.TreeSet;

public final class ConversationBannersViewModelSendBannerEventClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ConversationBannersViewModel this$0;
    /**
     * Key used to ask the banner provider for the banner that this event concerns.
     */
    public final Class $clazz;
    /**
     * Maps the found banner to its BannerData; a null result is allowed and is replaced by a
     * default below.
     */
    public final BannerDataFunction $dataFunction;

    public ConversationBannersViewModelSendBannerEventClosure(ConversationBannersViewModel v, Class c, Continuation continuation, BannerDataFunction bannerDataFunction) {
        super(2, continuation);
        this.this$0 = v;
        this.$clazz = c;
        this.$dataFunction = bannerDataFunction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConversationBannersViewModel v = this.this$0;
        Class c = this.$clazz;
        BannerDataFunction bannerDataFunction = this.$dataFunction;
        return new ConversationBannersViewModelSendBannerEventClosure(v, c, continuation, bannerDataFunction);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((ConversationBannersViewModelSendBannerEventClosure) CoroutineInvoker.A04(o1, o, this)).invokeSuspend(Unit.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.A01(obj);
            BannerProvider bannerProvider = this.this$0.A00;
            if (bannerProvider != null) {
                Banner banner = bannerProvider.A01(this.$clazz);
                // When the provider returns a banner of any other type, the entries and the state
                // are left untouched and the body returns Unit.
                if (banner instanceof ConversationBanner) {
                    ConversationBanner conversationBanner = (ConversationBanner) banner;
                    ConversationBannersViewModel v = this.this$0;
                    BannerData bannerData = (BannerData) this.$dataFunction.invoke(conversationBanner);
                    // A null from the data function becomes data with status Constants.A01 and no
                    // payload, so the status checks below never see a null BannerData.
                    if (bannerData == null) {
                        bannerData = new BannerData(Constants.A01, null);
                    }
                    // The changes are made on a copy of v.A01, so the view model's set is replaced
                    // only by the assignment below, after every change. A TreeSet with natural
                    // ordering requires BannerEntry to be comparable.
                    TreeSet entries = new TreeSet<>();
                    entries.addAll(v.A01);
                    Integer num = bannerData.A00;
                    // The status is compared with Constants.A00 by reference (==). ViewModel.A00
                    // is called on the banner in every branch, and a new entry for it is added
                    // only when the status matches and AVm accepts the payload.
                    if (num == Constants.A00) {
                        Object obj2 = bannerData.A01;
                        if (!conversationBanner.AVm(obj2)) {
                            ConversationBannersViewModel.A00(conversationBanner, v, entries);
                        } else {
                            ConversationBannersViewModel.A00(conversationBanner, v, entries);
                            entries.add(new BannerEntry(conversationBanner, obj2));
                        }
                    } else {
                        ConversationBannersViewModel.A00(conversationBanner, v, entries);
                    }
                    // The entry picked from the sorted set by CollectionUtils3.A0b may be null;
                    // the state then carries no banner and no payload.
                    BannerEntry bannerEntry = (BannerEntry) CollectionUtils3.A0b(entries);
                    v.A01 = entries;
                    MutableStateFlow stateFlow = ArrayListUtils.A16(v.A0H);
                    while (true) {
                        Object value = stateFlow.getValue();
                        boolean isFallbackStatus = CollectionUtils.A1Z(num, Constants.A01);
                        Object obj3 = null;
                        ConversationBanner conversationBanner2 = null;
                        if (bannerEntry != null) {
                            conversationBanner2 = bannerEntry.A00;
                            obj3 = bannerEntry.A01;
                        }
                        // The update is retried until AXA accepts the new BannerState against the
                        // value read at the top of the loop, so a concurrent change to the flow
                        // leads to another read and attempt instead of a lost write.
                        if (stateFlow.AXA(value, new BannerState(conversationBanner2, v.A07, obj3, isFallbackStatus))) {
                            break;
                        }
                    }
                }
                return Unit.A00;
            }
            // Reached only when the view model's A00 is null; the provider's name is passed to
            // Intrinsics.A0b instead of the body returning.
            Intrinsics.A0b("conversationBannerProvider");
            throw null;
        }
        throw CollectionUtils.A0i();
    }
}
