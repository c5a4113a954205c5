package X;

import com.lanvedor.aiworld.ui.aihomeintegration.AiHomeTabFragmentViewModelNavigateClosure;
import com.lanvedor.aiworld.ui.aihomeintegration.AiHomeTabFragmentViewModelSetIncomingBotToOpenClosure;

import common.BufferOverflow;

/**
 * The AI tab's view model: it hands the tab the bots to open (incomingBotEvents) and the
 * navigation requests (navigationEvents); the latest of each is kept for a tab that subscribes late.
 * Both are published from the main thread, in the view model's scope.
 */
public class AiHomeTabFragmentViewModel extends BaseViewModel {
    /**
     * With DROP_OLDEST, a newer request replaces one not yet taken, so the tab sees only the
     * latest bot or navigation.
     */
    public final FlowEmitter incomingBotEvents = new _1jU(BufferOverflow.DROP_OLDEST, 1, 0);
    public final FlowEmitter navigationEvents = new _1jU(BufferOverflow.DROP_OLDEST, 1, 0);

    /** Asks the tab to open the bot, with its personalization and the category it was picked from. */
    public void setIncomingBotToOpen(AiBot bot, BotPersonalization personalization, String aiHomeCategory) {
        // It is published on the main dispatcher in the view model's scope. A request still
        // pending when the view model is cleared is canceled with that scope.
        ContextSwitcher.launch(0, MainDispatchers.main(),
                new AiHomeTabFragmentViewModelSetIncomingBotToOpenClosure(bot, personalization, this, aiHomeCategory, null),
                ViewModelScopes.of(this));
    }

    /** Asks the tab to navigate. */
    public void navigate(NavigationEvent event) {
        // Same dispatcher and scope as setIncomingBotToOpen.
        ContextSwitcher.launch(0, MainDispatchers.main(),
                new AiHomeTabFragmentViewModelNavigateClosure(event, this, null), ViewModelScopes.of(this));
    }
}
