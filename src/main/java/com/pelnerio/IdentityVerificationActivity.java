package com.pelnerio;

import X.ActivityBase;

import android.os.Bundle;
import android.widget.TextView;

/** The verification screen of the contact whose address is the "jid" extra: shows that address. */
public class IdentityVerificationActivity extends ActivityBase {
    public TextView addressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addressView = new TextView(this);
        // With no "jid" extra, the format argument is null, and the text shows "null".
        addressView.setText(getString(R.string.contact_info_verify_address, getIntent().getStringExtra("jid")));
        setContentView(addressView);
    }
}
