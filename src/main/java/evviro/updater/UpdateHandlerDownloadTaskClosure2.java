/*
 * Posted once a download ends. On the main thread it closes the progress dialog, then either
 * passes the file to DownloadTask.installFile or shows a failure toast.
 */
package evviro.updater;

import android.widget.Toast;
import java.io.File;

public class UpdateHandlerDownloadTaskClosure2 implements Runnable {
    final UpdateHandler.DownloadTask downloadTask;
    final File file;
        @Override
        public void run() {
            // The download is over: the dialog goes, and the file is installed.
            if (downloadTask.UPDATEHANDLER.PROGRESSDIALOG != null) {
                downloadTask.UPDATEHANDLER.PROGRESSDIALOG.dismiss();
            }
            // downloadFile returns null on any failure and has already deleted the partial file by
            // then.
            if (file != null) {
                downloadTask.installFile(file);
            } else {
                Toast.makeText(downloadTask.CONTEXT, "The update could not be downloaded", Toast.LENGTH_SHORT).show();
            }
        }
        UpdateHandlerDownloadTaskClosure2(UpdateHandler.DownloadTask updateHandlerDownloadTask, File file) {
            this.downloadTask = updateHandlerDownloadTask;
            this.file = file;
        }
    }
