/*
 * Waits on the AI creation view model's action flow and then either shows the avatar or reports a
 * failure. The only suspension point is AiCreationViewModelKt.awaitResult. Its value comes back
 * either directly or as result after resumption, and both paths meet at the cast to AvatarResult.
 * A non-null avatar starts SharedVoiceSelectorFragment$showAvatar$1 with the fragment's lifecycle
 * context. A null result passes the creation view model to ErrorHandler.handle.
 */
package com.lanvedor.bot.product.creation;

import X.AvatarFlow;
import X.AvatarResult;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorHandler;
import X.FragmentResourceHelper;
import X.Function2;
import X.LifecycleContext;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModel;
import com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModelKt;

public final class SharedVoiceSelectorFragment$onViewCreated$5 extends SuspendLambda implements Function2 {
    public int label;
    public final SharedVoiceSelectorFragment this$0;

    public SharedVoiceSelectorFragment$onViewCreated$5(SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedVoiceSelectorFragment$onViewCreated$5(this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SharedVoiceSelectorFragment$onViewCreated$5) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            AvatarFlow avatarFlow = AiCreationViewModel.actionFlow(this$0.aiCreationViewModel);
            this.label = 1;
            // The returned value is written back into result so that the non-suspending path and
            // the resumed path share the code below.
            result = AiCreationViewModelKt.awaitResult(this, avatarFlow);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AvatarResult avatar = (AvatarResult) result;
        SharedVoiceSelectorFragment fragment = this$0;
        // The avatar work is handed to Preconditions2.launchCoroutine instead of running inline in
        // this block.
        if (avatar != null) {
            LifecycleContext lifecycleContext = FragmentResourceHelper.lifecycleContext(fragment);
            Preconditions2.launchCoroutine(new SharedVoiceSelectorFragment$showAvatar$1(avatar, this$0, null), lifecycleContext);
        } else {
            ErrorHandler.handle(fragment.creationViewModel);
        }
        return Unit.INSTANCE;
    }
}
