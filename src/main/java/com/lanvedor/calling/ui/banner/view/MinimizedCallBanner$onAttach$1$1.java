/*
 * Starts the banner's state collection each time the block is run with a scope. It first hides the
 * banner when calls cannot be handled yet. It then picks the state flow, sampled unless the
 * experiment is on, maps each emission through $1$1$1, and launches collection with $1$1$2
 * attached as the completion handler.
 */
package com.lanvedor.calling.ui.banner.view;

import X.AbConfig;
import X.AbExperiment;
import X.CollectionUtils;
import X.CollectorWrapper;
import X.ComponentBinder;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineLauncher;
import X.CoroutineScope;
import X.ExperimentFlags;
import X.Flow;
import X.FlowAdapter;
import X.Function2;
import X.MinimizedCallBanner;
import X.Repository;
import X.ResultUtils;
import X.SampleFlow;
import X.SuspendLambda;
import X.TransformedFlow;
import X.Unit;

import com.lanvedor.calling.ui.banner.viewmodel.MinimizedCallBannerViewModel;

public final class MinimizedCallBanner$onAttach$1$1 extends SuspendLambda implements Function2 {

    public Object L$0;
    public int label;
    public final MinimizedCallBanner this$0;

    public MinimizedCallBanner$onAttach$1$1(MinimizedCallBanner minimizedcallbanner, Continuation continuation) {
        super(2, continuation);
        this$0 = minimizedcallbanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MinimizedCallBanner$onAttach$1$1 minimizedcallbanner$onattach$1$1 = new MinimizedCallBanner$onAttach$1$1(this$0, continuation);
        minimizedcallbanner$onattach$1$1.L$0 = obj;
        return minimizedcallbanner$onattach$1$1;
    }

    @Override
    public Object invoke(Object obj, Object obj1)
    {
        return ((MinimizedCallBanner$onAttach$1$1)CoroutineInvoker.createCoroutine(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        if(label != 0)
            throw CollectionUtils.illegalState();
        ResultUtils.throwOnFailure(obj);
        // L$0 is the scope given by create. The collector is launched in it, and $1$1$1 receives
        // it as well.
        CoroutineScope scope = (CoroutineScope)L$0;
        MinimizedCallBannerViewModel viewModel = this$0.getViewModel();
        // The check short-circuits, so the repository is fetched only when the call manager is
        // available. Failing either check calls updateVisibility with false and true.
        if(!viewModel.callManagerHolder.isAvailable() || !((Repository)viewModel.repositoryProvider.get()).isReady())
            MinimizedCallBanner.updateVisibility(this$0, false, true);
        AbConfig abConfig = this$0.abConfig;
        boolean flag = ExperimentFlags.isEnabled(AbExperiment.MINIMIZED_BANNER_EXPERIMENT, abConfig, 0x2089);
        Flow uiState = this$0.getViewModel().uiState;
        // Without the experiment, UI state updates are sampled every 100 ms
        if(!flag)
        {
            SampleFlow sampled = new SampleFlow(null, uiState, 100L);
            uiState = new FlowAdapter(sampled, 26);
        }
        // Each value of the chosen flow goes to a new $1$1$1 bound to the same scope.
        TransformedFlow transformed = ComponentBinder.transform(new MinimizedCallBanner$onAttach$1$1$1(this$0, null, scope), uiState);
        MinimizedCallBanner$onAttach$1$1$2 onCompletion = new MinimizedCallBanner$onAttach$1$1$2(this$0, null);
        // launch returns without waiting, so this body never suspends and ends as soon as
        // collection is started.
        CoroutineLauncher.launch(scope, new CollectorWrapper(transformed, onCompletion, 11));
        return Unit.INSTANCE;
    }
}
