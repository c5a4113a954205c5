package X;

/** The chat with the active character is to be opened in this mode. */
public final class InputModeEffect extends AiViewEffect {
    public final InputMode value;

    public InputModeEffect(InputMode value) {
        // Fixed once the effect is made; another mode needs a new effect.
        this.value = value;
    }
}
