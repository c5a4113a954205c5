package X;

import androidx.lifecycle.ViewModel;

import com.lanvedor.planner.AiPlannerViewModel$onStopButtonClicked$1;
import com.lanvedor.planner.AiPlannerViewModel$updateData$1;
import com.lanvedor.planner.AiPlannerViewModel$updateMessagePlanningStatus$1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The AI planner screen's state for one planner message: the message itself and its planning
 * status, emitted to the screen; the stop button cancels the planning.
 */
public class AiPlannerViewModel extends ViewModel {
    public final Provider<AiPlannerStore> storeProvider;
    public final AiPlannerMessageRepository messageRepository;
    public final CoroutineContext dispatcher = Dispatchers.getIO();
    /** The planner message, each time it is (re)loaded. */
    public final FlowEmitter messageFlow = new _1jU(common.BufferOverflow.DROP_OLDEST, 1, 0);
    /** The message's planning status (a PlanningStatus value), each time it is read. */
    public final FlowEmitter planningStatusFlow = new _1jU(common.BufferOverflow.DROP_OLDEST, 1, 0);
    public long messageRowId;

    public AiPlannerViewModel(AiPlannerStore store, AiPlannerMessageRepository messageRepository) {
        // Every call of the provider hands out the same store instance.
        this.storeProvider = () -> store;
        this.messageRepository = messageRepository;
    }

    /** Shows the planner message of the row id and its status. */
    public void setMessageRowId(long rowId) {
        // Set first, so the loads started next read the new row id.
        messageRowId = rowId;
        updateData();
    }

    public void updateData() {
        // The message and its status load as two separate io coroutines. Their emissions may
        // arrive in either order.
        Strings.launch(dispatcher, new AiPlannerViewModel$updateData$1(this, null), ViewModelScopes.getViewModelScope(this));
        Strings.launch(dispatcher, new AiPlannerViewModel$updateMessagePlanningStatus$1(this, null), ViewModelScopes.getViewModelScope(this));
    }

    /** The stop button: the planning is marked canceled and the new status emitted. */
    public void onStopButtonClicked() {
        // This runs on io in the view model's scope, like the loads. Its order against a load
        // still running is not fixed.
        Strings.launch(dispatcher, new AiPlannerViewModel$onStopButtonClicked$1(this, null), ViewModelScopes.getViewModelScope(this));
    }
}
