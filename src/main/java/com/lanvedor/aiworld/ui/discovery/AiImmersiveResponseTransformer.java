/*
 * Rewrites a single ResponseItem for the immersive view according to its runtime type. A
 * ResponseHeader is copied with one TextItem whose string resource depends on its type. A
 * ResponseFooter is replaced by a footer holding only EmptyItem. A BotResponse has its items
 * mapped to UI items on the resolved dispatcher and is rebuilt with its text and isComplete; null
 * returns null, and any other type throws. Only the BotResponse case can suspend, so
 * TransformContinuation carries the response in L$0 across label 1.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.LangUtils;
import X.CoroutineScopeHolder;
import X.Continuation;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ArrayListUtils;
import X.ComponentResolver;
import X.BotResponse;
import X.ResponseHeader;
import X.ResponseFooter;
import X.TextItem;
import X.EmptyItem;
import X.TransformContinuation;
import X.ResponseItem;

import com.pelnerio.R;

public final class AiImmersiveResponseTransformer {
    /**
     * Dispatcher that the item mapping runs on; it is resolved once, when the transformer is
     * created.
     */
    public final CoroutineScopeHolder dispatcher = ComponentResolver.resolveDispatcher();

    public final Object invoke(ResponseItem ko, Continuation w) {
        BotResponse botResponse;
        TransformContinuation oz;
        ResponseItem footer;
        // Reuse the caller's continuation when it is being resumed (high label bit set)
        if (w instanceof TransformContinuation) {
            oz = (TransformContinuation) w;
            int i = oz.label;
            // Example: a resumed continuation arrives with label Integer.MIN_VALUE + 1; clearing
            // the bit leaves 1, so the switch goes to the resume case.
            if ((Integer.MIN_VALUE & i) != 0) {
                oz.label = i - Integer.MIN_VALUE;
            } else {
                // A TransformContinuation without the bit set belongs to another call, so a new
                // one wraps it instead of reusing its state.
                oz = new TransformContinuation(this, w);
            }
        } else {
            oz = new TransformContinuation(this, w);
        }
        Object result = oz.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (oz.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                if (ko instanceof ResponseHeader) {
                    ResponseHeader bj = (ResponseHeader) ko;
                    Boolean bool = bj.isVisible;
                    String str = bj.title;
                    Integer num = bj.type;
                    // type is unboxed here, so a header must carry a non-null type.
                    int typeValue = num.intValue();
                    int i2 = R.string.APKTOOL_DUMMYVAL_0x7f1202ca;
                    // Type 1 keeps the default string and type 0 switches to the other resource;
                    // any other value throws an illegal-argument error.
                    if (typeValue != 0) {
                        if (typeValue != 1) {
                            throw ArrayListUtils.createIllegalArgument();
                        }
                    } else {
                        i2 = R.string.APKTOOL_DUMMYVAL_0x7f1209d0;
                    }
                    // The copy keeps the visibility, type, leading and trailing values, title and
                    // subtitle; only the text list is replaced.
                    return new ResponseHeader(bool, num, bj.leadingRes, bj.trailingRes, LangUtils.listOf(new TextItem(i2)), str, bj.subtitle);
                }
                if (ko instanceof ResponseFooter) {
                    footer = new ResponseFooter(LangUtils.listOf(EmptyItem.INSTANCE));
                } else {
                    if (!(ko instanceof BotResponse)) {
                        // A null item is returned as null, while an unknown non-null type is
                        // rejected.
                        if (ko != null) {
                            throw ArrayListUtils.createIllegalArgument();
                        }
                        return null;
                    }
                    BotResponse bi = (BotResponse) ko;
                    CoroutineScopeHolder dispatcher = this.dispatcher;
                    AiImmersiveResponseTransformer$invoke$3$uiItems$1 o = new AiImmersiveResponseTransformer$invoke$3$uiItems$1(bi, null);
                    // The response is saved before the switch so the resume case can rebuild it,
                    // and label 1 routes the resumption there.
                    oz.L$0 = bi;
                    oz.label = 1;
                    Object objWithContext = ContextSwitcher.withContext(oz, dispatcher, o);
                    if (objWithContext == suspended) {
                        return suspended;
                    }
                    // withContext returned without suspending, so the mapped list is used right
                    // away.
                    botResponse = bi;
                    result = objWithContext;
                    String str2 = botResponse.text;
                    return new BotResponse(result, str2, botResponse.isComplete);
                }
                return footer;
            case 1:
                // On resumption the saved response supplies text and isComplete, and result holds
                // the mapped list after the failure check.
                botResponse = (BotResponse) oz.L$0;
                ResultUtils.throwOnFailure(result);
                String text = botResponse.text;
                return new BotResponse(result, text, botResponse.isComplete);
            default:
                // Any other label is an invalid resumption.
                throw CollectionUtils.createIllegalState();
        }
    }
}
