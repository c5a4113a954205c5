package app.payments.transactiondetails;

/** Whether a message's quote is shown. */
public class QuotedInfo {
    /**
     * False by default, so a new QuotedInfo hides the quote until set.
     */
    public boolean enabled;
}
