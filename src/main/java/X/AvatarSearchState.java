package X;

import android.graphics.Bitmap;

import java.util.List;

/** The search open on its tabs, with the avatar tab's icon (A01, null when none): the current tab (A02) of the tabs (A03) at index A00, whether the categories show (A05), and whether it is expanded (A04). */
public final class AvatarSearchState extends SearchUiState {
    /**
     * Null when there is no avatar icon, so readers must check before drawing it.
     */
    public final Bitmap A01;
    public final TrayTab A02;
    public final List A03;
    /**
     * The position of A02 within A03; when either changes, the other must be kept in step.
     */
    public final int A00;
    public final boolean A05;
    public final boolean A04;

    public AvatarSearchState(Bitmap avatarIcon, TrayTab tab, List tabs, int index, boolean showCategories, boolean expanded) {
        this.A01 = avatarIcon;
        this.A02 = tab;
        this.A03 = tabs;
        this.A00 = index;
        this.A05 = showCategories;
        this.A04 = expanded;
    }
}
