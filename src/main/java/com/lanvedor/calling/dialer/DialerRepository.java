package com.lanvedor.calling.dialer;

import X.ContactRow;
import X.DialerState;
import X.MutableStateFlow2;
import X.ValueFlow;

/**
 * The dialer's data: looks typed numbers up among the account's contacts and publishes the latest
 * result as a {@link DialerState}.
 */
public final class DialerRepository {
    public final DialerDataSourceLocal localDataSource;
    private final MutableStateFlow2 state =
            new MutableStateFlow2(new DialerState(null, null, null, null, null, null, null, null, false, false));
    /** The latest lookup's result. */
    public final ValueFlow stateFlow = state;

    public DialerRepository(DialerDataSourceLocal localDataSource) {
        this.localDataSource = localDataSource;
    }

    /** The repository over this application's local data (how the service graph creates it). */
    public DialerRepository(android.content.Context context) {
        this(new DialerDataSourceLocal(context));
    }

    /** Looks the number up and publishes the contact it belongs to (null when none); returns Unit. */
    public Object lookupNumber(String number, kotlin.coroutines.Continuation continuation) {
        // Example: "+1 (555) 010-2000" gives "15550102000". A null number gives empty digits.
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        // Without digits there is no lookup, and the contact and name stay null.
        ContactRow contact = digits.isEmpty() ? null : localDataSource.findContact(digits);
        String name = contact != null ? contact.getName() : null;
        // Each lookup replaces the whole state; no field of the previous result is carried over.
        state.setValue(new DialerState(contact, number, null, name, null, null, digits, null, false, false));
        return kotlin.Unit.INSTANCE;
    }
}
