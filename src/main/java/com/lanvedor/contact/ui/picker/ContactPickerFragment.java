package com.lanvedor.contact.ui.picker;

/** TODO */
public class ContactPickerFragment {
}
