package X;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lanvedor.contact.picker.invite.InviteContactUtilsScheduleBackgroundSmsInviteClosure1x1;
import com.pelnerio.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Invites contacts who don't use the app by SMS, in the background, and notes in the group they
 * were invited to who was invited.
 */
public class InviteContactUtils {
    public final Provider<ContextHolder> contextProvider;
    public final Provider<MessageSender> messageSenderProvider;
    /** The screen's view that confirmations are shown over. */
    public final View rootView;
    private final kotlinx.coroutines.CoroutineScope scope;

    public InviteContactUtils(Provider<ContextHolder> contextProvider, Provider<MessageSender> messageSenderProvider, View rootView,
            kotlinx.coroutines.CoroutineScope scope) {
        this.contextProvider = contextProvider;
        this.messageSenderProvider = messageSenderProvider;
        this.rootView = rootView;
        this.scope = scope;
    }

    /**
     * Sends {@code message} by SMS to each of {@code phoneNumbers} shortly from now; when they were
     * invited to {@code groupJid}, notes the invited {@code nonWaUserJids} in that group.
     */
    public kotlinx.coroutines.Job scheduleBackgroundSmsInvite(Jid groupJid, String message, List<String> phoneNumbers, List<?> nonWaUserJids) {
        // Launches in the scope with no added context, so it runs on the scope's dispatcher and is
        // cancelled with the scope. The returned job lets the caller cancel or wait for the
        // invites.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ContextSwitcher.block(new InviteContactUtilsScheduleBackgroundSmsInviteClosure1x1(this, groupJid, message, phoneNumbers, nonWaUserJids, null)));
    }

    /** The note for {@code groupJid} that {@code invited} were invited by SMS, and where it goes. */
    public ValuePair<String, InviteTarget> resolveInvite(Jid groupJid, List<?> invited) {
        // The first count picks the plural form and the second fills the number into the text, so
        // 3 invited gives the locale's form for 3 showing "3".
        String text = contextProvider.get().context.getResources()
                .getQuantityString(R.plurals.invite_contacts_sms_group_note, invited.size(), invited.size());
        return ValuePair.of(text, new InviteTarget(groupJid));
    }

    /** Shows confirmation {@code kind} over {@code view}: 2, the SMS invites were sent. */
    public void showMessage(View view, Integer kind) {
        // Only kind 2 has a message; any other kind throws. A null kind throws
        // NullPointerException when it is unboxed for the comparison.
        if (kind != 2) {
            throw new IllegalArgumentException("no invite message " + kind);
        }
        // With no view nothing is shown and no error is raised.
        if (view != null) {
            Snackbar.make(view, R.string.invite_contacts_sms_sent, Snackbar.LENGTH_SHORT).show();
        }
    }
}
