package X;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;
import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModelSendUserMessageClosure1x4x1;

/** Work on the AI discovery view model for one bot and message, by its number. 15: sends the message to the bot. */
public final class ViewModelBotMessageRunnable implements Runnable {
    private final AiImmersiveDiscoveryViewModel model;
    private final ImmersiveBot bot;
    private final String message;
    private final int id;

    public ViewModelBotMessageRunnable(AiImmersiveDiscoveryViewModel model, ImmersiveBot bot, String message, int id) {
        this.model = model;
        this.bot = bot;
        this.message = message;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 15) {
            ViewModelUtils.launch(new AiImmersiveDiscoveryViewModelSendUserMessageClosure1x4x1(model, bot, message, null), ViewModelScopes.of(model));
        }
    }
}
