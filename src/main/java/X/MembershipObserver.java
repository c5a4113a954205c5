/*
 * Each emitted change triggers a reload of the newsletter list and then the recommended
 * newsletters. The change value itself is ignored, and emit returns Unit at once without
 * suspending.
 */
package X;

import com.lanvedor.status.updates.viewmodels.UpdatesViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Reloads the updates tab's channel lists when a channel membership changes. */
public class MembershipObserver implements FlowCollector<Object> {
    public final UpdatesViewModel viewModel;

    public MembershipObserver(UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object change, Continuation<? super kotlin.Unit> continuation) {
        viewModel.refreshNewsletterList();
        viewModel.refreshRecommendedNewsletters();
        return kotlin.Unit.INSTANCE;
    }
}
