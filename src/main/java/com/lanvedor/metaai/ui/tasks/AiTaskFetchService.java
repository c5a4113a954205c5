package com.lanvedor.metaai.ui.tasks;

import X.EditedTask;
import X.Failure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The client of the user's Meta AI scheduled tasks: lists them, edits one and deletes some. The
 * tasks server can't be reached here, so the tasks it holds are kept by this client; each call
 * returns its value, or a Failure when a task it names is unknown.
 */
public class AiTaskFetchService {
    private static final String[] SCHEDULES = {"HOURLY", "DAILY", "WEEKLY", "MONTHLY", "ONE_TIME"};

    /**
     * LinkedHashMap keeps creation order, and put on an existing id keeps its place.
     */
    private final Map<Integer, EditedTask> tasks = new LinkedHashMap<>();

    public AiTaskFetchService(List<EditedTask> initialTasks) {
        for (EditedTask task : initialTasks) {
            // For a repeated id the later task wins, in the earlier one's place.
            tasks.put(task.taskId, task);
        }
    }

    /** All tasks, in the order they were created. */
    public synchronized Object getTasks(kotlin.coroutines.Continuation continuation) {
        return new ArrayList<>(tasks.values());
    }

    /** Replaces the task's title, prompt and schedule (a schedule name such as "DAILY"). */
    public synchronized Object editTask(String schedule, String title, String prompt, kotlin.coroutines.Continuation continuation, int taskId) {
        if (!tasks.containsKey(taskId)) {
            return new Failure(new NoSuchElementException("no task " + taskId));
        }
        int code = java.util.Arrays.asList(SCHEDULES).indexOf(schedule);
        // A schedule name not in SCHEDULES, or null, is stored as SCHEDULES.length (5); "DAILY" is
        // stored as 1.
        EditedTask edited = new EditedTask(taskId, title, prompt, code < 0 ? SCHEDULES.length : code);
        tasks.put(taskId, edited);
        return edited;
    }

    /** Deletes the tasks with these ids; nothing is deleted when one of them is unknown. */
    public synchronized Object deleteTasks(List taskIds, kotlin.coroutines.Continuation continuation) {
        // Every id is checked before any is removed, so a failing call changes nothing; a repeated
        // id is removed once.
        for (Object id : taskIds) {
            if (!tasks.containsKey(id)) {
                return new Failure(new NoSuchElementException("no task " + id));
            }
        }
        for (Object id : taskIds) {
            tasks.remove(id);
        }
        return taskIds;
    }
}
