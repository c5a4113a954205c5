/*
 * Wraps an AppCompat action bar and passes each call straight to the wrapped bar, which holds all
 * the real state: title, display options, tabs, listeners, visibility. The wrapper keeps no fields
 * of its own beyond that bar, so reads always show what was last set, whether it was set through
 * the wrapper or on the bar directly. A0W and A0S are shorthands for the up-arrow and title
 * setters.
 */
package X;

/**
 * A screen's action bar under the program's names (A0W, A0S, ...): AppCompat's action bar of the
 * activity, which every call hands on to.
 */
public class ActionBar extends androidx.appcompat.app.ActionBar {
    /** The activity's own action bar. */
    public final androidx.appcompat.app.ActionBar base;

    /**
     * base is not checked for null, so a null bar is accepted here and only fails with a
     * NullPointerException on the first forwarded call.
     */
    public ActionBar(androidx.appcompat.app.ActionBar base) {
        this.base = base;
    }

    /** Shows or hides the up arrow on the home button. */
    public void A0W(boolean showHomeAsUp) {
        // Does the same as setDisplayHomeAsUpEnabled below. Only the up arrow changes, not whether
        // the home button takes clicks; setHomeButtonEnabled does that.
        base.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Sets the title. */
    public void A0S(CharSequence title) {
        // Does the same as the setTitle(CharSequence) override, so getTitle afterwards returns
        // this title.
        base.setTitle(title);
    }

    /**
     * Each setCustomView overload goes to the matching overload of base, with the view and layout
     * params passed on unchanged. getCustomView then returns whatever base holds.
     */
    @Override
    public void setCustomView(android.view.View a0) {
        base.setCustomView(a0);
    }

    @Override
    public void setCustomView(android.view.View a0, androidx.appcompat.app.ActionBar.LayoutParams a1) {
        base.setCustomView(a0, a1);
    }

    @Override
    public void setCustomView(int a0) {
        base.setCustomView(a0);
    }

    @Override
    public void setIcon(int a0) {
        base.setIcon(a0);
    }

    @Override
    public void setIcon(android.graphics.drawable.Drawable a0) {
        base.setIcon(a0);
    }

    @Override
    public void setLogo(int a0) {
        base.setLogo(a0);
    }

    @Override
    public void setLogo(android.graphics.drawable.Drawable a0) {
        base.setLogo(a0);
    }

    /**
     * The adapter and listener are registered on base. Whether they show depends on the navigation
     * mode set through setNavigationMode, which also goes to base.
     */
    @Override
    public void setListNavigationCallbacks(android.widget.SpinnerAdapter a0, androidx.appcompat.app.ActionBar.OnNavigationListener a1) {
        base.setListNavigationCallbacks(a0, a1);
    }

    @Override
    public void setSelectedNavigationItem(int a0) {
        base.setSelectedNavigationItem(a0);
    }

    @Override
    public int getSelectedNavigationIndex() {
        // The index comes from base unchanged. No range is checked here, and any out-of-range
        // handling is base's own.
        return base.getSelectedNavigationIndex();
    }

    @Override
    public int getNavigationItemCount() {
        return base.getNavigationItemCount();
    }

    @Override
    public void setTitle(java.lang.CharSequence a0) {
        base.setTitle(a0);
    }

    @Override
    public void setTitle(int a0) {
        base.setTitle(a0);
    }

    @Override
    public void setSubtitle(java.lang.CharSequence a0) {
        base.setSubtitle(a0);
    }

    @Override
    public void setSubtitle(int a0) {
        base.setSubtitle(a0);
    }

    /**
     * Replaces the whole display-option bit set on base.
     */
    @Override
    public void setDisplayOptions(int a0) {
        base.setDisplayOptions(a0);
    }

    /**
     * Passes the options and the mask to base as given. Only the bits in the mask (the second int)
     * change: with options 0 and a mask of one flag, that flag is cleared and the rest are kept.
     */
    @Override
    public void setDisplayOptions(int a0, int a1) {
        base.setDisplayOptions(a0, a1);
    }

    @Override
    public void setDisplayUseLogoEnabled(boolean a0) {
        base.setDisplayUseLogoEnabled(a0);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean a0) {
        base.setDisplayShowHomeEnabled(a0);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean a0) {
        base.setDisplayHomeAsUpEnabled(a0);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean a0) {
        base.setDisplayShowTitleEnabled(a0);
    }

    @Override
    public void setDisplayShowCustomEnabled(boolean a0) {
        base.setDisplayShowCustomEnabled(a0);
    }

    @Override
    public void setBackgroundDrawable(android.graphics.drawable.Drawable a0) {
        base.setBackgroundDrawable(a0);
    }

    @Override
    public void setStackedBackgroundDrawable(android.graphics.drawable.Drawable a0) {
        base.setStackedBackgroundDrawable(a0);
    }

    @Override
    public void setSplitBackgroundDrawable(android.graphics.drawable.Drawable a0) {
        base.setSplitBackgroundDrawable(a0);
    }

    @Override
    public android.view.View getCustomView() {
        return base.getCustomView();
    }

    @Override
    public java.lang.CharSequence getTitle() {
        return base.getTitle();
    }

    @Override
    public java.lang.CharSequence getSubtitle() {
        return base.getSubtitle();
    }

    @Override
    public int getNavigationMode() {
        return base.getNavigationMode();
    }

    @Override
    public void setNavigationMode(int a0) {
        base.setNavigationMode(a0);
    }

    @Override
    public int getDisplayOptions() {
        return base.getDisplayOptions();
    }

    /**
     * Tabs are made by base and added to base's tab list. getTabCount, getTabAt and getSelectedTab
     * therefore count and return the same tabs that addTab and removeTab changed.
     */
    @Override
    public androidx.appcompat.app.ActionBar.Tab newTab() {
        return base.newTab();
    }

    @Override
    public void addTab(androidx.appcompat.app.ActionBar.Tab a0) {
        base.addTab(a0);
    }

    /**
     * The int and boolean overloads of addTab pass the position and the select flag to base
     * unchanged. Out-of-range positions fail or not just as base does.
     */
    @Override
    public void addTab(androidx.appcompat.app.ActionBar.Tab a0, boolean a1) {
        base.addTab(a0, a1);
    }

    @Override
    public void addTab(androidx.appcompat.app.ActionBar.Tab a0, int a1) {
        base.addTab(a0, a1);
    }

    @Override
    public void addTab(androidx.appcompat.app.ActionBar.Tab a0, int a1, boolean a2) {
        base.addTab(a0, a1, a2);
    }

    @Override
    public void removeTab(androidx.appcompat.app.ActionBar.Tab a0) {
        base.removeTab(a0);
    }

    @Override
    public void removeTabAt(int a0) {
        base.removeTabAt(a0);
    }

    @Override
    public void removeAllTabs() {
        base.removeAllTabs();
    }

    @Override
    public void selectTab(androidx.appcompat.app.ActionBar.Tab a0) {
        base.selectTab(a0);
    }

    @Override
    public androidx.appcompat.app.ActionBar.Tab getSelectedTab() {
        return base.getSelectedTab();
    }

    @Override
    public androidx.appcompat.app.ActionBar.Tab getTabAt(int a0) {
        return base.getTabAt(a0);
    }

    @Override
    public int getTabCount() {
        return base.getTabCount();
    }

    @Override
    public int getHeight() {
        return base.getHeight();
    }

    /**
     * Showing and hiding act on base, so isShowing gives base's current state, including any
     * change made on base directly.
     */
    @Override
    public void show() {
        base.show();
    }

    @Override
    public void hide() {
        base.hide();
    }

    @Override
    public boolean isShowing() {
        return base.isShowing();
    }

    @Override
    public void addOnMenuVisibilityListener(androidx.appcompat.app.ActionBar.OnMenuVisibilityListener a0) {
        // Listeners are kept by base. One added through the wrapper can be removed through it or
        // through base alike.
        base.addOnMenuVisibilityListener(a0);
    }

    @Override
    public void removeOnMenuVisibilityListener(androidx.appcompat.app.ActionBar.OnMenuVisibilityListener a0) {
        base.removeOnMenuVisibilityListener(a0);
    }

    @Override
    public void setHomeButtonEnabled(boolean a0) {
        base.setHomeButtonEnabled(a0);
    }

    @Override
    public android.content.Context getThemedContext() {
        // Returns the context base themes its views with. Views inflated for setCustomView(View)
        // should use it so they match the bar.
        return base.getThemedContext();
    }

    @Override
    public boolean isTitleTruncated() {
        return base.isTitleTruncated();
    }

    @Override
    public void setHomeAsUpIndicator(android.graphics.drawable.Drawable a0) {
        base.setHomeAsUpIndicator(a0);
    }

    @Override
    public void setHomeAsUpIndicator(int a0) {
        base.setHomeAsUpIndicator(a0);
    }

    @Override
    public void setHomeActionContentDescription(java.lang.CharSequence a0) {
        base.setHomeActionContentDescription(a0);
    }

    @Override
    public void setHomeActionContentDescription(int a0) {
        base.setHomeActionContentDescription(a0);
    }

    @Override
    public void setHideOnContentScrollEnabled(boolean a0) {
        base.setHideOnContentScrollEnabled(a0);
    }

    @Override
    public boolean isHideOnContentScrollEnabled() {
        return base.isHideOnContentScrollEnabled();
    }

    /**
     * The hide offset is read from and written to base. It matters only while
     * hide-on-content-scroll is on through setHideOnContentScrollEnabled.
     */
    @Override
    public int getHideOffset() {
        return base.getHideOffset();
    }

    @Override
    public void setHideOffset(int a0) {
        base.setHideOffset(a0);
    }

    @Override
    public void setElevation(float a0) {
        base.setElevation(a0);
    }

    @Override
    public float getElevation() {
        return base.getElevation();
    }

    /**
     * The default up-arrow state and the animation flag are stored by base, not here.
     */
    @Override
    public void setDefaultDisplayHomeAsUpEnabled(boolean a0) {
        base.setDefaultDisplayHomeAsUpEnabled(a0);
    }

    @Override
    public void setShowHideAnimationEnabled(boolean a0) {
        base.setShowHideAnimationEnabled(a0);
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration a0) {
        // Passes configuration changes on, so base can relayout for the new configuration.
        base.onConfigurationChanged(a0);
    }

    @Override
    public void dispatchMenuVisibilityChanged(boolean a0) {
        base.dispatchMenuVisibilityChanged(a0);
    }

    @Override
    public androidx.appcompat.view.ActionMode startActionMode(androidx.appcompat.view.ActionMode.Callback a0) {
        // The action mode base starts is returned as is, including null when base starts none.
        return base.startActionMode(a0);
    }

    @Override
    public boolean openOptionsMenu() {
        // The menu calls return base's boolean unchanged, so callers see whether base handled the
        // request.
        return base.openOptionsMenu();
    }

    @Override
    public boolean closeOptionsMenu() {
        return base.closeOptionsMenu();
    }

    @Override
    public boolean invalidateOptionsMenu() {
        return base.invalidateOptionsMenu();
    }

    @Override
    public boolean onMenuKeyEvent(android.view.KeyEvent a0) {
        // Key events go to base, and its boolean says whether the event was used. A false return
        // leaves the event for other handlers.
        return base.onMenuKeyEvent(a0);
    }

    @Override
    public boolean onKeyShortcut(int a0, android.view.KeyEvent a1) {
        return base.onKeyShortcut(a0, a1);
    }

    @Override
    public boolean collapseActionView() {
        // Returns base's answer to whether an expanded action view was collapsed.
        return base.collapseActionView();
    }

    @Override
    public void setWindowTitle(java.lang.CharSequence a0) {
        base.setWindowTitle(a0);
    }
}
