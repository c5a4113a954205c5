/*
 * Drives AiTasksViewModel against an AiTaskFetchService seeded with two tasks. A refresh loads
 * them into stateFlow. Deletes by task id follow, and the state is read back after each idle of
 * the main looper: a known id leaves a TaskListState, an unknown one a TaskMessageState.
 */
package com.lanvedor.metaai.ui.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnerio.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.AiTasksViewModel;
import X.EditedTask;
import X.TaskListState;
import X.TaskMessageState;

/** The tasks screen's delete: the task leaves the list with a success message; an unknown task gives the error message. */
@RunWith(RobolectricTestRunner.class)
public class AiTasksDeleteTest {

    @Test
    public void deletingATaskDropsItAndDeletingAnUnknownOneFails() {
        EditedTask daily = new EditedTask(1, "News", "Summarize the news", 1);
        EditedTask weekly = new EditedTask(2, "Plan", "Plan my week", 2);
        AiTaskFetchService service = new AiTaskFetchService(Arrays.asList(daily, weekly));
        // The view model gets its service through a provider lambda, here always the same
        // instance.
        AiTasksViewModel viewModel = new AiTasksViewModel(() -> service);

        viewModel.refreshTasks();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(daily, weekly), ((TaskListState) viewModel.stateFlow.getValue()).tasks);

        // Deletes by id, and 1 is the daily task's id.
        viewModel.deleteTasks(Collections.singletonList(1));
        ShadowLooper.idleMainLooper();
        TaskListState afterDelete = (TaskListState) viewModel.stateFlow.getValue();
        assertEquals(Integer.valueOf(R.string.meta_ai_tasks_delete_success), afterDelete.messageRes);
        // Only the weekly task remains in the list.
        assertEquals(Collections.singletonList(weekly), afterDelete.tasks);

        // No task has the id 7.
        viewModel.deleteTasks(Collections.singletonList(7));
        ShadowLooper.idleMainLooper();
        TaskMessageState failed = (TaskMessageState) viewModel.stateFlow.getValue();
        assertEquals(Integer.valueOf(R.string.meta_ai_tasks_delete_error), failed.messageRes);
        // loadFailed stays false because the failure came from the delete, not from a load.
        assertFalse(failed.loadFailed);
        // The view model's own task list still holds the remaining task after the failed delete.
        assertTrue(viewModel.tasks.contains(weekly));
    }
}
