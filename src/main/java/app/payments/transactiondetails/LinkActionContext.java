package app.payments.transactiondetails;

import android.content.Context;

/** Where a status ad's link is opened from: the ad's message, its event log and the intent checks. */
public abstract class LinkActionContext {
    /**
     * Each context starts with its own event log.
     */
    public StatusMessageAction adLogger = new StatusMessageAction();
    public PaymentMessage adMessage;
    public IntentChecker intentChecker;

    /** The context links are started from. */
    public abstract Context getHostContext();
}
