package X;

import com.lanvedor.jid.UserJid;

import kotlin.jvm.functions.Function1;

/** Keeps a jid when it is a user's (the members are users), else gives null. */
public final class JidMapper implements Function1<Object, Object> {
    public static final JidMapper INSTANCE = new JidMapper();

    private JidMapper() {
    }

    @Override
    public Object invoke(Object jid) {
        // Null and non-user items both give null, so a mapNotNull-style caller drops them.
        return jid instanceof UserJid ? jid : null;
    }
}
