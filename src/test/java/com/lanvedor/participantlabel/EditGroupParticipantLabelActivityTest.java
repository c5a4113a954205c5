/*
 * Sets the current user, then opens the label-editing activity for a group passed as the
 * groupJidString extra. It types a tag, presses save, waits until the activity finishes, and reads
 * the stored tag back for that group and user from a new ParticipantLabelRepository.
 */
package com.lanvedor.participantlabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import X.GroupJid;
import X.Jid;
import X.MeManager;
import X.ParticipantLabelRepository;

import com.lanvedor.jid.PhoneUserJid;
import com.pelnerio.R;

/** The screen where a group member sets their own member tag. */
@RunWith(RobolectricTestRunner.class)
public class EditGroupParticipantLabelActivityTest {
    private static final String GROUP = "120363000000000001@g.us";

    @Test
    public void savingTheTypedTagStoresItAndClosesTheScreen() throws Exception {
        PhoneUserJid me = (PhoneUserJid) Jid.fromString("15550001111@s.whatsapp.net");
        // The same id is used later as the lookup key, so it is set before the screen starts.
        new MeManager().setMeJid(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditGroupParticipantLabelActivity.class)
                .putExtra("groupJidString", GROUP);
        EditGroupParticipantLabelActivity activity =
                Robolectric.buildActivity(EditGroupParticipantLabelActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        EditText field = activity.findViewById(R.id.edit_label_text);
        field.setText("Treasurer");
        activity.findViewById(R.id.edit_label_save_button).performClick();
        // The save finishes asynchronously, so the test polls. It runs up to 200 rounds of a 10 ms
        // sleep plus a looper drain, about 2 seconds at most, and stops as soon as the activity is
        // finishing.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(activity.isFinishing());
        GroupJid group = (GroupJid) Jid.fromString(GROUP);
        // A new repository instance finds the tag, which shows it was stored and not just held by
        // the screen.
        assertEquals("Treasurer", new ParticipantLabelRepository(activity).get(group, me));
    }
}
