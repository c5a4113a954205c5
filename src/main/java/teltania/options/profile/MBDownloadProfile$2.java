/*
 * Positive-button listener of the save dialog. It writes the captured drawable to disk with
 * MBDownloadProfile.saveDrawableToDisk, using the context the dialog was built with.
 */
package teltania.options.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

class MBDownloadProfile$2 implements DialogInterface.OnClickListener {
    MBDownloadProfile$2(Context context, Drawable drawable) {
        this.val$context = context;
        this.val$drawable = drawable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        MBDownloadProfile.saveDrawableToDisk(val$context, val$drawable);
    }

    Context val$context;
    Drawable val$drawable;
}
