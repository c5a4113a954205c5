package X;

import com.lanvedor.flows.ui.downloadresponse.viewmodel.FlowsDownloadResponseViewModelDownloadAllResponsesClosure;
import com.lanvedor.flows.ui.downloadresponse.viewmodel.FlowsDownloadResponseViewModelFetchResponseV2DataForMessageRowIdClosure;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The view model of the sheet that shows a WhatsApp Flows response and saves responses: the
 * saving's state and the shown response's answers.
 */
public class FlowsDownloadResponseViewModel extends ViewModel {
    public final FlowsResponseRepository responseRepository;
    /** Null, then DownloadResponseLoading, DownloadResponseSuccess or DownloadResponseError. */
    public final MutableStateFlow2 downloadStateFlow = new MutableStateFlow2(null);
    /** The shown response's answers (a map of field name to answer), or null. */
    public final MutableStateFlow2 responseV2DataFlow = new MutableStateFlow2(null);

    public FlowsDownloadResponseViewModel(FlowsResponseRepository responseRepository) {
        this.responseRepository = responseRepository;
    }

    /** Saves the response of message {@code messageRowId}, or all responses to {@code flowId}. */
    public kotlinx.coroutines.Job downloadResponses(String flowId, long messageRowId, boolean all) {
        // Each call launches its own job, so a call made before an earlier one ends runs alongside
        // it.
        return launch(new FlowsDownloadResponseViewModelDownloadAllResponsesClosure(this, flowId, null, messageRowId, all));
    }

    /** Reads the answers of the response in message {@code messageRowId}. */
    public kotlinx.coroutines.Job fetchResponseV2Data(long messageRowId) {
        return launch(new FlowsDownloadResponseViewModelFetchResponseV2DataForMessageRowIdClosure(this, null, messageRowId));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private kotlinx.coroutines.Job launch(kotlin.jvm.functions.Function2 closure) {
        // Runs on the IO dispatcher inside the view model's scope, so file and store work stays
        // off the main thread and ends when that scope is cancelled.
        return BuildersKt.launch(ViewModelScopes.viewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, ContextSwitcher.block(closure));
    }
}
