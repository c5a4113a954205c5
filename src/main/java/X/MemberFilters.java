package X;

import kotlin.jvm.functions.Function1;

/** The jid of a changed contact (its row, or the jid itself). */
public final class MemberFilters implements Function1<Object, Object> {
    public static final MemberFilters INSTANCE = new MemberFilters();

    private MemberFilters() {
    }

    @Override
    public Object invoke(Object contact) {
        // Anything that is not a ContactRow, null included, passes through unchanged.
        return contact instanceof ContactRow ? ((ContactRow) contact).jid : contact;
    }
}
