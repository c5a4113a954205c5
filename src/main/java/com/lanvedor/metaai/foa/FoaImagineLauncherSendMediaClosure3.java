/*
 * Runs the media-sending step for a launcher by passing a FoaImagineLauncherSendMediaWorker to
 * WithContextHelper.withContext along with the launcher's scopeHolder, then completes with Unit.
 * It is a two-state machine driven by label. State 0 builds and starts the worker and may suspend;
 * state 1 is where execution resumes once the worker is done. The four captured fields go to the
 * worker unchanged, so any shared state lives in those objects rather than here.
 */
package com.lanvedor.metaai.foa;

import X.ChatInfo;
import X.Continuation;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.FoaImagineLauncher;
import X.Function2;
import X.ResultHolder;
import X.ResultUtils;
import X.SendListenerHolder;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X.WithContextHelper;

public final class FoaImagineLauncherSendMediaClosure3 extends SuspendLambda implements Function2 {
    /**
     * Resume state: 0 before the worker is launched and 1 after it. Any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final FoaImagineLauncher launcher;
    public final ResultHolder result;
    public final ChatInfo jid;
    public final SendListenerHolder listenerHolder;

    public FoaImagineLauncherSendMediaClosure3(ResultHolder resultHolder, ChatInfo jid, SendListenerHolder sendListenerHolder, FoaImagineLauncher foaImagineLauncher, Continuation continuation) {
        super(2, continuation);
        this.launcher = foaImagineLauncher;
        this.result = resultHolder;
        this.jid = jid;
        this.listenerHolder = sendListenerHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same four captured values, bound to the given
        // continuation. The first argument is not used.
        return new FoaImagineLauncherSendMediaClosure3(this.result, this.jid, this.listenerHolder, this.launcher, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Gets an instance from CoroutineUtils.create using the continuation in obj2, then starts
        // its state machine with Unit as the initial result.
        return ((FoaImagineLauncherSendMediaClosure3) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                CoroutineScopeHolder scopeHolder = this.launcher.scopeHolder;
                FoaImagineLauncherSendMediaWorker foaImagineLauncherSendMediaWorker = new FoaImagineLauncherSendMediaWorker(this.result, this.jid, this.listenerHolder, this.launcher, null);
                // label has to change before the call. If withContext suspends, the later resume
                // re-enters invokeSuspend and must land in case 1 rather than launch a second
                // worker.
                this.label = 1;
                if (WithContextHelper.withContext(this, scopeHolder, foaImagineLauncherSendMediaWorker) == coroutineSingleton) {
                    return coroutineSingleton;
                }
                break;
            case 1:
                // On resume, obj holds the worker's outcome. A failure is rethrown here; a success
                // is dropped and Unit is returned.
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ThrowableFactory.illegalResumeException();
        }
        return Unit.INSTANCE;
    }
}
