package X;

/**
 * A Meta AI scheduled task as the user edits it: its id, title, prompt and schedule code
 * (0 hourly, 1 daily, 2 weekly, 3 monthly, 4 one time).
 */
public class EditedTask {
    public final int taskId;
    public final String title;
    public final String prompt;
    /**
     * Boxed, so it can be null when no schedule is chosen; codes as above.
     */
    public final Integer scheduleType;

    public EditedTask(int taskId, String title, String prompt, Integer scheduleType) {
        this.taskId = taskId;
        this.title = title;
        this.prompt = prompt;
        this.scheduleType = scheduleType;
    }
}
