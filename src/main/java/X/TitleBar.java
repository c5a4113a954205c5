package X;

import androidx.appcompat.app.ActionBar;

/**
 * The screen's action bar under the program's name: the activity's real ActionBar, with the two
 * shorthands its screens call (setHomeAsUpEnabled, setTitleRes); every other call hands on to it.
 */
@SuppressWarnings({"deprecation", "RestrictedApi"})
public class TitleBar extends ActionBar {
    public final ActionBar bar;

    public TitleBar(ActionBar bar) {
        this.bar = bar;
    }

    /** The activity's bar as a TitleBar, or null when the activity has none. */
    public static TitleBar of(ActionBar bar) {
        if (bar == null || bar instanceof TitleBar) {
            return (TitleBar) bar;
        }
        return new TitleBar(bar);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setTitleRes(int resId) {
        bar.setTitle(resId);
    }

    @Override
    public void setCustomView(android.view.View a0) {
        bar.setCustomView(a0);
    }

    @Override
    public void setCustomView(android.view.View a0, androidx.appcompat.app.ActionBar.LayoutParams a1) {
        bar.setCustomView(a0, a1);
    }

    @Override
    public void setCustomView(int a0) {
        bar.setCustomView(a0);
    }

    @Override
    public void setIcon(int a0) {
        bar.setIcon(a0);
    }

    @Override
    public void setIcon(android.graphics.drawable.Drawable a0) {
        bar.setIcon(a0);
    }

    @Override
    public void setLogo(int a0) {
        bar.setLogo(a0);
    }

    @Override
    public void setLogo(android.graphics.drawable.Drawable a0) {
        bar.setLogo(a0);
    }

    @Override
    public void setListNavigationCallbacks(android.widget.SpinnerAdapter a0, androidx.appcompat.app.ActionBar.OnNavigationListener a1) {
        bar.setListNavigationCallbacks(a0, a1);
    }

    @Override
    public void setSelectedNavigationItem(int a0) {
        bar.setSelectedNavigationItem(a0);
    }

    @Override
    public int getSelectedNavigationIndex() {
        return bar.getSelectedNavigationIndex();
    }

    @Override
    public int getNavigationItemCount() {
        return bar.getNavigationItemCount();
    }

    @Override
    public void setTitle(java.lang.CharSequence a0) {
        bar.setTitle(a0);
    }

    @Override
    public void setTitle(int a0) {
        bar.setTitle(a0);
    }

    @Override
    public void setSubtitle(java.lang.CharSequence a0) {
        bar.setSubtitle(a0);
    }

    @Override
    public void setSubtitle(int a0) {
        bar.setSubtitle(a0);
    }

    @Override
    public void setDisplayOptions(int a0) {
        bar.setDisplayOptions(a0);
    }

    @Override
    public void setDisplayOptions(int a0, int a1) {
        bar.setDisplayOptions(a0, a1);
    }

    @Override
    public void setDisplayUseLogoEnabled(boolean a0) {
        bar.setDisplayUseLogoEnabled(a0);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean a0) {
        bar.setDisplayShowHomeEnabled(a0);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean a0) {
        bar.setDisplayHomeAsUpEnabled(a0);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean a0) {
        bar.setDisplayShowTitleEnabled(a0);
    }

    @Override
    public void setDisplayShowCustomEnabled(boolean a0) {
        bar.setDisplayShowCustomEnabled(a0);
    }

    @Override
    public void setBackgroundDrawable(android.graphics.drawable.Drawable a0) {
        bar.setBackgroundDrawable(a0);
    }

    @Override
    public android.view.View getCustomView() {
        return bar.getCustomView();
    }

    @Override
    public java.lang.CharSequence getTitle() {
        return bar.getTitle();
    }

    @Override
    public java.lang.CharSequence getSubtitle() {
        return bar.getSubtitle();
    }

    @Override
    public int getNavigationMode() {
        return bar.getNavigationMode();
    }

    @Override
    public void setNavigationMode(int a0) {
        bar.setNavigationMode(a0);
    }

    @Override
    public int getDisplayOptions() {
        return bar.getDisplayOptions();
    }

    @Override
    public androidx.appcompat.app.ActionBar.Tab newTab() {
        return bar.newTab();
    }

    @Override
    public void addTab(androidx.appcompat.app.ActionBar.Tab a0) {
        bar.addTab(a0);
    }

    @Override
    public void addTab(androidx.appcompat.app.ActionBar.Tab a0, boolean a1) {
        bar.addTab(a0, a1);
    }

    @Override
    public void addTab(androidx.appcompat.app.ActionBar.Tab a0, int a1) {
        bar.addTab(a0, a1);
    }

    @Override
    public void addTab(androidx.appcompat.app.ActionBar.Tab a0, int a1, boolean a2) {
        bar.addTab(a0, a1, a2);
    }

    @Override
    public void removeTab(androidx.appcompat.app.ActionBar.Tab a0) {
        bar.removeTab(a0);
    }

    @Override
    public void removeTabAt(int a0) {
        bar.removeTabAt(a0);
    }

    @Override
    public void removeAllTabs() {
        bar.removeAllTabs();
    }

    @Override
    public void selectTab(androidx.appcompat.app.ActionBar.Tab a0) {
        bar.selectTab(a0);
    }

    @Override
    public androidx.appcompat.app.ActionBar.Tab getSelectedTab() {
        return bar.getSelectedTab();
    }

    @Override
    public androidx.appcompat.app.ActionBar.Tab getTabAt(int a0) {
        return bar.getTabAt(a0);
    }

    @Override
    public int getTabCount() {
        return bar.getTabCount();
    }

    @Override
    public int getHeight() {
        return bar.getHeight();
    }

    @Override
    public void show() {
        bar.show();
    }

    @Override
    public void hide() {
        bar.hide();
    }

    @Override
    public boolean isShowing() {
        return bar.isShowing();
    }

    @Override
    public void addOnMenuVisibilityListener(androidx.appcompat.app.ActionBar.OnMenuVisibilityListener a0) {
        bar.addOnMenuVisibilityListener(a0);
    }

    @Override
    public void removeOnMenuVisibilityListener(androidx.appcompat.app.ActionBar.OnMenuVisibilityListener a0) {
        bar.removeOnMenuVisibilityListener(a0);
    }

    @Override
    public void setStackedBackgroundDrawable(android.graphics.drawable.Drawable a0) {
        bar.setStackedBackgroundDrawable(a0);
    }

    @Override
    public void setSplitBackgroundDrawable(android.graphics.drawable.Drawable a0) {
        bar.setSplitBackgroundDrawable(a0);
    }

    @Override
    public void setHomeButtonEnabled(boolean a0) {
        bar.setHomeButtonEnabled(a0);
    }

    @Override
    public android.content.Context getThemedContext() {
        return bar.getThemedContext();
    }

    @Override
    public boolean isTitleTruncated() {
        return bar.isTitleTruncated();
    }

    @Override
    public void setHomeAsUpIndicator(android.graphics.drawable.Drawable a0) {
        bar.setHomeAsUpIndicator(a0);
    }

    @Override
    public void setHomeAsUpIndicator(int a0) {
        bar.setHomeAsUpIndicator(a0);
    }

    @Override
    public void setHomeActionContentDescription(java.lang.CharSequence a0) {
        bar.setHomeActionContentDescription(a0);
    }

    @Override
    public void setHomeActionContentDescription(int a0) {
        bar.setHomeActionContentDescription(a0);
    }

    @Override
    public void setHideOnContentScrollEnabled(boolean a0) {
        bar.setHideOnContentScrollEnabled(a0);
    }

    @Override
    public boolean isHideOnContentScrollEnabled() {
        return bar.isHideOnContentScrollEnabled();
    }

    @Override
    public int getHideOffset() {
        return bar.getHideOffset();
    }

    @Override
    public void setHideOffset(int a0) {
        bar.setHideOffset(a0);
    }

    @Override
    public void setElevation(float a0) {
        bar.setElevation(a0);
    }

    @Override
    public float getElevation() {
        return bar.getElevation();
    }

    @Override
    public void setDefaultDisplayHomeAsUpEnabled(boolean a0) {
        bar.setDefaultDisplayHomeAsUpEnabled(a0);
    }

    @Override
    public void setShowHideAnimationEnabled(boolean a0) {
        bar.setShowHideAnimationEnabled(a0);
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration a0) {
        bar.onConfigurationChanged(a0);
    }

    @Override
    public void dispatchMenuVisibilityChanged(boolean a0) {
        bar.dispatchMenuVisibilityChanged(a0);
    }

    @Override
    public androidx.appcompat.view.ActionMode startActionMode(androidx.appcompat.view.ActionMode.Callback a0) {
        return bar.startActionMode(a0);
    }

    @Override
    public boolean openOptionsMenu() {
        return bar.openOptionsMenu();
    }

    @Override
    public boolean closeOptionsMenu() {
        return bar.closeOptionsMenu();
    }

    @Override
    public boolean invalidateOptionsMenu() {
        return bar.invalidateOptionsMenu();
    }

    @Override
    public boolean onMenuKeyEvent(android.view.KeyEvent a0) {
        return bar.onMenuKeyEvent(a0);
    }

    @Override
    public boolean onKeyShortcut(int a0, android.view.KeyEvent a1) {
        return bar.onKeyShortcut(a0, a1);
    }

    @Override
    public boolean collapseActionView() {
        return bar.collapseActionView();
    }

    @Override
    public void setWindowTitle(java.lang.CharSequence a0) {
        bar.setWindowTitle(a0);
    }
}
