package com.lanvedor.base;

/** A page inside a home-screen tab that is told when its tab is selected or left. */
public interface HomeTabFragment {
    /** The tab holding this page was selected (true) or left (false). */
    void setTabSelected(boolean selected);

    /** The same notice under the name the tab hosts use. */
    default void onSelectionChanged(boolean selected) {
        // This only forwards, so an implementer that overrides setTabSelected handles both names.
        setTabSelected(selected);
    }
}
