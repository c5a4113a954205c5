package X;

/** View model of the bot system-message sheet: which message type it explains. */
public final class BotSystemMessageViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Lives as long as the view model, so a selection survives configuration changes.
     */
    public final BotSystemMessagePromptFlow promptFlow = new BotSystemMessagePromptFlow();

    public BotSystemMessageViewModel() {
    }

    /** The type selected, or null before the sheet selected one. */
    public BotSystemMessageType selectedType() {
        return (BotSystemMessageType) promptFlow.getValue();
    }
}
