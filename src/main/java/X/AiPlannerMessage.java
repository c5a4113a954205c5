package X;

/** An AI planner message: its row id and the plan text it carries. */
public final class AiPlannerMessage {
    /**
     * The key under which the repository stores this message.
     */
    public final long rowId;
    public final String text;

    public AiPlannerMessage(long rowId, String text) {
        this.rowId = rowId;
        this.text = text;
    }
}
