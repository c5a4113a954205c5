package com.lanvedor.gallery.ui;

import android.content.Context;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A chat's media gallery as the gallery base sees it: the chat it shows, whether its selection is
 * held by the host, and the host's context.
 */
public abstract class MediaGalleryFragment extends MediaGalleryFragmentBase {
    /** The chat whose media is shown, or null before it is known. */
    public Object chatId;
    /** Set while the host holds the selection: the selection helper stays unselectable. */
    public final AtomicBoolean selectionFlag = new AtomicBoolean(false);

    /** The store whose media rows the gallery's sections are read from. */
    public X.MediaMessageStore mediaMessageStore;
    /** Gives the chat's view mode (a MessageViewModeProvider). */
    public X.InstanceProvider messageViewModeManager;

    /** The host activity's context; fails when detached. */
    public Context requireHostContext() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached. The context returned is the activity's, not the fragment's.
        return requireActivity();
    }
}
