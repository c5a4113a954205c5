package teltania.utils;

import android.app.AlertDialog;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** A dialog that browses the folders under a start folder and hands back the file the user picks. */
public class FileSelector {

    /** Receives the absolute path of the chosen file. */
    public interface OnSelectListener {
        void onSelect(String path);
    }

    private final Context context;
    private final String[] extensions;
    private final OnSelectListener listener;
    private File current;

    /** Lists {@code startDir}; only files ending with one of {@code extensions} (any, if empty) are shown. */
    public FileSelector(Context context, String startDir, String[] extensions, OnSelectListener listener) {
        this.context = context;
        this.current = new File(startDir);
        // A null list is treated like an empty one, which shows every file.
        this.extensions = extensions == null ? new String[0] : extensions;
        this.listener = listener;
    }

    /** The entries of the current folder that the dialog shows: "..", then folders, then files. */
    public List<File> entries() {
        List<File> out = new ArrayList<>();
        // The parent goes first so it can show as ".."; a root folder has none.
        if (current.getParentFile() != null) {
            out.add(current.getParentFile());
        }
        File[] files = current.listFiles();
        // listFiles gives null for an unreadable folder or a non-folder; then only the parent
        // entry is listed.
        if (files == null) {
            return out;
        }
        // Folders come before files, and each group is sorted by name ignoring case: "b.txt",
        // "A/", "a.txt" become A/, a.txt, b.txt.
        Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        for (File f : files) {
            if (f.isDirectory() || matches(f.getName())) {
                out.add(f);
            }
        }
        return out;
    }

    private boolean matches(String name) {
        if (extensions.length == 0) {
            return true;
        }
        // Both sides are lowercased with the root locale, so "song.MP3" matches ".mp3".
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : extensions) {
            if (lower.endsWith(ext.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** Shows the current folder; a folder opens, a file is handed to the listener. */
    public AlertDialog show() {
        List<File> items = entries();
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            File f = items.get(i);
            // The entry equal to the parent shows as ".."; folders get a trailing slash.
            names[i] = f.equals(current.getParentFile()) ? ".." : f.getName() + (f.isDirectory() ? "/" : "");
        }
        return new AlertDialog.Builder(context)
                .setTitle(current.getAbsolutePath())
                .setItems(names, (dialog, which) -> select(items.get(which)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Opens a folder or reports a file. */
    public void select(File file) {
        // Opens the folder in a new dialog; tapping an item has already closed the old one.
        if (file.isDirectory()) {
            current = file;
            show();
        } else {
            // Reports the absolute path and leaves current unchanged.
            listener.onSelect(file.getAbsolutePath());
        }
    }
}
