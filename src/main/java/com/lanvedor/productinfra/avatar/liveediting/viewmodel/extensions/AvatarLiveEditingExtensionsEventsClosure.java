/*
 * Runs as a coroutine body that creates a LiveEditingEvent for its scope, puts it at the front of
 * the shared events list and then passes a LiveEditingEventCollector to ScopedRunner.runScoped.
 * create stores its first argument as the scope and keeps the same events holder. invokeSuspend
 * uses label as a two-state machine: state 0 sets up and may suspend, and state 1 finishes after
 * checking the resumed value.
 */
package com.lanvedor.productinfra.avatar.liveediting.viewmodel.extensions;

import X.Continuation;
import X.CollectionUtils;
import X.CoroutineInvoker;
import X.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LiveEditingEvent;
import X.LiveEditingEventCollector;
import X.LiveEditingEvents;
import X.ResultUtils;
import X.ScopedRunner;
import X.SuspendLambda;
import X.Unit;

public final class AvatarLiveEditingExtensionsEventsClosure extends SuspendLambda implements Function2 {
    /**
     * Scope handed over by create; state 0 reads it to build the event and to run the collector.
     */
    public Object spilledScope;
    public int label;
    public final LiveEditingEvents thisEvents;

    public AvatarLiveEditingExtensionsEventsClosure(LiveEditingEvents liveEditingEvents, Continuation continuation) {
        super(2, continuation);
        this.thisEvents = liveEditingEvents;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LiveEditingEvents liveEditingEvents = this.thisEvents;
        AvatarLiveEditingExtensionsEventsClosure closure = new AvatarLiveEditingExtensionsEventsClosure(liveEditingEvents, continuation);
        closure.spilledScope = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AvatarLiveEditingExtensionsEventsClosure) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.spilledScope;
            LiveEditingEvent liveEditingEvent = new LiveEditingEvent(coroutineScope);
            // Inserted at index 0, so the new event sits ahead of every entry already in the list
            // rather than after them.
            this.thisEvents.events.add(0, liveEditingEvent);
            LiveEditingEvents liveEditingEvents = this.thisEvents;
            LiveEditingEventCollector liveEditingEventCollector = new LiveEditingEventCollector(liveEditingEvents, liveEditingEvent);
            // Raised before runScoped so that a suspended run resumes into the state-1 branch and
            // the event is not inserted twice.
            this.label = 1;
            if (ScopedRunner.runScoped(this, liveEditingEventCollector, coroutineScope) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Rethrows a failure delivered on resumption; on success the body returns Unit.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CollectionUtils.illegalStateException();
        }
        return Unit.INSTANCE;
    }
}
