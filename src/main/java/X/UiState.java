/*
 * Holds a screen's immutable UI state. Two public constructors fill different groups of fields,
 * and both pass through one private constructor.
 */
package X;

import java.util.List;

/** A screen's UI state: the contact shown, its load status, and an error or message. */
public final class UiState {

    public final Object header;
    public final Object contact;
    public final Object status;
    public final Object message;
    public final List items;
    public final int senderType;
    public final boolean isLoading;

    public UiState(Object contact, Object status, Object message) {
        // This form leaves header null, items empty, senderType 0 and isLoading false.
        this(null, contact, message, java.util.Collections.emptyList(), 0, false, status);
    }

    public UiState(Object header, Object contact, Object message, List items, int senderType, boolean isLoading) {
        // This form always sets status to null.
        this(header, contact, message, items, senderType, isLoading, null);
    }

    /**
     * Status comes last here, so the three-argument form passes message before status.
     */
    private UiState(Object header, Object contact, Object message, List items, int senderType, boolean isLoading, Object status) {
        this.header = header;
        this.contact = contact;
        this.message = message;
        this.items = items;
        this.senderType = senderType;
        this.isLoading = isLoading;
        this.status = status;
    }
}
