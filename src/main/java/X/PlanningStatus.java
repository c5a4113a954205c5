package X;

/** Where an AI planner message's planning stands; value is what the database stores. */
public enum PlanningStatus {
    IN_PROGRESS(1),
    COMPLETED(2),
    CANCELED(3);

    /**
     * These are stored values, so changing one misreads rows already in the database.
     */
    public final int value;

    PlanningStatus(int value) {
        this.value = value;
    }
}
