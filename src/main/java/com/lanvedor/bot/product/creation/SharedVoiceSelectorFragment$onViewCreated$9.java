/*
 * Collects selectedVoice through FlowLifecycle.lifecycleFlow and writes each voice into the
 * fragment's title and description views and into the view passed in. A null voice clears all
 * three instead of being skipped. Each view field is read for null on every emission, so a view
 * that is null at that moment is simply left out.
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

import X.Voice;

import android.view.View;

/**
 * Follows the selected voice while the view is started: its name goes to the title and to the
 * root view's content description (read out by accessibility), its locale to the description line.
 */
public final class SharedVoiceSelectorFragment$onViewCreated$9 extends SuspendLambda implements Function2 {
    public int label;
    public final SharedVoiceSelectorFragment this$0;
    /**
     * The view passed in at construction, whose content description follows the voice name.
     */
    public final View $view;

    public SharedVoiceSelectorFragment$onViewCreated$9(View view, SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
        this.$view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Passes the same view and fragment on, so the new instance writes to the same views.
        return new SharedVoiceSelectorFragment$onViewCreated$9($view, this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SharedVoiceSelectorFragment$onViewCreated$9) create(value, (Continuation) SuspendLambda.handle((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            label = 1;
            kotlinx.coroutines.flow.Flow voiceFlow = FlowLifecycle.lifecycleFlow(this$0, ComponentBinder.viewModel(this$0).selectedVoice);
            kotlinx.coroutines.flow.FlowCollector showVoice = (value, continuation) -> {
                Voice voice = (Voice) value;
                if (this$0.voiceOptionTitle != null) {
                    // A null voice sets null text, which empties the title.
                    this$0.voiceOptionTitle.setText(voice != null ? voice.name : null);
                }
                if (this$0.voiceOptionDescription != null) {
                    this$0.voiceOptionDescription.setText(voice != null ? voice.locale : null);
                }
                // $view is set once in the constructor, so it is used without a null check, unlike
                // the two text views.
                $view.setContentDescription(voice != null ? voice.name : null);
                return kotlin.Unit.INSTANCE;
            };
            if (voiceFlow.collect(showVoice, this) == coroutineSingletons) {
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
