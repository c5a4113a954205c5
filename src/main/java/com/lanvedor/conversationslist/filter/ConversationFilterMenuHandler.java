package com.lanvedor.conversationslist.filter;

import X.ConversationFilter;
import X.MenuDispatcher;
import X.Preconditions2;
import X.UnitValue;

import android.view.View;
import android.widget.PopupMenu;

/** Shows the context menu of a chat-list filter chip (on long press), for filters that have one. */
public class ConversationFilterMenuHandler {
    public final MenuDispatcher menuDispatcher = new MenuDispatcher();
    public final kotlinx.coroutines.CoroutineScope scope;
    /** The menu shown last, or null. */
    public PopupMenu shownMenu;

    public ConversationFilterMenuHandler(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /** Shows the chip's menu on the main thread when its filter has actions; does nothing otherwise. */
    public void showContextMenuIfAvailable(View chip, ConversationFilter filter, int index) {
        // A filter with no actions gets no menu, so a long press on its chip does nothing.
        if (!filter.menuActions.isEmpty()) {
            // The menu is shown from a coroutine launched in the handler's scope, not directly
            // from this call.
            Preconditions2.launch(new ConversationFilterMenuHandler$showContextMenuIfAvailable$1(chip, filter, this, null, index), scope);
        }
    }

    /** Shows the filter's actions in a menu anchored at the chip; the one picked becomes its chosen action. */
    public static Object showContextMenuChip(View chip, ConversationFilter filter, ConversationFilterMenuHandler handler,
            kotlin.coroutines.Continuation<?> continuation, int index) {
        PopupMenu menu = new PopupMenu(chip.getContext(), chip);
        // Each item's id is its index in menuActions, and the click listener looks the action up
        // by that id. The list must keep its order while the menu is open.
        for (int i = 0; i < filter.menuActions.size(); i++) {
            menu.getMenu().add(0, i, i, filter.menuActions.get(i));
        }
        menu.setOnMenuItemClickListener(item -> {
            filter.chosenAction = filter.menuActions.get(item.getItemId());
            return true;
        });
        menu.show();
        // This keeps the last menu; an earlier one is not dismissed here.
        handler.shownMenu = menu;
        return UnitValue.INSTANCE;
    }
}
