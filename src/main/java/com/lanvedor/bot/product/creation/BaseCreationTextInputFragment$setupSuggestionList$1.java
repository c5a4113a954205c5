/*
 * Collects the suggestion stream for one page from the fragment's suggestion view model and pushes
 * each emitted list into the suggestion list adapter. The fragment launches it in its lifecycle
 * scope once the view is set up. label works as a two-state machine: state 0 starts collection and
 * may suspend, and state 1 resumes after collection has finished.
 */
package com.lanvedor.bot.product.creation;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyList;
import X.FlowUtils;
import X.Function2;
import X.ResultUtils;
import X.SuggestionCollector;
import X.SuggestionListAdapter;
import X.SuggestionListUpdater;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.product.creation.viewmodel.CreationSuggestionViewModel;

public final class BaseCreationTextInputFragment$setupSuggestionList$1 extends SuspendLambda implements Function2 {
    public int label;
    public final BaseCreationTextInputFragment this$0;
    public final String $pageName;
    public final SuggestionListAdapter $listAdapter;



    public BaseCreationTextInputFragment$setupSuggestionList$1(BaseCreationTextInputFragment baseCreationTextInputFragment, SuggestionListAdapter suggestionListAdapter, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseCreationTextInputFragment;
        this.$pageName = str;
        this.$listAdapter = suggestionListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor takes the adapter before the page name, which is the reverse of the
        // field order. The scope argument is not used.
        return new BaseCreationTextInputFragment$setupSuggestionList$1(this.this$0, this.$listAdapter, this.$pageName, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((BaseCreationTextInputFragment$setupSuggestionList$1) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // Suggestions are requested for this page with an empty list passed as the second
                // argument.
                SuggestionCollector suggestions = ((CreationSuggestionViewModel) this.this$0.viewModel.getValue()).getSuggestions(this.$pageName, EmptyList.INSTANCE);
                // The stream is wrapped together with the fragment before collection, so its
                // emissions are tied to that fragment.
                SuggestionCollector lifecycleSuggestions = FlowUtils.bindToLifecycle(this.this$0, suggestions);
                // Pushes every emitted suggestion list into the adapter
                SuggestionListUpdater updater = new SuggestionListUpdater(this.$listAdapter, this.this$0, 14);
                // The label is advanced before collect so that a resume after suspension lands in
                // case 1 instead of starting collection again.
                this.label = 1;
                // A suspended collect hands COROUTINE_SUSPENDED back to the caller, and the
                // coroutine later resumes through case 1.
                if (lifecycleSuggestions.collect(this, updater) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CollectionUtils.resumeBeforeInvoke();
        }
        return Unit.INSTANCE;
    }
}
