package com.lanvedor.contact.ui.picker;

import android.content.Context;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/**
 * The sheet that picks contacts from the phone's address book; its subclasses fill the helpers it
 * works with in inject(), which runs when the sheet is attached.
 */
public abstract class PhoneContactsSelector extends WDSBottomSheetDialogFragment {
    public Object componentActivity;
    public Object alertFlags;
    public X.ContactPickerHelper contactPickerHelper;
    public Object contextInitializer;
    public Object contactUtil;
    public Object contextResolver;
    public Object fieldStats;
    public Object userGlobalBlockingManager;
    public Object waContactNames;
    public Object userBlockingHelper;
    public Object contactAvatarLoader;
    public Object urlCountDownLoggerFactory;
    public Object isUserBlockedByUsController;
    public Object waContactNamesUtils;

    /** Fills the helpers from the screen's dependency graph. */
    public abstract void inject();

    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
    }
}
