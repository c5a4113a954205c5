package X;

/** UI action: a voice session runs with another chat, so this one can't start. */
public final class ShowVoiceMismatchAction {
    /**
     * It carries no data, so one instance serves every send.
     */
    public static final ShowVoiceMismatchAction INSTANCE = new ShowVoiceMismatchAction();

    private ShowVoiceMismatchAction() {
    }
}
