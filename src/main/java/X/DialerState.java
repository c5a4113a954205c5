/*
 * Holds one immutable snapshot of what the dialer learned about a number, with value equality so
 * snapshots can be compared. DialerRepositoryFlow rebuilds a snapshot through the constructor,
 * with a null contact, when a late lookup no longer matches the typed number.
 */
package X;

import java.util.Objects;

/**
 * What the dialer knows about the typed number: the number, the account contact it belongs to
 * (null when none), the phone-book name, and whether a lookup is running or failed.
 */
public final class DialerState {
    public final ContactRow contact;
    public final String number;
    public final String formattedNumber;
    public final String displayName;
    public final String phonebookName;
    public final String countryCode;
    public final String nationalNumber;
    public final String errorMessage;
    public final boolean loading;
    public final boolean lookupFailed;

    /**
     * Takes the fields in declaration order. A copy, as in DialerRepositoryFlow, must pass all ten
     * in this order, since seven strings sit side by side.
     */
    public DialerState(ContactRow contact, String number, String formattedNumber, String displayName, String phonebookName,
            String countryCode, String nationalNumber, String errorMessage, boolean loading, boolean lookupFailed) {
        this.contact = contact;
        this.number = number;
        this.formattedNumber = formattedNumber;
        this.displayName = displayName;
        this.phonebookName = phonebookName;
        this.countryCode = countryCode;
        this.nationalNumber = nationalNumber;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.lookupFailed = lookupFailed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DialerState)) {
            return false;
        }
        DialerState o = (DialerState) other;
        // The contact is matched by identity, while every string uses Objects.equals so that null
        // matches null. A copy with a null contact therefore differs from its source unless that
        // contact was null too.
        return contact == o.contact && Objects.equals(number, o.number) && Objects.equals(formattedNumber, o.formattedNumber)
                && Objects.equals(displayName, o.displayName) && Objects.equals(phonebookName, o.phonebookName)
                && Objects.equals(countryCode, o.countryCode) && Objects.equals(nationalNumber, o.nationalNumber)
                && Objects.equals(errorMessage, o.errorMessage) && loading == o.loading && lookupFailed == o.lookupFailed;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields, so equal states share a hash.
        return Objects.hash(contact, number, formattedNumber, displayName, phonebookName, countryCode, nationalNumber,
                errorMessage, loading, lookupFailed);
    }
}
