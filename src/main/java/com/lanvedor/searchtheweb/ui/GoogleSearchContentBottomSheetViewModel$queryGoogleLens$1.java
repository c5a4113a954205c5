/*
 * Clears the view model's load state, runs an image search for the given option on the client's
 * dispatcher, and stores the search's result in the load state. It runs as a two-step resumable
 * task keyed by label: step 0 does the setup and starts the search, and step 1 resumes with the
 * search's outcome.
 */
package com.lanvedor.searchtheweb.ui;

import X.ThrowableFactory;
import X.UnitValue;
import X.SuspendFunction2;
import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;
import X.WithContextHelper;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.GoogleLensOption;
import X.GoogleLensClient;
import X.GoogleSearchContentBottomSheetViewModel;
import com.lanvedor.searchtheweb.GoogleLensClient$searchImage$2;

public final class GoogleSearchContentBottomSheetViewModel$queryGoogleLens$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final GoogleSearchContentBottomSheetViewModel viewModel;
    public final GoogleLensOption option;

    public GoogleSearchContentBottomSheetViewModel$queryGoogleLens$1(GoogleLensOption option, GoogleSearchContentBottomSheetViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.option = option;
    }

    /**
     * Builds a fresh instance with the same view model and option, so each launch starts with its
     * own label at 0.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        GoogleSearchContentBottomSheetViewModel viewModel = this.viewModel;
        GoogleLensOption option = this.option;
        return new GoogleSearchContentBottomSheetViewModel$queryGoogleLens$1(option, viewModel, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Binds a new instance to the completion and starts it at step 0 with a unit input.
        return ((GoogleSearchContentBottomSheetViewModel$queryGoogleLens$1) CoroutineUtils.createWithReceiver(completion, scope, this))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 means the task is resuming after the search suspended, and result holds the
        // search's outcome, which throwOnFailure rethrows if it failed; any other label is an
        // invalid state.
        if (label != 0) {
            if (label != 1) {
                throw ThrowableFactory.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Clear the previous result before running the image search on the client's dispatcher
            this.viewModel.loadState.setValue(null);
            final GoogleLensClient client = this.viewModel.clientProvider.get();
            final GoogleLensOption option = this.option;
            // The label must become 1 before withContext, so a later resumption takes the step-1
            // branch instead of clearing the state and searching again.
            this.label = 1;
            result = WithContextHelper.withContext(this, client.dispatcher, new GoogleLensClient$searchImage$2(client, option, null));
            if (result == coroutineSuspended)
                return coroutineSuspended;
        }
        // Reached either straight away when withContext finishes without suspending, or on
        // resumption, so both paths store the search result.
        this.viewModel.loadState.setValue(result);
        return UnitValue.INSTANCE;
    }
}
