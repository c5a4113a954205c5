/*
 * Runs as a suspendable block with a FlowScope receiver, resuming across suspensions through label
 * and the three L$ fields. On first entry it registers a ConfigListener, built from the AbConfig
 * and the scope, on a ConfigObserver from the ServiceLocator, and reads boolean config 14837. It
 * passes that value to awaitReady on the scope. It then collects a FlowBlock made of the listener
 * and observer into the scope. It ends with Unit once collection completes.
 */
package com.lanvedor.gapenforcement.utils;

import X.AbConfig;
import X.ConfigListener;
import X.ConfigObserver;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowBlock;
import X.FlowScope;
import X.FlowUtils;
import X.FragmentResourceHelper;
import X.Function2;
import X.ResultUtils;
import X.ServiceLocator;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class ABPropsXKt$isGapEnforcementEnabledFlow$1 extends SuspendLambda implements Function2 {
    /**
     * L$0 holds the FlowScope receiver, L$1 the observer and L$2 the listener. They are saved
     * before the first suspension so a resume can restore them.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * Label 0 is the first run, 1 means resumed after awaitReady, and 2 means resumed after
     * collect.
     */
    public int label;
    public final AbConfig $abProps;

    public ABPropsXKt$isGapEnforcementEnabledFlow$1(final AbConfig abConfig, final Continuation continuation) {
        super(2, continuation);
        this.$abProps = abConfig;
    }

    @Override
    public Object invoke(Object flowCollector, Object continuation) {
        // Each invocation builds a fresh instance through create and starts it with Unit as the
        // result.
        return ((ABPropsXKt$isGapEnforcementEnabledFlow$1) CoroutineInvoker.create(continuation, flowCollector, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        final AbConfig abConfig = this.$abProps;
        final ABPropsXKt$isGapEnforcementEnabledFlow$1 lambda = new ABPropsXKt$isGapEnforcementEnabledFlow$1(abConfig, continuation);
        // The receiver is stored in L$0 because invokeSuspend reads it as the FlowScope at label
        // 0.
        lambda.L$0 = receiver;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final FlowScope fs;
        ConfigObserver obs;
        ConfigListener listener;
        int label;

        label = this.label;
        // At label 2, collection has finished, so only a failure is rethrown before returning
        // Unit.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw ThrowableFactory.illegalState();
                }

                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            } else {
                // Restores the locals saved before awaitReady suspended.
                listener = (ConfigListener) this.L$2;
                obs = (ConfigObserver) this.L$1;
                fs = (FlowScope) this.L$0;

                ResultUtils.throwOnFailure(result);
            }
        } else {
            ResultUtils.throwOnFailure(result);
            final FlowScope fs2 = (FlowScope) this.L$0;
            obs = (ConfigObserver) ServiceLocator.get(67303);
            listener = new ConfigListener(this.$abProps, fs2, 1);

            // The listener is registered before the initial config value is read and handed to
            // awaitReady.
            obs.addListener(listener);
            final AbConfig abConfig = this.$abProps;
            final Boolean isEnabled = FragmentResourceHelper.getBooleanConfig(abConfig, 14837);

            this.L$0 = fs2;
            this.L$1 = obs;
            this.L$2 = listener;
            this.label = 1;

            // When awaitReady suspends, the marker is returned and the block resumes at label 1.
            if (fs2.awaitReady(isEnabled, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
            fs = fs2;
        }

        final ConfigListener finalListener = listener;
        final ConfigObserver finalObserver = obs;
        final FlowBlock mapped = new FlowBlock(finalListener, finalObserver);

        // The saved fields are cleared here because the label-2 path never reads them.
        this.L$0 = null;
        this.L$1 = null;
        this.L$2 = null;
        this.label = 2;

        // When collect does not suspend, the block finishes with Unit at once. Otherwise it
        // resumes later at label 2.
        if (FlowUtils.collect(this, mapped, fs) != coroutineSuspended) {
            return Unit.INSTANCE;
        }

        return coroutineSuspended;
    }
}
