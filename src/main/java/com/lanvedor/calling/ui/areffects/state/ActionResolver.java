/*
 * Resolves a pair of sessions (earlier, newer), an ArEffectsMode and an ArEffectsRequest into one
 * outcome: an ArEffectsUpdate with a flag, ArEffectsSelected, ArEffectsNoOp or ArEffectsPending.
 * Each invoke creates a fresh resolver that carries the same CallArEffectsStateHolder and runs at
 * once. The holder's lastEffectId is shared state: it is read to tell whether an effect id is new
 * and written whenever one is.
 */
package com.lanvedor.calling.ui.areffects.state;

import X.ArEffectsMode;
import X.ArEffectsNoOp;
import X.ArEffectsPending;
import X.ArEffectsRequest;
import X.ArEffectsSelected;
import X.ArEffectsSession;
import X.ArEffectsUpdate;
import X.ArrayListUtils;
import X.BranchErrors;
import X.CallArEffectsStateHolder;
import X.CoroutineContinuation;
import X.CoroutineLambda;
import X.ErrorFactory;
import X.ObjectChecks;
import X.ObjectPair;
import X.ProductSessionInfo;
import X.QuadFunction;
import X.ResultUtils;
import X.UnitValue;

public final class ActionResolver extends CoroutineLambda implements QuadFunction {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    /**
     * Shared across invocations; it remembers the last effect id treated as new, so a repeat of
     * that id is not handled as new again.
     */
    public final CallArEffectsStateHolder holder;

    public ActionResolver(CallArEffectsStateHolder callArEffectsStateHolder, CoroutineContinuation continuation) {
        super(4, continuation);
        this.holder = callArEffectsStateHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CoroutineContinuation continuation = (CoroutineContinuation) obj4;
        ActionResolver resolver = new ActionResolver(this.holder, continuation);
        resolver.L$0 = obj;
        resolver.L$1 = obj2;
        resolver.L$2 = obj3;
        return resolver.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ErrorFactory.illegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        ObjectPair pair = (ObjectPair) this.L$0;
        ArEffectsMode mode = (ArEffectsMode) this.L$1;
        ArEffectsRequest request = (ArEffectsRequest) this.L$2;
        ArEffectsSession next = (ArEffectsSession) pair.second;
        String previousEffectId = ((ArEffectsSession) pair.first).effectId;
        String effectId = next.effectId;
        // An id counts as not new when the earlier id is empty, equals the newer id, or equals
        // lastEffectId; for example, earlier "a", newer "b" and lastEffectId "b" take this branch.
        resolve: {
            // No new effect to apply: decide from the pending request and the mode
            if (previousEffectId.length() <= 0 || previousEffectId.equals(effectId) || ObjectChecks.areEqual(effectId, this.holder.lastEffectId)) {
                // An active request that is not cancelled gives an update flagged false; a
                // cancelled one whose target differs from the newer product id, or whose product
                // is null, breaks out to the update flagged true.
                if (request.active) {
                    if (!request.cancelled) {
                        return new ArEffectsUpdate(false, effectId);
                    }
                    String targetId = request.targetId;
                    ProductSessionInfo product = next.product;
                    if (!ObjectChecks.areEqual(targetId, product != null ? product.productId : null)) {
                        break resolve;
                    }
                }
                // Ordinal 0 selects the effect, ordinal 2 yields a no-op, ordinal 1 yields a no-op
                // only for a present but unavailable product, and any other ordinal throws.
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        return ArEffectsNoOp.INSTANCE;
                    }
                    if (ordinal != 1) {
                        throw BranchErrors.unreachable();
                    }
                    ProductSessionInfo product = next.product;
                    if (product != null && !product.available) {
                        return ArEffectsNoOp.INSTANCE;
                    }
                }
                return new ArEffectsSelected(effectId);
            }

            // The id is recorded before the availability check, so even a pending result marks it
            // as seen and the next emission with the same id takes the branch above.
            holder.lastEffectId = effectId;
            ProductSessionInfo product = next.product;
            // A new effect id requires product info; a null product throws.
            if (product == null) {
                throw ArrayListUtils.unexpectedNull();
            }
            if (!product.available) {
                return ArEffectsPending.INSTANCE;
            }
        }

        // Reached for a new id with an available product, or after the break for a cancelled
        // request aimed at another product.
        return new ArEffectsUpdate(true, effectId);
    }
}
