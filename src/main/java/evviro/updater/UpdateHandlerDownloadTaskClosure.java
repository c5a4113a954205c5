/*
 * Posted by downloadFile on each change of percent, it moves the shared progress dialog to that
 * percent on the main thread.
 */
package evviro.updater;

public class UpdateHandlerDownloadTaskClosure implements Runnable {
    final UpdateHandler.DownloadTask downloadTask;
    final int progress;

        UpdateHandlerDownloadTaskClosure(UpdateHandler.DownloadTask updateHandlerDownloadTask, int i) {
            this.downloadTask = updateHandlerDownloadTask;
            this.progress = i;
        }

        @Override
        public void run() {
            // Skipped while the dialog field is still unset.
            if (downloadTask.UPDATEHANDLER.PROGRESSDIALOG != null) {
                downloadTask.UPDATEHANDLER.PROGRESSDIALOG.setProgress(progress);
            }
        }
    }
