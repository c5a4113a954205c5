package common;

import java.util.Set;

/** Answers true for the picker rows whose chat is in the set (e.g. the chats that are already favorites). */
public class ContainedInSetFilter implements kotlin.jvm.functions.Function1<Object, Boolean> {
    private final Set<?> chats;

    public ContainedInSetFilter(Set<?> chats) {
        this.chats = chats;
    }

    @Override
    public Boolean invoke(Object row) {
        // Contact rows are matched by their jid, and any other row is looked up as itself.
        return chats.contains(row instanceof X.ContactRow ? ((X.ContactRow) row).jid : row);
    }
}
