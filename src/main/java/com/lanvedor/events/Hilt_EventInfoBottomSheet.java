package com.lanvedor.events;

import X.AppConfig;
import X.ApplicationComponent;
import X.ComponentLifecycle;
import X.EventInfoViewModelFactory;

import android.content.Context;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/**
 * The injecting base of EventInfoBottomSheet: when attached, the sheet gets its view model
 * factory and the app's config; its lifecycle is handed out under the program's name.
 */
public abstract class Hilt_EventInfoBottomSheet extends WDSBottomSheetDialogFragment {
    public boolean injected = false;
    private ComponentLifecycle componentLifecycle;

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        inject();
    }

    @Override
    public void inject() {
        // The flag makes these lookups run once per instance, so a later attach keeps the first
        // factory and config.
        if (!injected) {
            injected = true;
            // This cast holds only when the instance is an EventInfoBottomSheet; any other
            // subclass throws ClassCastException.
            EventInfoBottomSheet sheet = (EventInfoBottomSheet) this;
            sheet.viewModelFactory = new EventInfoViewModelFactory();
            sheet.appConfig = (AppConfig) ApplicationComponent.current().resolve(AppConfig.class);
        }
    }

    @Override
    public ComponentLifecycle getLifecycle() {
        // The wrapper is made once and reused, so every caller gets the same ComponentLifecycle.
        if (componentLifecycle == null) {
            componentLifecycle = new ComponentLifecycle(super.getLifecycle());
        }
        return componentLifecycle;
    }
}
