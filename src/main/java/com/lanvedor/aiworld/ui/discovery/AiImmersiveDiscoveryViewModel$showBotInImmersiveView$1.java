/*
 * Converts an AiImmersiveDataItem into a BotUiItem on another dispatcher, then hands that item to
 * a second coroutine that places it in the view model's bot list. On the first pass (label 0) it
 * switches to the dispatcher from the view model's dispatcherProvider and runs the mapping closure
 * there. If that switch suspends, the resumed pass (label 1) receives the mapped item as its
 * argument. Both paths then record fromAiHomeInTab on the view model and launch
 * showBotInImmersiveView$2 in the view-model scope, asking it to start bot interaction.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.Continuation;
import X.DispatcherHolder;
import X.CoroutineConfig;
import X.ComponentBinder;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.ViewModelScopes;
import X.Preconditions2;
import X.AiImmersiveDataItem;
import X.BotPersonalizationData;
import X.BotUiItem;

import com.lanvedor.util.Log;

public final class AiImmersiveDiscoveryViewModel$showBotInImmersiveView$1 extends SuspendLambda implements Function2 {
    public final String $aiHomeCategory;
    public final BotPersonalizationData $botPersonalizationData;
    public final boolean $fromAiHomeInTab;
    public final AiImmersiveDataItem $aiImmersiveDataItem;
    /**
     * Resume point: 0 before the context switch and 1 once it has started; the caller passes no
     * other value.
     */
    public int label;
    public final AiImmersiveDiscoveryViewModel this$0;

    public AiImmersiveDiscoveryViewModel$showBotInImmersiveView$1(AiImmersiveDataItem dataItem, BotPersonalizationData v, AiImmersiveDiscoveryViewModel model, String s, Continuation w, boolean z) {
        super(2, w);
        this$0 = model;
        $botPersonalizationData = v;
        $aiHomeCategory = s;
        $fromAiHomeInTab = z;
        $aiImmersiveDataItem = dataItem;
    }

    /**
     * Builds a fresh instance with the same captured values, so each run starts at label 0; the
     * incoming receiver object is not kept.
     */
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        AiImmersiveDiscoveryViewModel model = this$0;
        BotPersonalizationData v = $botPersonalizationData;
        String s = $aiHomeCategory;
        boolean z = $fromAiHomeInTab;
        AiImmersiveDataItem dataItem = $aiImmersiveDataItem;
        return new AiImmersiveDiscoveryViewModel$showBotInImmersiveView$1(dataItem, v, model, s, continuation, z);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Binds a new instance to the given continuation and runs it at once with Unit as its
        // starting result.
        return ((AiImmersiveDiscoveryViewModel$showBotInImmersiveView$1) CoroutineInvoker.create(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object o1 = o;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Any label other than 0 or 1 means an out-of-order resumption, so it throws.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.createIllegalState();
            }
            // On resume the argument is the withContext result; throwOnFailure rethrows it if the
            // mapping failed.
            ResultUtils.throwOnFailure(o);
        } else {
            ResultUtils.throwOnFailure(o);
            DispatcherHolder dispatcher = ComponentBinder.getDispatcher(this$0.dispatcherProvider);
            AiImmersiveDataItem dataItem = $aiImmersiveDataItem;
            AiImmersiveDiscoveryViewModelShowBotInImmersiveViewUiItemClosure1x1 o2 = new AiImmersiveDiscoveryViewModelShowBotInImmersiveViewUiItemClosure1x1(dataItem, null);
            // The label is set before the call so that, if withContext suspends, the resumption
            // enters the label 1 branch instead of mapping again.
            this.label = 1;
            o1 = ContextSwitcher.withContext(this, dispatcher, o2);
            if (o1 == suspended) {
                return suspended;
            }
        }
        // On either path o1 now holds the mapped item, which is cast to BotUiItem when it is
        // passed on.
        Object uiItem = o1;
        AiImmersiveDiscoveryViewModel model = this$0;
        BotPersonalizationData v = $botPersonalizationData;
        String s = $aiHomeCategory;
        boolean z = $fromAiHomeInTab;
        Log.i("AiImmersiveDiscoveryViewModel/showBotInImmersiveView");
        // Stored on the view model so the unhide flow can read it back when it relaunches the
        // second step.
        model.fromAiHomeInTab = z;
        CoroutineConfig config = ViewModelScopes.getViewModelScope(model);
        // The final true is shouldStartBotInteraction; the unhide flow launches the same class
        // with false.
        Preconditions2.launch(new AiImmersiveDiscoveryViewModel$showBotInImmersiveView$2(v, this$0, (BotUiItem) uiItem, s, null, true), config);
        return Unit.INSTANCE;
    }
}
