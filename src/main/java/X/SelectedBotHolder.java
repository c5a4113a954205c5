package X;

/** Keeps the selected bot in its state flow. */
public final class SelectedBotHolder {
    private SelectedBotHolder() {
    }

    public static void setSelectedBot(kotlinx.coroutines.flow.MutableStateFlow<Object> flow, BotInfo bot) {
        // Replaces the flow's value. Setting a bot equal to the current one does not notify
        // collectors.
        flow.setValue(bot);
    }
}
