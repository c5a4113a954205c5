/*
 * Hosts the participant-label editor: on first creation it reads the group id string from the
 * launching intent, parses it, and adds an EditGroupParticipantLabelFragment holding it under the
 * group_jid argument key into the container view. Without that extra the activity finishes.
 */
package com.lanvedor.participantlabel;

import X.ContactJid;
import X.FragmentTransactionHelper;
import X.GroupJid;
import X.JidParser;
import X.JidSource;
import X.Preconditions2;
import X.Strings;
import X.WaActivity;
import X.ComponentBinder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

public final class EditGroupParticipantLabelActivity extends WaActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0577);
        // A non-null bundle is a recreation; the fragment is not added again here, so a restored
        // screen does not gain a duplicate fragment.
        if (bundle == null) {
            String stringExtra = getIntent().getStringExtra("groupJidString");
            if (stringExtra != null) {
                FragmentTransactionHelper transaction = ComponentBinder.beginTransaction(this);
                JidSource jidSource = ContactJid.DEFAULT;
                GroupJid groupJid = JidParser.parse(stringExtra);
                EditGroupParticipantLabelFragment fragment = new EditGroupParticipantLabelFragment();
                Bundle bundle1 = Strings.newBundle();
                Preconditions2.putJid(bundle1, groupJid, "group_jid");
                fragment.A1N(bundle1);
                transaction.add(fragment, R.id.container);
                transaction.commit();
                return;
            }
            // No group id string was passed, so there is nothing to edit and the screen closes.
            finish();
        }
    }
}
