/*
 * Sends the first generated media result to one chat. A VIDEO result goes through a
 * MediaUploadTask built from the launcher's services; any other type goes to
 * FoaImagineLauncher.sendImage. The worker runs as a single-state suspend body, started by
 * FoaImagineLauncherSendMediaClosure3 inside the launcher's scopeHolder context, and it never
 * suspends itself. On the video path, a SendMediaCallable is submitted to AsyncRunner, and its
 * TaskCallback, when not null, becomes the task's listener before run() is called.
 */
package com.lanvedor.metaai.foa;

import X.AbConfig;
import X.AsyncRunner;
import X.ChatInfo;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineUtils;
import X.FileStorage;
import X.FoaImagineLauncher;
import X.Function2;
import X.LazyUtils;
import X.MediaOrigin;
import X.MediaRepository;
import X.MediaResult;
import X.MediaTask;
import X.MediaType;
import X.MediaUploadTask;
import X.ResultHolder;
import X.ResultUtils;
import X.SendListenerHolder;
import X.SendMediaCallable;
import X.SuspendLambda;
import X.TaskCallback;
import X.ThrowableFactory;
import X.TrayStatsHelper;
import X.Unit;

import java.io.File;

public final class FoaImagineLauncherSendMediaWorker extends SuspendLambda implements Function2 {
    public int label;
    public final ResultHolder result;
    public final FoaImagineLauncher launcher;
    public final ChatInfo jid;
    public final SendListenerHolder listenerHolder;

    public FoaImagineLauncherSendMediaWorker(ResultHolder resultHolder, ChatInfo jid, SendListenerHolder sendListenerHolder, FoaImagineLauncher foaImagineLauncher, Continuation continuation) {
        super(2, continuation);
        this.result = resultHolder;
        this.launcher = foaImagineLauncher;
        this.jid = jid;
        this.listenerHolder = sendListenerHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FoaImagineLauncherSendMediaWorker(this.result, this.jid, this.listenerHolder, this.launcher, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FoaImagineLauncherSendMediaWorker) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is only state 0; a second resume throws.
        if (this.label != 0) {
            throw ThrowableFactory.illegalResumeException();
        }
        ResultUtils.throwOnFailure(obj);
        // Only the first entry of result.results is sent; any later entries are ignored by this
        // worker.
        MediaResult result = (MediaResult) CollectionUtils3.first(this.result.results);
        if (result.type == MediaType.VIDEO) {
            FileStorage storage = this.launcher.storage;
            // Start from a fresh temporary file
            File file = storage.getFile("tmp-animate.mp4");
            // A file left behind under this name is deleted, and the handle is fetched again from
            // storage under the same name, so the task gets that name with the old file removed.
            if (file.exists()) {
                file.delete();
                file = storage.getFile("tmp-animate.mp4");
            }
            // The three lazily held services are resolved only on the video path, so sending an
            // image never touches them.
            TrayStatsHelper trayStatsHelper = (TrayStatsHelper) LazyUtils.get(this.launcher.trayStatsHelper);
            AbConfig abConfig = (AbConfig) LazyUtils.get(this.launcher.abConfig);
            MediaRepository mediaRepository = (MediaRepository) LazyUtils.get(this.launcher.repository);
            // The task is given the temporary file, the result's path and the fixed type
            // "video/mp4", and it is tagged with MediaOrigin.FOA_IMAGINE.
            MediaTask task = new MediaUploadTask(mediaRepository, trayStatsHelper, this.launcher.backendProvider.get(), abConfig, this.launcher.callbacks, MediaOrigin.FOA_IMAGINE, this.launcher.options, file, result.path, "video/mp4");
            // The callable receives the same temporary file as the task. Its value is read with
            // get() before the task runs, so a non-null listener is attached before run() begins.
            TaskCallback callback = AsyncRunner.submit(new SendMediaCallable(result, this.jid, this.listenerHolder, this.launcher, file)).get();
            if (callback != null) {
                task.setListener(callback);
            }
            // run() executes on this coroutine's thread, and the worker returns Unit only after it
            // comes back.
            task.run();
        } else {
            FoaImagineLauncher.sendImage(result, this.jid, this.listenerHolder, this.launcher);
        }
        return Unit.INSTANCE;
    }
}
