/*
 * Starts the app as the platform would in a test: AppInitProvider is set up under the authority
 * com.pelnerio.appinit, MBApplication.initMB runs, then HomeActivity is built and the main looper
 * idled. Other tests call launch() to reach the home screen. printHomeScreen walks the visible
 * view tree and prints non-empty text views, the two floating buttons and the tab titles.
 */
package com.pelnerio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.home.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import teltania.ho.AppInitProvider;
import teltania.mb.MBApplication;

/**
 * Starts the app as Android does: the manifest's Application, its provider, then the mod's start,
 * then the launcher. Run alone, it prints what the home screen shows (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the provider and the mod, then opens the launcher. */
    public static HomeActivity launch() {
        // The start is repeated only when the provider has no context yet or its context is not
        // the current application. Robolectric gives each test a fresh application, so a context
        // left from an earlier test triggers a new start.
        if (AppInitProvider.mbContext == null || AppInitProvider.mbContext != org.robolectric.RuntimeEnvironment.getApplication()) {
            Robolectric.setupContentProvider(AppInitProvider.class, "com.pelnerio.appinit");
            MBApplication.initMB();
        }
        // setup runs create through resume; idling afterwards lets posted start-up work finish
        // before the caller inspects the screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void printHomeScreen() {
        HomeActivity home = launch();
        StringBuilder out = new StringBuilder("Home screen:\n");
        print(home.getWindow().getDecorView(), out);
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Tabs are printed apart from the tree walk, with " (selected)" after the current one.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append("  tab: ").append(tabs.getTabAt(i).getText()).append(tabs.getTabAt(i).isSelected() ? " (selected)" : "").append('\n');
        }
        System.out.print(out);
    }

    private static void print(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text inside a TabView is left out because the tab loop above prints tab titles. Empty
        // text views print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && !(view.getParent() instanceof TabLayout.TabView)) {
            out.append("  ").append(view.getResources().getResourceEntryName(view.getId())).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view.getId() == R.id.fab || view.getId() == R.id.fab_aux) {
            out.append("  button: ").append(view.getResources().getResourceEntryName(view.getId())).append('\n');
        }
        // A TabLayout's children are not walked, for the same reason.
        if (view instanceof ViewGroup && !(view instanceof TabLayout)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
