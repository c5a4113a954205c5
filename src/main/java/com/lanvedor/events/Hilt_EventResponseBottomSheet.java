package com.lanvedor.events;

import X.ApplicationComponent;
import X.EventUtils;
import X.ParentComponent;
import X.ResponseHelper;
import X.ServiceRegistry;

import android.content.Context;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/**
 * The injecting base of EventResponseBottomSheet: when attached, the sheet gets the app's event
 * response services and lazies of the contact and group managers.
 */
public abstract class Hilt_EventResponseBottomSheet extends WDSBottomSheetDialogFragment {
    public boolean injected = false;

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        inject();
    }

    @Override
    public void inject() {
        // The flag makes injection run once, so a second attach keeps the services and lazies
        // already set.
        if (!injected) {
            injected = true;
            // This cast throws ClassCastException for any subclass other than
            // EventResponseBottomSheet.
            EventResponseBottomSheet sheet = (EventResponseBottomSheet) this;
            ParentComponent app = ApplicationComponent.of(requireContext());
            sheet.responseHelper = (ResponseHelper) app.resolve(ResponseHelper.class);
            sheet.eventUtils = (EventUtils) app.resolve(EventUtils.class);
            // Both managers are looked up by name only when their lazies are first read, not at
            // attach.
            sheet.contactProvider = ServiceRegistry.lazyNamed("contactManager");
            sheet.groupProvider = ServiceRegistry.lazyNamed("groupManager");
        }
    }
}
