/*
 * Builds a preview screen's document view for its file: run() works out the file's size and, for a
 * PDF, its page count where it is called, then posts the view building to the owner's UI thread.
 * It adds an icon, the file name and an info text to previewContainer.
 */
package common;

import android.text.format.Formatter;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import com.lanvedor.documentpicker.DocumentPreviewActivity;

/**
 * A preview screen's background work on its file, told apart by index: 24 shows the file as a
 * document (no picture of it): its type, page count and size under a document icon.
 */
public final class FileRunnable implements Runnable {
    public static final int SHOW_AS_DOCUMENT = 24;

    public final DocumentPreviewActivity owner;
    public final File file;
    public final String mimeType;
    public final int index;

    public FileRunnable(DocumentPreviewActivity owner, File file, String mimeType, int index) {
        this.owner = owner;
        this.file = file;
        this.mimeType = mimeType;
        this.index = index;
    }

    @Override
    public void run() {
        // Only index 24 has a task; any other index throws.
        if (index != SHOW_AS_DOCUMENT) {
            throw new IllegalStateException("no file task " + index);
        }
        // A null file gives an empty size and zero pages, so the view is still built. A non-PDF
        // mime type also gives zero pages.
        String size = file != null ? Formatter.formatShortFileSize(owner, file.length()) : "";
        int pages = file != null && "application/pdf".equals(mimeType) ? DocumentUtils.countPdfPages(file) : 0;
        owner.runOnUiThread(() -> {
            // The posted work can arrive after the screen began closing; it then adds nothing.
            if (owner.isFinishing()) {
                return;
            }
            LinearLayout documentView = new LinearLayout(owner);
            documentView.setOrientation(LinearLayout.VERTICAL);
            documentView.setGravity(Gravity.CENTER);
            android.widget.ImageView icon = new android.widget.ImageView(owner);
            icon.setImageResource(android.R.drawable.ic_menu_agenda);
            documentView.addView(icon);
            TextView name = new TextView(owner);
            name.setText(file != null ? file.getName() : "");
            documentView.addView(name);
            TextView info = new TextView(owner);
            info.setId(com.pelnerio.R.id.document_info_text);
            documentView.addView(info);
            owner.previewContainer.addView(documentView);
            // Runs after documentView is attached to previewContainer, with the size and page
            // count worked out before the post.
            DocumentPreviewActivity.setDocumentInfo(documentView, owner, mimeType, size, pages);
        });
    }
}
