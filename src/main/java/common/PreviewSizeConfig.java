package common;

import android.content.Context;

import X.AbConfig;
import X.LazyProvider;

/** How big previews are drawn: the size resources and the A/B flags that scale pictures. */
public final class PreviewSizeConfig {
    public final LazyHandle dimensions;
    /**
     * Taken from the default store when this is built, not for each preview.
     */
    public final AbConfig abConfig = AbConfig.defaultStore();

    public PreviewSizeConfig(Context context) {
        this.dimensions = new LazyProvider(() -> new PreviewDimensions(context));
    }
}
