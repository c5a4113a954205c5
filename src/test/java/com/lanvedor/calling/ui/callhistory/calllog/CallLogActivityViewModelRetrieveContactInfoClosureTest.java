/*
 * Runs the call log view model's contact-info closure once under runBlocking and inspects the two
 * states it fills. A ContactCache holds a named row for the phone jid, and the other collaborators
 * are fresh instances. The test expects the cached row itself as the contact state, a subtitle
 * with the number in plus-prefixed form, and the call icon. It also expects neither the
 * missing-contact flag nor the active-call icon.
 */
package com.lanvedor.calling.ui.callhistory.calllog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.AbConfig;
import X.CallLogContactInfo;
import X.CallLogStore;
import X.ContactCache;
import X.ContactRow;
import X.GroupRepository;
import X.MeManager;
import X.TextSubtitle;

import com.lanvedor.jid.PhoneUserJid;
import com.pelnerio.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The call log screen's header for a saved contact shows the contact's number and a call button. */
@RunWith(RobolectricTestRunner.class)
public class CallLogActivityViewModelRetrieveContactInfoClosureTest {

    @Test
    public void savedContactGetsTheInContactsHeader() throws Exception {
        PhoneUserJid jid = new PhoneUserJid("15551234567");
        ContactCache contacts = new ContactCache();
        ContactRow row = new ContactRow(jid);
        row.name = "Ada";
        contacts.put(row);
        CallLogActivityViewModel viewModel = new CallLogActivityViewModel(jid.getRawString(), contacts, new GroupRepository(),
                new MeManager(), new AbConfig(), new CallLogStore(), true);
        CallLogActivityViewModelRetrieveContactInfoClosure closure = new CallLogActivityViewModelRetrieveContactInfoClosure(viewModel);

        // The closure is invoked directly with runBlocking's scope and continuation, so it has
        // finished by the time the states are read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> closure.invoke(scope, continuation));

        CallLogContactInfo info = (CallLogContactInfo) viewModel.contactInfoState.getValue();
        // assertSame requires the very row from the cache.
        assertSame(row, viewModel.contactState.getValue());
        assertEquals("+15551234567", ((TextSubtitle) info.subtitle).text);
        assertEquals(Integer.valueOf(R.drawable.ic_call_white), info.iconResId);
        assertFalse(info.isContactMissing);
        assertFalse(info.showActiveCallIcon);
    }
}
