package com.pelnerio;

/** The user's own phone number, split into the country calling code and the national number. */
public class Me {
    public final String cc;
    public final String number;

    public Me(String cc, String number) {
        this.cc = cc;
        this.number = number;
    }

    /** The number written with its calling code (as in the user's address), split at the code. */
    public static Me of(String fullNumber) {
        String cc = app.payments.transactiondetails.CountryCodeResolver.callingCodeOf(fullNumber);
        // Null when no calling code is found. With a code of "44", "447700900123" splits into "44"
        // and "7700900123".
        return cc == null ? null : new Me(cc, fullNumber.substring(cc.length()));
    }
}
