package X;

import java.util.List;

/** The predicate "this task's id is one of the given ids", used to drop deleted tasks from a list. */
public class TaskIdOrder implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final List taskIds;

    public TaskIdOrder(List taskIds) {
        this.taskIds = taskIds;
    }

    @Override
    public Boolean invoke(Object task) {
        // Values that are not EditedTask never match. Ids are compared with List.contains, which
        // uses equals.
        return task instanceof EditedTask && taskIds.contains(((EditedTask) task).taskId);
    }
}
