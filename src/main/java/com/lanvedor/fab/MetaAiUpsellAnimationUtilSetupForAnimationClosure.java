/*
 * Suspend-lambda coroutine that waits three seconds, then records that the upsell animation ran
 * and hides the mini FAB. The label field tracks where a resumed call picks up: the first entry
 * (label 0) sets label to 1 before delaying, so the resumed call skips to the preference updates.
 * The run count and last-run timestamp are both written through the owner's lazily obtained
 * preferences holder.
 */
package com.lanvedor.fab;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.DelayKt;
import X.Function2;
import X.IteratorUtils;
import X.Lazy;
import X.MetaAiUpsellAnimationUtil;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.UpsellPrefsHolder;
import X.ViewModelLazy;

import com.lanvedor.ExtendedMiniFab;

public final class MetaAiUpsellAnimationUtilSetupForAnimationClosure extends SuspendLambda implements Function2 {
    /**
     * Resumption state: 0 on first entry, 1 after the delay has been requested; invokeSuspend
     * rejects any other value.
     */
    public int label;
    public final MetaAiUpsellAnimationUtil owner;
    public final ExtendedMiniFab expandedMiniFab;

    public MetaAiUpsellAnimationUtilSetupForAnimationClosure(ExtendedMiniFab expandedMiniFab, MetaAiUpsellAnimationUtil owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.expandedMiniFab = expandedMiniFab;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MetaAiUpsellAnimationUtil owner = this.owner;
        ExtendedMiniFab expandedMiniFab = this.expandedMiniFab;
        return new MetaAiUpsellAnimationUtilSetupForAnimationClosure(expandedMiniFab, owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // CoroutineInvoker.create yields a fresh instance bound to the given completion, which is
        // then started with Unit so it begins at label 0.
        return ((MetaAiUpsellAnimationUtilSetupForAnimationClosure) CoroutineInvoker.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewModelLazy upsellPrefs;
        int animationCount;
        int newAnimationCount;
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                // On a first entry this rethrows if the incoming result is a failure.
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                // If delay suspends, COROUTINE_SUSPENDED is returned and invokeSuspend is
                // re-entered with label 1 once three seconds pass.
                if (DelayKt.delay(this, 3000L) == coroutinesuspended) {
                    return coroutinesuspended;
                }
                break;
            case 1:
                // On the resumed path a failed delay (for example, cancellation) surfaces here
                // instead of updating the preferences.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.createIllegalStateException();
        }

        upsellPrefs = ((UpsellPrefsHolder)Lazy.get(this.owner.upsellPrefs)).prefsLazy;
        // Reads the stored count, for example 5, so the value written below becomes 6.
        animationCount = IteratorUtils.getInt(CursorUtils.getPrefs(upsellPrefs), "upsell_animation_count");
        // Math.max keeps the count from wrapping at Integer.MAX_VALUE
        newAnimationCount = Math.max(animationCount, animationCount + 1);
        CursorUtils.putInt(IteratorUtils.edit(upsellPrefs), "upsell_animation_count", newAnimationCount);
        UpsellPrefsHolder prefsHolder = (UpsellPrefsHolder)Lazy.get(this.owner.upsellPrefs);
        this.owner.timeSource.provider.get();
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the wall-clock time of this run alongside the count.
        IteratorUtils.putLong(IteratorUtils.edit(prefsHolder.prefsLazy), "upsell_last_animation_timestamp_ms", currentTimeMillis);
        this.expandedMiniFab.hide();
        return Unit.INSTANCE;
    }
}
