/*
 * Shows the storage taken by one chat's media folder in a single text view. The chat comes from
 * the "jid" extra. The screen closes at once when that extra does not parse to a Chat. Otherwise
 * it measures the same folder the storage list uses and shows its formatted size.
 */
package com.pelnerio;

import X.Jid;

import android.os.Bundle;
import android.widget.TextView;

import app.payments.transactiondetails.Chat;
import app.payments.transactiondetails.ChatMemory;
import app.payments.transactiondetails.StorageUsageDetailListener;
import app.payments.transactiondetails.WaBaseActivity;

/** The storage of one chat (its address in the "jid" extra): the size of its files. */
public class StorageUsageDetailActivity extends WaBaseActivity {
    public static final String EXTRA_JID = "jid";

    public Chat chat;
    public TextView sizeView;
    public StorageUsageDetailListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jid jid = Jid.fromString(getIntent().getStringExtra(EXTRA_JID));
        // A null parse also fails this check. The return stops the view and listener from being
        // set up on a finishing screen.
        if (!(jid instanceof Chat)) {
            finish();
            return;
        }
        chat = (Chat) jid;
        sizeView = new TextView(this);
        setContentView(sizeView);
        listener = new StorageUsageDetailListener(this);
        showChatMemory(ChatMemory.ofFolder(StorageUsageActivity.mediaFolder(this, chat)));
    }

    /** Shows the chat's storage. */
    public void showChatMemory(ChatMemory chatMemory) {
        // A null measurement is shown as a size of zero.
        sizeView.setText(waResources.formatSize(chatMemory == null ? 0L : chatMemory.overallSize));
    }
}
