package X;

/** UI action: the screen applies this chat mode itself (direct chat is off). */
public final class ApplyInputModeAction {
    /**
     * The mode the screen switches to without direct chat.
     */
    public final InputMode mode;

    public ApplyInputModeAction(InputMode mode) {
        this.mode = mode;
    }
}
