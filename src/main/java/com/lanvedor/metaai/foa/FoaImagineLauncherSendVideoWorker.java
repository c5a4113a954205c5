/*
 * Sends a video file to a single chat through the launcher's lazily held MessageSender, records
 * whether the send went out, and reports the outcome to the SendListenerHolder. It runs without
 * suspending, as the body started by FoaImagineLauncherSendVideoClosure in the launcher's context.
 * The send result is written into the shared BooleanRef. The listener holder is then filled from
 * the image's caption and reply flags plus that result, and notifyListener is called last.
 */
package com.lanvedor.metaai.foa;

import X.BooleanRef;
import X.ChatInfo;
import X.Continuation;
import X.CoroutineUtils;
import X.CursorUtils;
import X.FoaImagineLauncher;
import X.Function2;
import X.LazyUtils;
import X.ListUtils;
import X.MediaResult;
import X.MessageSender;
import X.ResultUtils;
import X.SendListenerHolder;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

import com.lanvedor.util.Log;

import java.io.File;

public final class FoaImagineLauncherSendVideoWorker extends SuspendLambda implements Function2 {
    public final BooleanRef resultedInSend;
    public final FoaImagineLauncher launcher;
    public final ChatInfo jid;
    public final File videoFile;
    public final MediaResult image;
    public final SendListenerHolder listenerHolder;
    public int label;

    public FoaImagineLauncherSendVideoWorker(MediaResult mediaResult, ChatInfo jid, SendListenerHolder sendListenerHolder, FoaImagineLauncher foaImagineLauncher, File file, Continuation continuation, BooleanRef booleanRef) {
        super(2, continuation);
        this.resultedInSend = booleanRef;
        this.launcher = foaImagineLauncher;
        this.jid = jid;
        this.videoFile = file;
        this.image = mediaResult;
        this.listenerHolder = sendListenerHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FoaImagineLauncherSendVideoWorker(this.image, this.jid, this.listenerHolder, this.launcher, this.videoFile, continuation, this.resultedInSend);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FoaImagineLauncherSendVideoWorker) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 exists; a second resume throws.
        if (this.label != 0) {
            throw ThrowableFactory.illegalResumeException();
        }
        ResultUtils.throwOnFailure(obj);
        try {
            // sendVideo receives only the video file, a one-element recipient list and true. The
            // send counts as a success when CursorUtils.isNotNull holds for its return value.
            boolean success = CursorUtils.isNotNull(((MessageSender) LazyUtils.get(this.launcher.sender)).sendVideo(null, null, null, this.videoFile, null, ListUtils.listOf(this.jid), 0, 0, true));
            this.resultedInSend.element = success;
        } catch (Exception e) {
            Log.e("FoaImagineLauncher/Send Video Failed/e", e);
        }
        // The flag is read back from the shared ref, not from a local, so a value set before this
        // worker ran also counts.
        boolean sent = this.resultedInSend.element;
        this.listenerHolder.hasCaption = this.image.hasCaption;
        this.listenerHolder.isReply = this.image.isReply;
        // done is set to true even when the send failed. All fields are assigned before
        // notifyListener, so the listener sees them together.
        this.listenerHolder.done = true;
        this.listenerHolder.resultedInSend = sent;
        this.listenerHolder.notifyListener();
        return Unit.INSTANCE;
    }
}
