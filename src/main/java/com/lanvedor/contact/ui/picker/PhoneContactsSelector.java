package com.lanvedor.contact.ui.picker;

import android.content.Context;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/**
 * The sheet of the contacts from the phone's address book, listed by their shown names; its
 * subclasses fill the helpers it works with in inject(), which runs when the sheet is attached.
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
        // inject() runs before super.onAttach, so the helpers are filled before the framework's
        // attach handling and every later callback.
        inject();
        super.onAttach(context);
    }

    /** The sheet's view: the phone's contacts (the picker helper's, groups left out) by their shown names. */
    @Override
    public android.view.View onCreateView(android.os.Bundle savedInstanceState, android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // The names follow the order in which the provider returns the contacts. An empty provider
        // gives an empty list.
        for (X.ContactRow contact : contactPickerHelper.contactsProvider.getContactItems(true, false)) {
            // waContactNames must be injected as a WaContactNames, or this cast throws.
            names.add(((X.WaContactNames) waContactNames).formatName(contact));
        }
        android.widget.ListView list = new android.widget.ListView(inflater.getContext());
        // The adapter is built once per view from this list, so later changes to the contacts need
        // a new view.
        list.setAdapter(new android.widget.ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        return list;
    }
}
