package X;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;

/** Work on the AI discovery view model for one bot, by its number. 7: opens the chat with the active bot. */
public final class ViewModelBotRunnable implements Runnable {
    private final AiImmersiveDiscoveryViewModel model;
    private final ImmersiveBot bot;
    private final int id;

    public ViewModelBotRunnable(AiImmersiveDiscoveryViewModel model, ImmersiveBot bot, int id) {
        this.model = model;
        this.bot = bot;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 7 && bot == model.getActiveBot()) {
            model.openChat(null);
        }
    }
}
