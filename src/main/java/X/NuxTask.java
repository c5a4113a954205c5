package X;

/** A new-user hint waiting to be shown by its controller (e.g. that a product has variants). */
public final class NuxTask {
    public final NuxController controller;
    /**
     * When false, NuxController.post drops the task without queueing it.
     */
    public final boolean show;

    public NuxTask(NuxController controller, boolean show) {
        this.controller = controller;
        this.show = show;
    }
}
