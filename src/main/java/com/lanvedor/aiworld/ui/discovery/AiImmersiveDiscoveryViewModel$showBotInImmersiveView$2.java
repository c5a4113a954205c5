package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.LangUtils;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import X.BotPersonalizationData;
import X.BotUiItem;
import X.ListItem;

import com.lanvedor.jid.UserJid;

import java.util.Iterator;
import java.util.List;

/**
 * Places a bot UI item in botList and makes it the active selection. It never suspends, so label 0
 * is the only valid state.
 */
public final class AiImmersiveDiscoveryViewModel$showBotInImmersiveView$2 extends SuspendLambda implements Function2 {
    public final String $aiHomeCategory;
    public final BotPersonalizationData $botPersonalizationData;
    public final boolean $shouldStartBotInteraction;
    public final BotUiItem $uiItem;
    public int label;
    public final AiImmersiveDiscoveryViewModel this$0;

    public AiImmersiveDiscoveryViewModel$showBotInImmersiveView$2(BotPersonalizationData v, AiImmersiveDiscoveryViewModel model, BotUiItem bq, String s, Continuation w, boolean z) {
        super(2, w);
        this$0 = model;
        $uiItem = bq;
        $aiHomeCategory = s;
        $botPersonalizationData = v;
        $shouldStartBotInteraction = z;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        AiImmersiveDiscoveryViewModel model = this$0;
        BotUiItem bq = $uiItem;
        String s = $aiHomeCategory;
        BotPersonalizationData v = $botPersonalizationData;
        boolean z = $shouldStartBotInteraction;
        return new AiImmersiveDiscoveryViewModel$showBotInImmersiveView$2(v, model, bq, s, continuation, z);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((AiImmersiveDiscoveryViewModel$showBotInImmersiveView$2) CoroutineInvoker.create(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int i;
        if (label != 0) {
            throw CollectionUtils.createIllegalState();
        }
        ResultUtils.throwOnFailure(o);
        List list = this$0.botList;
        BotUiItem bq = $uiItem;
        Iterator iterator = list.iterator();
        // i2 counts positions so that the first match yields its list index; -1 means no entry
        // matched.
        int i2 = 0;
        // Find the existing entry for the same bot, if any
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            ListItem kq = (ListItem) iterator.next();
            UserJid userJid = null;
            if (kq instanceof BotUiItem) {
                BotUiItem bq2 = (BotUiItem) kq;
                if (bq2 != null) {
                    userJid = bq2.jid;
                }
            }
            // Entries are matched by jid; an entry that is not a BotUiItem is compared using a
            // null jid.
            if (!LangUtils.areEqual(userJid, bq.jid)) {
                i2++;
            } else {
                i = i2;
                break;
            }
        }
        // Replace the existing entry, or append the item when the bot is not listed yet
        if (i != -1) {
            this$0.botList.set(i, $uiItem);
        } else {
            this$0.botList.add($uiItem);
            // The new item is always last, e.g. a list that had 4 entries puts it at index 4.
            i = this$0.botList.size() - 1;
        }
        AiImmersiveDiscoveryViewModel model = this$0;
        String str = $aiHomeCategory;
        BotPersonalizationData v = $botPersonalizationData;
        model.selectedIndex = i;
        model.cachedSession = v;
        model.isIcebreakerLoaded = true;
        model.activeSessionId = str;
        // Every field is written before the selection call, which receives the resolved index.
        model.previousPosition = i;
        // This is true when called from showBotInImmersiveView and false when called from
        // unhideCharacterClicked.
        AiImmersiveDiscoveryViewModel.setSelectedItemInActiveMode(model, i, $shouldStartBotInteraction);
        return Unit.INSTANCE;
    }
}
