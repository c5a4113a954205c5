package X;

import com.lanvedor.contextualagecollection.ContextualAgeCollectionNavigationViewModel;
import com.lanvedor.contextualagecollection.ContextualAgeCollectionNavigationViewModelNavigationFlowClosure2x2;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Builds the contextual age collection's navigation flow: each collector receives one navigation
 * event, which moves the flow on to its next screen.
 */
public final class NavigationFlowFactory implements kotlin.jvm.functions.Function0<kotlinx.coroutines.flow.Flow<Object>> {
    public final ContextualAgeCollectionNavigationViewModel viewModel;

    public NavigationFlowFactory(ContextualAgeCollectionNavigationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public kotlinx.coroutines.flow.Flow<Object> invoke() {
        // Created once per invoke and shared by every collector of the returned flow.
        kotlin.jvm.functions.Function2 body = new ContextualAgeCollectionNavigationViewModelNavigationFlowClosure2x2(null);
        // A cold flow: the body runs again for each collector, so each one gets its own event.
        return FlowKt.flow((collector, continuation) -> body.invoke(FlowCollector.of(collector), SuspendLambda.handle(continuation)));
    }
}
