package X;

import com.google.android.material.appbar.AppBarLayout;

/** An app bar offset listener that the app bar calls through onOffsetChanged. */
public interface AppBarOffsetListener extends AppBarLayout.OnOffsetChangedListener {
    /**
     * Implementers must supply both methods; AppBarLayout itself calls onOffsetChanged.
     */
    void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
