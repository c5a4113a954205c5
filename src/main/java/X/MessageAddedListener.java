package X;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;
import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModelSendUserMessageOnBeforeMessageAddedClosure1x1x2;

/**
 * Waits for a message in the chat with a bot (its welcome message) and then sends the user's
 * pending message to it, from the view model's scope.
 */
public final class MessageAddedListener {
    public final AiImmersiveDiscoveryViewModel model;
    public final ImmersiveBot bot;
    public final String userMessage;

    public MessageAddedListener(AiImmersiveDiscoveryViewModel model, ImmersiveBot bot, String userMessage) {
        this.model = model;
        this.bot = bot;
        this.userMessage = userMessage;
    }

    /** A message was added to the chat with {@code chatJid}; only the bot's chat counts. */
    public void onMessageAdded(Object chatJid) {
        // A null bot jid never matches, so nothing is sent.
        if (bot.jid != null && bot.jid.equals(chatJid)) {
            // Runs asynchronously, so this call returns before the message is sent. Each match
            // launches again, so a second message in the bot's chat sends the user's message
            // again.
            ViewModelUtils.launch(new AiImmersiveDiscoveryViewModelSendUserMessageOnBeforeMessageAddedClosure1x1x2(model, bot, userMessage, null),
                    ViewModelScopes.of(model));
        }
    }
}
