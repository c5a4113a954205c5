package app.payments.transactiondetails;

/** A usage event of the contact info screen: which action the user took there (e.g. 7, clear chat). */
public class ContactInfoEvent {
    /**
     * The code of the action the user took; 0 until set.
     */
    public int action;
}
