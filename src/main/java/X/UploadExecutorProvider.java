package X;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/** Gives an uploader the executor its transfer callbacks run on (the thread that reports them). */
public final class UploadExecutorProvider implements Function0<Executor> {
    public final Object uploader;

    public UploadExecutorProvider(Object uploader) {
        this.uploader = uploader;
    }

    @Override
    public Executor invoke() {
        // Runs each callback at once on the thread that reports it; there is no thread switch, so
        // a slow callback holds that thread up.
        return Runnable::run;
    }
}
