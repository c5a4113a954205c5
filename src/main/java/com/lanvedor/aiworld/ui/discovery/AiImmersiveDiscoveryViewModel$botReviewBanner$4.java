/*
 * Merges one review banner into the per-bot banner map as the fold step of a scan. Each invoke
 * builds a fresh instance holding the previous map and the banner, then runs invokeSuspend once.
 * That copies the map into a new HashMap and puts the banner under banner.key, so the earlier map
 * is left unchanged.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.BotReviewBanner;
import X.IntegerConstants;
import X.ResultUtils;
import X.SuspendContinuation;
import X.SuspendLambdaBase;
import X.ThrowableFactory;
import X.TriFunction;
import X.UnitValue;

import java.util.Map;

public final class AiImmersiveDiscoveryViewModel$botReviewBanner$4 extends SuspendLambdaBase implements TriFunction {
    public Object L$0;
    public Object L$1;
    public int label;

    public AiImmersiveDiscoveryViewModel$botReviewBanner$4(SuspendContinuation w) {
        super(3, w);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        SuspendContinuation cont = (SuspendContinuation) c;
        AiImmersiveDiscoveryViewModel$botReviewBanner$4 copy = new AiImmersiveDiscoveryViewModel$botReviewBanner$4(cont);
        copy.L$0 = a;
        copy.L$1 = b;
        return copy.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so it only ever runs at label 0.
        if (label != 0) {
            throw ThrowableFactory.illegalCallState();
        }
        ResultUtils.throwOnFailure(result);
        Map map = (Map) L$0;
        BotReviewBanner banner = (BotReviewBanner) L$1;
        Map merged = IntegerConstants.newHashMap();
        merged.putAll(map);
        // A later banner with the same key replaces the earlier one: {a→A1} plus a banner A2 keyed
        // a gives {a→A2}.
        merged.put(banner.key, banner);
        return merged;
    }
}
