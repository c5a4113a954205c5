/*
 * Declares what a home tab supplies for its primary and secondary floating action buttons: whether
 * each shows, its setup, label, content description, icon as a drawable or resource, and its click
 * handler, plus a background color for the secondary one.
 */
package X;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanvedor.ExtendedMiniFab;

/** A home tab's floating action buttons: whether they show, how they look, and their clicks. */
public interface FabHost {
    boolean shouldShowFab();

    void configureFab(ExtendedMiniFab fab);

    String getFabContentDescription();

    Drawable getFabIcon();

    Integer getFabIconRes();

    String getFabLabel();

    void onFabClick();

    boolean shouldShowSecondaryFab();

    void configureSecondaryFab(ExtendedMiniFab fab);

    String getSecondaryFabContentDescription();

    Drawable getSecondaryFabIcon();

    Drawable getSecondaryFabIconFor(View view);

    Integer getSecondaryFabIconRes();

    String getSecondaryFabLabel();

    void onSecondaryFabClick();

    void setBackgroundColorForSecondaryFab(View secondaryFab);
}
