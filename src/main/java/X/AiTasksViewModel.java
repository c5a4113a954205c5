package X;

import androidx.lifecycle.ViewModel;

import com.lanvedor.metaai.ui.tasks.AiTaskFetchService;
import com.lanvedor.metaai.ui.tasks.AiTasksViewModel$deleteTasks$2;
import com.lanvedor.metaai.ui.tasks.AiTasksViewModel$editTask$2;
import com.lanvedor.metaai.ui.tasks.AiTasksViewModel$getTasks$2;

import java.util.ArrayList;
import java.util.List;

/**
 * The Meta AI tasks screen's view model: keeps the loaded tasks and publishes the screen state
 * (a TaskListState, or a TaskMessageState when an operation failed); each operation runs in the
 * view model's scope through the task service.
 */
public class AiTasksViewModel extends ViewModel {
    /** The task service, made on first use. */
    public final Provider<AiTaskFetchService> taskFetchServiceProvider;
    /** The tasks as last loaded, less those deleted since. */
    public final List tasks = new ArrayList();
    /**
     * Starts as a list state over the tasks list, which is empty until the first refresh, with
     * null as its first argument.
     */
    public final MutableStateFlow stateFlow = new MutableStateFlow2(new TaskListState(null, tasks));

    public AiTasksViewModel(Provider<AiTaskFetchService> taskFetchServiceProvider) {
        this.taskFetchServiceProvider = taskFetchServiceProvider;
    }

    /** Loads the tasks again and publishes them. */
    public Job refreshTasks() {
        // Returns at once; each call launches a new job, and the returned job can be cancelled.
        return CoroutineLauncher.launch(ViewModelScopes.of(this), new AiTasksViewModel$getTasks$2(this, null));
    }

    /** Saves the edit, then reloads the tasks. */
    public Job editTask(EditedTask editedTask) {
        return CoroutineLauncher.launch(ViewModelScopes.of(this), new AiTasksViewModel$editTask$2(editedTask, this, null));
    }

    /** Deletes the tasks with these ids and publishes the list without them. */
    public Job deleteTasks(List taskIds) {
        // Only the ids are passed; the tasks list is changed by the job, not here.
        return CoroutineLauncher.launch(ViewModelScopes.of(this), new AiTasksViewModel$deleteTasks$2(this, taskIds, null));
    }
}
