package evviro.updater;

import android.content.DialogInterface;

/**
 * Dialog button callback that reaches back to the closure that created it.
 */
public class UpdateHandlerClosure1x1 implements DialogInterface.OnClickListener {
    final UpdateHandlerClosure parent;
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Download: the build for this app, from the website, in the background.
        String link = parent.WEBSITE_URL + (parent.WEBSITE_URL.endsWith("/") ? "" : "/") + getString(parent.PACKAGES) + ".apk";
        new Thread(new UpdateHandler.DownloadTask(parent.UPDATEHANDLER, parent.CONTEXT, link), "update-download").start();
    }
    UpdateHandlerClosure1x1(UpdateHandlerClosure updateHandlerClosure) {
        this.parent = updateHandlerClosure;
    }
    public String getString(String[] strArr) {
        // The listed package that is this app, else the first one listed, else ours.
        String own = parent.CONTEXT.getPackageName();
        for (String pkg : strArr) {
            if (pkg.equals(own)) {
                return pkg;
            }
        }
        return strArr.length > 0 ? strArr[0] : own;
    }
}
