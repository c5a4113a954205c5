/*
 * Listens for the music editor dialog's album artwork download. A downloaded file is decoded into
 * the dialog's artwork image, and a failure goes to the dialog's artwork error display.
 */
package X;

import android.graphics.BitmapFactory;
import android.view.View;

import com.lanvedor.music.ui.musiceditor.MusicEditorDialog;
import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;

import java.io.File;

/** Shows the downloaded album artwork on the music editor, or the artwork error placeholder when it failed. */
public class ArtworkLoadCallback implements AlbumArtworkDirectDownloader.Listener {
    public final View view;
    public final MusicEditorDialog dialog;

    public ArtworkLoadCallback(View view, MusicEditorDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onDownloaded(File file) {
        // The dialog's image field may be null; the downloaded file is then ignored.
        if (dialog.artworkImage != null) {
            dialog.artworkImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        }
    }

    @Override
    public void onFailed() {
        MusicEditorDialog.showArtworkError(view, dialog);
    }
}
