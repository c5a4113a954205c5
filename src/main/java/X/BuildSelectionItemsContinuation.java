/*
 * Holds the paused state of
 * ChatThemeSelectionFragment.createSelectionItemsAndSetMessageColorListItemIcon while it waits for
 * a selected theme's icons. When the wait ends, invokeSuspend stores the result, marks the label
 * and calls the static method again with this object.
 */
package X;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanvedor.settings.ui.chat.theme.fragment.ChatThemeSelectionFragment;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of ChatThemeSelectionFragment.createSelectionItemsAndSetMessageColorListItemIcon while
 * it waits for a selected theme's icons to be set: the locals it needs when it resumes.
 */
public final class BuildSelectionItemsContinuation extends ContinuationImpl implements Continuation.Handle {
    /**
     * The value or exception from the suspending call that just finished.
     */
    public Object result;
    public int label;
    public ChatThemeSelectionFragment fragment;
    public Bitmap wallpaper;
    public View view;
    public Drawable drawable;
    public Collection collection;
    public Iterator iterator;
    public ThemeItem item;
    public ThemeInfo themeInfo;
    public Context context;
    public Bitmap itemBitmap;
    public Collection pendingCollection;
    public boolean isDefault;

    public BuildSelectionItemsContinuation(ChatThemeSelectionFragment fragment, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption under the Kotlin state-machine
        // convention, while the low bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        // Apart from the fragment and this continuation, every argument is null.
        return ChatThemeSelectionFragment.createSelectionItemsAndSetMessageColorListItemIcon(null, null, fragment, null, this);
    }
}
