package evviro.updater;

import java.io.File;

/**
 * Runnable that pairs a download task with one file.
 */
public class UpdateHandlerDownloadTaskClosure2 implements Runnable {
    final UpdateHandler.DownloadTask downloadTask;
    final File file;
        @Override
        public native void run();
        UpdateHandlerDownloadTaskClosure2(UpdateHandler.DownloadTask updateHandlerDownloadTask, File file) {
            this.downloadTask = updateHandlerDownloadTask;
            this.file = file;
        }
    }
