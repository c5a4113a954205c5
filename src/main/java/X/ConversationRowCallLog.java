package X;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.conversation.conversationrow.ConversationRowCallLog$fillView$2;
import com.lanvedor.conversation.conversationrow.ConversationRowCallLog$fillView$3;
import com.lanvedor.conversation.conversationrow.ConversationRowCallLog$fillView$4;
import com.pelnerio.R;

/**
 * A conversation row showing a call-log entry: the call's label (who or what kind of call) and a
 * subtitle naming the kind of call and the contact; the names are looked up off the main thread.
 */
public class ConversationRowCallLog extends ConversationRow {
    public final TextView callLabel;
    public final TextView callSubtitle;
    public final View contentView;
    public final ContactNameFormatter contactNames;
    public final CallStrings callStrings = new CallStrings();

    public ConversationRowCallLog(Context context, ContactCache contacts, ContactNameFormatter contactNames) {
        super(context);
        this.contactCache = contacts;
        this.contactNames = contactNames;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        callLabel = new TextView(context);
        callSubtitle = new TextView(context);
        content.addView(callLabel);
        content.addView(callSubtitle);
        addView(content);
        contentView = content;
    }

    public CoroutineScopeHolder getMainDispatcher() {
        return MainDispatchers.dispatcher;
    }

    /** With the contact: its display name; without: the word for a call. */
    public static String getCallLabel(CallMessage message, ConversationRowCallLog row, boolean withContact) {
        if (withContact) {
            // With no contact cache, or no matching contact, the formatter is handed a null
            // contact.
            ContactRow contact = row.contactCache == null ? null : row.contactCache.getContact(message.key.contactJid);
            return row.contactNames.getDisplayName(contact, 7);
        }
        return row.getResources().getString(R.string.APKTOOL_DUMMYVAL_0x7f120769);
    }

    /**
     * Binds the row to the call: its label (with the contact's name for one-to-one calls, the
     * word for a call otherwise) and subtitle are worked out off the main thread and shown on it.
     */
    public void fill(CallMessage message) {
        // Each fill gets its own scope on the default dispatcher. The jobs are not tied to the
        // view's lifetime, and a later fill does not cancel them.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
        // Call type 0 takes one label job and every other type the other. The subtitle job below
        // runs for every call.
        if (message.getCallType() == 0) {
            Preconditions2.launch(new ConversationRowCallLog$fillView$2(message, this, null), scope);
        } else {
            Preconditions2.launch(new ConversationRowCallLog$fillView$3(message, this, null), scope);
        }
        // Runs alongside the label job, so the two may finish in either order.
        Preconditions2.launch(new ConversationRowCallLog$fillView$4(message, this, null), scope);
    }
}
