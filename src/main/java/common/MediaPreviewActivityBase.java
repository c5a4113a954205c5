package common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import X.ActivityRunnable;
import X.AppConfig;
import X.ApplicationComponent;
import X.WindowHelper;

/**
 * The base of the screens that preview one media file before it is sent: it loads the file named
 * by the intent's data (a file or content uri; content is copied to the cache) on the background
 * thread, showing the loading view meanwhile, and then hands it to {@link #onMediaFileLoaded}.
 * Subclasses fill previewContainer.
 */
public class MediaPreviewActivityBase extends ExecutorActivity implements ActivityRunnable.Target {
    /** Background task: load the intent's file. */
    public static final int TASK_LOAD_MEDIA = 42;

    public ViewGroup previewContainer;
    public View loadingView;
    public TextView statusView;
    public PreviewPopup previewPopup;
    /** The loaded file and its mime type (null until loaded, or when the file could not be read). */
    public File mediaFile;
    public String mimeType;
    private final ContextConfigurator contextConfigurator = new ContextConfigurator();

    public ContextConfigurator getContextConfigurator() {
        return contextConfigurator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved only when nothing has set it before onCreate.
        if (appConfig == null) {
            appConfig = (AppConfig) ApplicationComponent.of(this).resolve(AppConfig.class);
        }
        if (contextConfigurator.isEdgeToEdge()) {
            WindowHelper.setEdgeToEdge(getWindow(), false);
        }
        FrameLayout root = new FrameLayout(this);
        previewContainer = new FrameLayout(this);
        // The preview is added first and the loading and status views after it, so they draw on
        // top of it.
        root.addView(previewContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(this);
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        statusView = new TextView(this);
        statusView.setGravity(Gravity.CENTER);
        root.addView(statusView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }

    /** The file was loaded (file null when it could not be read); mimeType may be null when unknown. */
    public void onMediaFileLoaded(File file, String mimeType) {
        this.mediaFile = file;
        this.mimeType = mimeType;
    }

    @Override
    public void runTask(int index) {
        // Only one task exists; any other index throws.
        if (index != TASK_LOAD_MEDIA) {
            throw new IllegalStateException("no task " + index + " for " + getClass().getName());
        }
        Intent intent = getIntent();
        // The data uri comes first, then a shared stream extra. With neither, the file and type
        // reach the callback as null.
        Uri uri = intent.getData() != null ? intent.getData() : (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = null;
        String type = intent.getType();
        if (uri != null) {
            try {
                file = toFile(uri);
            } catch (IOException | SecurityException e) {
                file = null;
            }
            // The type comes from the intent first, then the resolver, then the file's extension.
            if (type == null) {
                type = getContentResolver().getType(uri);
            }
            if (type == null && file != null) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                // Lower-cased so photo.JPG and photo.jpg give the same type. A name without a dot
                // has no type.
                type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            }
        }
        // Final copies for the lambda.
        File loaded = file;
        String loadedType = type;
        // onMediaFileLoaded always runs on the UI thread, also when loading failed.
        runOnUiThread(() -> onMediaFileLoaded(loaded, loadedType));
    }

    /** The uri's file: itself for a file uri, else a copy in the cache. */
    private File toFile(Uri uri) throws IOException {
        // A file uri is used in place, with no copy.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Only the name after the last separator is kept, so the copy lands directly in the cache
        // directory: a/b.jpg becomes preview-b.jpg.
        String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "preview";
        // A later uri with the same name overwrites this copy.
        File copy = new File(getCacheDir(), "preview-" + name);
        // Both streams close on every path, including the thrown IOException.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            // openInputStream can return null when the provider gives nothing; that is treated as
            // unreadable.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KiB chunks until read stops returning bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return copy;
    }
}
