package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The key of the event message that a response sheet answers, from the sheet's arguments. */
public class EventInfoLazyInit implements kotlin.jvm.functions.Function0<MessageKey> {
    public static final String ARG_CHAT = "event_chat_jid";
    public static final String ARG_FROM_ME = "event_from_me";
    public static final String ARG_ID = "event_id";

    public final Fragment fragment;

    public EventInfoLazyInit(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MessageKey invoke() {
        // This throws IllegalStateException when the fragment was made without arguments.
        Bundle args = fragment.requireArguments();
        // A missing from-me flag reads as false. Chat and id are passed on as read, even when they
        // are null.
        return new MessageKey(ContactJid.Companion.fromString(args.getString(ARG_CHAT)), args.getBoolean(ARG_FROM_ME),
                args.getString(ARG_ID));
    }
}
