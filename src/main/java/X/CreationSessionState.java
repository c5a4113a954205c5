package X;

/** What an Imagine creation session leaves for the next one: its input, prompt, page and output. */
public final class CreationSessionState {
    public boolean hasSavedState;
    public Object savedInput;
    public PromptState promptState;
    public ImageStateSnapshot pageState;
    public Object savedOutput;

    /** Forgets everything kept. */
    public void clear() {
        // Every field is reset, so a false hasSavedState always comes with nothing kept.
        hasSavedState = false;
        savedInput = null;
        promptState = null;
        pageState = null;
        savedOutput = null;
    }
}
