package common;

import android.content.Context;
import android.content.res.Configuration;

/** Which icon set a design-system toolbar uses: the alternate (filled) icons in night mode. */
public final class ToolbarStyle {
    private ToolbarStyle() {
    }

    public static boolean useAlternateIcons(Context context) {
        // Uses the context's own configuration, so a per-context night mode override counts.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
