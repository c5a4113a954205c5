/*
 * Starts sending a ready video file to one chat by running FoaImagineLauncherSendVideoWorker
 * through WithContextHelper.withContext with the launcher's scopeHolder, then completes with Unit.
 * It is a two-state label machine: state 0 launches the worker and may suspend, and state 1
 * resumes after the worker finishes. The BooleanRef is passed to the worker as the same object, so
 * whoever created it can read the send outcome from its element once this lambda completes.
 */
package com.lanvedor.metaai.foa;

import X.BooleanRef;
import X.ChatInfo;
import X.Continuation;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.FoaImagineLauncher;
import X.Function2;
import X.MediaResult;
import X.ResultUtils;
import X.SendListenerHolder;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X.WithContextHelper;

import java.io.File;

public final class FoaImagineLauncherSendVideoClosure extends SuspendLambda implements Function2 {
    public final FoaImagineLauncher launcher;
    /**
     * Mutable flag shared with the worker, which writes the send result into its element.
     */
    public final BooleanRef resultedInSend;
    public final ChatInfo jid;
    public final File videoFile;
    /**
     * The worker uses this only for its hasCaption and isReply flags, which it copies onto the
     * listener holder.
     */
    public final MediaResult image;
    public final SendListenerHolder listenerHolder;
    /**
     * 0 before the worker starts and 1 after it. Any other value throws on resume.
     */
    public int label;

    public FoaImagineLauncherSendVideoClosure(MediaResult mediaResult, ChatInfo jid, SendListenerHolder sendListenerHolder, FoaImagineLauncher foaImagineLauncher, File file, Continuation continuation, BooleanRef booleanRef) {
        super(2, continuation);
        this.launcher = foaImagineLauncher;
        this.resultedInSend = booleanRef;
        this.jid = jid;
        this.videoFile = file;
        this.image = mediaResult;
        this.listenerHolder = sendListenerHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor takes the continuation before the BooleanRef. The same ref object is
        // handed to the new instance.
        return new FoaImagineLauncherSendVideoClosure(this.image, this.jid, this.listenerHolder, this.launcher, this.videoFile, continuation, this.resultedInSend);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FoaImagineLauncherSendVideoClosure) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                CoroutineScopeHolder scopeHolder = this.launcher.scopeHolder;
                FoaImagineLauncherSendVideoWorker foaImagineLauncherSendVideoWorker = new FoaImagineLauncherSendVideoWorker(this.image, this.jid, this.listenerHolder, this.launcher, this.videoFile, null, this.resultedInSend);
                // label is set first so that a resume after suspension enters case 1 instead of
                // starting the worker again.
                this.label = 1;
                if (WithContextHelper.withContext(this, scopeHolder, foaImagineLauncherSendVideoWorker) == coroutineSingleton) {
                    return coroutineSingleton;
                }
                break;
            case 1:
                // Rethrows a worker failure carried in obj; otherwise completes with Unit.
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ThrowableFactory.illegalResumeException();
        }
        return Unit.INSTANCE;
    }
}
