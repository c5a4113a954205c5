/*
 * Places a BotUiItem in the view model's botList and makes it the selected, active entry. It scans
 * the list in order for the first entry that is a BotUiItem with an equal jid. On a match it
 * replaces that entry in place; otherwise it appends the item to the end. The resulting index, the
 * personalization data and the category are then written to the view model's selection state, and
 * setSelectedItemInActiveMode receives that index and the interaction flag. The body has no
 * suspension point, so it finishes in a single pass.
 */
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

public final class AiImmersiveDiscoveryViewModel$showBotInImmersiveView$2 extends SuspendLambda implements Function2 {
    public final String $aiHomeCategory;
    public final BotPersonalizationData $botPersonalizationData;
    /**
     * True when launched from showBotInImmersiveView$1 and false when launched after a character
     * is unhidden.
     */
    public final boolean $shouldStartBotInteraction;
    public final BotUiItem $uiItem;
    public int label;
    public final AiImmersiveDiscoveryViewModel this$0;

    public AiImmersiveDiscoveryViewModel$showBotInImmersiveView$2(BotPersonalizationData personalizationData, AiImmersiveDiscoveryViewModel model, BotUiItem uiItem, String aiHomeCategory, Continuation continuation, boolean shouldStartBotInteraction) {
        super(2, continuation);
        this$0 = model;
        $uiItem = uiItem;
        $aiHomeCategory = aiHomeCategory;
        $botPersonalizationData = personalizationData;
        $shouldStartBotInteraction = shouldStartBotInteraction;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        AiImmersiveDiscoveryViewModel model = this$0;
        BotUiItem uiItem = $uiItem;
        String aiHomeCategory = $aiHomeCategory;
        BotPersonalizationData personalizationData = $botPersonalizationData;
        boolean shouldStartBotInteraction = $shouldStartBotInteraction;
        return new AiImmersiveDiscoveryViewModel$showBotInImmersiveView$2(personalizationData, model, uiItem, aiHomeCategory, continuation, shouldStartBotInteraction);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((AiImmersiveDiscoveryViewModel$showBotInImmersiveView$2) CoroutineInvoker.create(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int index;
        // Nothing here suspends, so any nonzero label is an invalid resumption.
        if (label != 0) {
            throw CollectionUtils.createIllegalState();
        }
        ResultUtils.throwOnFailure(o);
        List botList = this$0.botList;
        BotUiItem uiItem = $uiItem;
        Iterator iterator = botList.iterator();
        // position counts entries so that the first match yields its list index; -1 means no entry
        // matched.
        int position = 0;
        // Find the existing entry for the same bot, if any
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            ListItem item = (ListItem) iterator.next();
            UserJid userJid = null;
            // Entries that are not BotUiItem take part in the comparison with a null jid.
            if (item instanceof BotUiItem) {
                BotUiItem botItem = (BotUiItem) item;
                if (botItem != null) {
                    userJid = botItem.jid;
                }
            }
            // Example: for the list [header, botA, botB] and an item for botB, the header and botA
            // each advance position, so the match yields index 2.
            if (!LangUtils.areEqual(userJid, uiItem.jid)) {
                position++;
            } else {
                index = position;
                break;
            }
        }
        // Replace the existing entry, or append the item when the bot is not listed yet
        if (index != -1) {
            // Reusing the matched slot keeps the bot's place in the list, and showing a bot that
            // is already listed does not add a second entry for it.
            this$0.botList.set(index, $uiItem);
        } else {
            this$0.botList.add($uiItem);
            // After an append the item is last, so its index is size minus one; a list that had 3
            // entries gives index 3.
            index = this$0.botList.size() - 1;
        }
        AiImmersiveDiscoveryViewModel model = this$0;
        String aiHomeCategory = $aiHomeCategory;
        BotPersonalizationData personalizationData = $botPersonalizationData;
        // selectedIndex and previousPosition both take the same index. All state is written before
        // setSelectedItemInActiveMode runs, and that call receives the same index.
        model.selectedIndex = index;
        model.cachedSession = personalizationData;
        model.isIcebreakerLoaded = true;
        model.activeSessionId = aiHomeCategory;
        model.previousPosition = index;
        AiImmersiveDiscoveryViewModel.setSelectedItemInActiveMode(model, index, $shouldStartBotInteraction);
        return Unit.INSTANCE;
    }
}
