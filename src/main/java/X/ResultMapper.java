package X;

import app.payments.transactiondetails.Chat;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A search session's results as the rows the search screen shows: kind 12 maps chats, 13 contacts. */
public class ResultMapper implements Flow {
    /**
     * Kind codes; any other kind throws as soon as a non-empty list is mapped.
     */
    public static final int CHATS = 12;
    public static final int CONTACTS = 13;

    /** One row of search results: what it opens (the address) and its title. */
    public static final class Row {
        public final String id;
        public final String title;

        public Row(String id, String title) {
            this.id = id;
            this.title = title;
        }

        @Override
        public String toString() {
            return title;
        }
    }

    public final kotlinx.coroutines.flow.Flow<?> source;
    public final int kind;

    public ResultMapper(kotlinx.coroutines.flow.Flow<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** The rows of one list of results. */
    public List<Row> map(List<?> results) {
        // Rows keep the results' order; an empty list gives no rows, whatever the kind.
        List<Row> rows = new ArrayList<>();
        for (Object result : results) {
            if (kind == CHATS) {
                // Throws ClassCastException when the list holds something other than chats.
                Chat chat = (Chat) result;
                // A chat without a jid still gets a row, with a null id.
                rows.add(new Row(chat.getJid() == null ? null : chat.getJid().getRawString(), ChatsSearchProvider.titleOf(chat)));
            } else if (kind == CONTACTS) {
                ContactRow row = (ContactRow) result;
                // A contact without a parsed jid falls back to its raw jid string.
                rows.add(new Row(row.jid != null ? row.jid.getRawString() : row.rawJid, ContactsSearchProvider.titleOf(row)));
            } else {
                throw new IllegalStateException("No result kind " + kind);
            }
        }
        return rows;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // Each list the source emits is mapped before it is passed on; suspension and cancellation
        // stay with the source.
        return ((kotlinx.coroutines.flow.Flow) source).collect(
                (FlowCollector) (value, next) -> collector.emit(map((List<?>) value), next), continuation);
    }

    /** The matched items of a search, in their order, as the list a search state shows. */
    public static List map(java.util.Collection<?> items, Object owner, int kind) {
        // The result is a new list, so later changes to items do not reach it.
        return new java.util.ArrayList<>(items);
    }
}
