package X;

/** The sticker pack preview's event: open the avatar editor. */
public final class EditAvatarEvent {
    /**
     * The event carries no data, so one shared instance suffices.
     */
    public static final EditAvatarEvent INSTANCE = new EditAvatarEvent();

    private EditAvatarEvent() {
    }
}
