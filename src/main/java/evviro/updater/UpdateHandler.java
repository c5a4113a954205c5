package evviro.updater;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Holds the context and a main-thread handler, so that work done off the main thread can post UI
 * updates such as the progress dialog.
 */
public class UpdateHandler implements Runnable {

    public final Context CONTEXT;
	
    /**
     * Bound to the main looper, so posted runnables always run on the UI thread whichever thread
     * created this object.
     */
    public Handler HANDLER = new Handler(Looper.getMainLooper());
	
	public ProgressDialog PROGRESSDIALOG;

    public UpdateHandler(Context context) {
		this.CONTEXT = context;
    }

    @Override
    public void run() {

    }

	public static void initService(Context context) {
	}

    public native boolean getVersion(String link);

    /**
     * Carries the handler, context and link that the native download and install steps use.
     */
    public static class DownloadTask implements Runnable {

        public final Context CONTEXT;
        public final UpdateHandler UPDATEHANDLER;
        public final String LINK;

        public DownloadTask(UpdateHandler updateHandler, Context context, String link) {
            this.UPDATEHANDLER = updateHandler;
            this.CONTEXT = context;
            this.LINK = link;
        }

        @Override
        public native void run();

        public native File downloadFile();

        public native void installFile(File file);
    }

}
