package com.lanvedor.wds.components.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvedor.WaEditText;

/**
 * The design system's search bar: it holds a search view that is shown over the screen's bar while
 * searching. Back closes the search unless {@link #closeOnBackPressed} is off.
 */
public class WDSSearchBar extends FrameLayout {
    /** The search field. */
    public final WDSSearchView searchView;
    /** Whether pressing back while searching closes the search. */
    public boolean closeOnBackPressed = true;

    public WDSSearchBar(Context context) {
        this(context, null);
    }

    public WDSSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchView = new WDSSearchView(context);
        searchView.setVisibility(GONE);
        addView(searchView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The back button hides the search at once, without a fade.
        searchView.backButton.setOnClickListener(v -> showSearch(this, false, false));
    }

    /**
     * Shows the search field (focused, with the keyboard) or hides it (clearing the query). With
     * animate the field fades in or out.
     */
    public static void showSearch(WDSSearchBar bar, boolean visible, boolean animate) {
        WDSSearchView view = bar.searchView;
        // Cancelling first means a running fade-out's end action cannot hide a view that is being
        // shown again.
        view.animate().cancel();
        if (visible) {
            view.setVisibility(VISIBLE);
            if (animate) {
                view.setAlpha(0f);
                view.animate().alpha(1f).start();
            } else {
                view.setAlpha(1f);
            }
            ((WaEditText) view.searchEditText).showKeyboard();
        } else {
            // The query is cleared on every hide, before any fade starts.
            view.searchEditText.setText("");
            if (animate) {
                view.animate().alpha(0f).withEndAction(() -> view.setVisibility(GONE)).start();
            } else {
                view.setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // This runs before the keyboard sees the key. Both the down and up events of back are
        // consumed while searching, and only the up event closes the search.
        if (closeOnBackPressed && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && searchView.getVisibility() == VISIBLE) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                showSearch(this, false, false);
            }
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }
}
