/*
 * Collects selectedIndex through FlowLifecycle.lifecycleFlow and, for each pair, shows or hides
 * the two arrows. The decision uses the current index (the pair's second value) and the size of
 * the "voice_options" list in the saved state. The collector runs inline with no suspension of its
 * own; only collect itself may suspend, and label makes a resume finish without collecting again.
 */
package com.lanvedor.bot.product.creation;

import X.CollectionUtils;
import X.ComponentBinder;
import X.Continuation;
import X.FlowLifecycle;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import X.NameValuePair;

import android.view.View;

import java.util.List;

/**
 * Follows the selected index while the view is started and shows an arrow only where there is
 * a voice to go to: the previous arrow after the first voice, the next arrow before the last.
 */
public final class SharedVoiceSelectorFragment$onViewCreated$8 extends SuspendLambda implements Function2 {
    public int label;
    public final SharedVoiceSelectorFragment this$0;

    public SharedVoiceSelectorFragment$onViewCreated$8(SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedVoiceSelectorFragment$onViewCreated$8(this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SharedVoiceSelectorFragment$onViewCreated$8) create(value, (Continuation) SuspendLambda.handle((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            label = 1;
            kotlinx.coroutines.flow.Flow indexFlow = FlowLifecycle.lifecycleFlow(this$0, ComponentBinder.viewModel(this$0).selectedIndex);
            kotlinx.coroutines.flow.FlowCollector showArrows = (value, continuation) -> {
                // Only the current index matters here; the previous index in first is ignored.
                int current = CollectionUtils.toInt(((NameValuePair) value).second);
                Object options = ComponentBinder.viewModel(this$0).savedStateHandle.get("voice_options");
                // Anything other than a List under "voice_options", null included, counts as zero
                // options, so the next arrow stays hidden.
                int count = options instanceof List ? ((List) options).size() : 0;
                if (this$0.previousArrow != null) {
                    // INVISIBLE rather than GONE keeps the arrow's space in the layout; index 0
                    // hides this arrow, any index from 1 up shows it.
                    this$0.previousArrow.setVisibility(current > 0 ? View.VISIBLE : View.INVISIBLE);
                }
                if (this$0.nextArrow != null) {
                    // With 3 options, index 0 or 1 shows the arrow and index 2 (the last) hides
                    // it; a negative index hides both arrows, as a count of 0 does for this one.
                    this$0.nextArrow.setVisibility(current >= 0 && current < count - 1 ? View.VISIBLE : View.INVISIBLE);
                }
                return kotlin.Unit.INSTANCE;
            };
            if (indexFlow.collect(showArrows, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label == 1) {
            ResultUtils.throwOnFailure(result);
        } else {
            throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
