package X;

/** One status as the viewer shows it; media statuses are {@link MediaStatusModel}. */
public class StatusModel {
    /** The message that carries the status. */
    public final MessageKey key;

    public StatusModel(MessageKey key) {
        this.key = key;
    }
}
