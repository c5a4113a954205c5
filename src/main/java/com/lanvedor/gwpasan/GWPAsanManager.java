/*
 * Takes display and AB configs from static providers at construction, and queries the AB config
 * with 7199 during `onAsyncInit`. `onInit` and `onPostInit` are empty.
 */
package com.lanvedor.gwpasan;

import X.AsanStateListener;
import X.AbConfig;
import X.ComponentResolver;
import X.CursorUtils;
import X.DisplayConfig;

public final class GWPAsanManager implements AsanStateListener {
    public final DisplayConfig asanSettings;
    public final AbConfig abProps;

    @Override
    public void onPostInit() {
    }

    public GWPAsanManager() {
        this.asanSettings = ComponentResolver.provideDisplayConfig();
        this.abProps = CursorUtils.provideAbConfig();
    }

    @Override
    public void onAsyncInit() {
        this.abProps.isEnabled(7199);
    }

    @Override
    public void onInit() {
    }
}
