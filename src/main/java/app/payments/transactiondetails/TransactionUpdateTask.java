/*
 * Records that a payment transaction was cancelled or rejected, then refreshes the message that
 * shows it. doInBackground builds an update message for the chat, hands it to the status listener,
 * stamps the transaction and writes it to the store. onPostExecute then stamps the matching stored
 * message the same way, sends a notification and runs the completion callback.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;
import X.Clock;
import android.os.AsyncTask;

public class TransactionUpdateTask extends AsyncTask {
    public final AccountManager accountManager;
    public Runnable completionCallback;
    public final Clock clock;
    public final Notifier notifier;
    public PaymentTransaction transaction;
    public final TransactionBuilderFactory transactionBuilderFactory;
    public UserJid requestContext;
    public int status;
    public final TransactionStore transactionStore;
    public final StatusListener statusListener;

    public TransactionUpdateTask(Clock clock, Notifier notifier, TransactionBuilderFactory transactionBuilderFactory, AccountManager accountManager, TransactionStore transactionStore, StatusListener statusListener, PaymentTransaction transaction, UserJid requestContext, int status, Runnable completionCallback) {
        this.clock = clock;
        this.notifier = notifier;
        this.transactionBuilderFactory = transactionBuilderFactory;
        this.accountManager = accountManager;
        this.transactionStore = transactionStore;
        this.statusListener = statusListener;
        this.transaction = transaction;
        this.requestContext = requestContext;
        this.status = status;
        this.completionCallback = completionCallback;
    }

    /**
     * Runs on the AsyncTask worker thread. Its return value goes to onPostExecute, which does not
     * use it.
     */
    @Override
    public Object doInBackground(Object[] params) {
        TransactionUpdate tptUpdate;
        int i = this.status;
        // Only statuses 15 and 18 are accepted. For example, status 18 builds a
        // PaymentCanceledMessage, while status 16 throws with a message ending in "status: 16".
        if (i == 15) {
            TransactionBuilderFactory factory = this.transactionBuilderFactory;
            Chat chat = this.transaction.chat;
            tptUpdate = new CancelledTransactionUpdate(factory.builder.build(chat, true), clock.now());
            tptUpdate.messageId = this.transaction.messageId;
        } else if (i == 18) {
            TransactionBuilderFactory factory = this.transactionBuilderFactory;
            Chat chat = this.transaction.chat;
            tptUpdate = new PaymentCanceledMessage(factory.builder.build(chat, true), clock.now());
            tptUpdate.messageId = this.transaction.messageId;
        } else {
            StringBuilder start = Logger.start("PAY: Transaction status is not cancelled or rejected, status: ");
            start.append(this.status);
            throw new IllegalStateException(start.toString());
        }
        tptUpdate.setRequester(this.requestContext);
        this.statusListener.onUpdate(tptUpdate);
        PaymentTransaction paymentTransaction = this.transaction;
        // The field's current value is kept before it is overwritten with the new status, and that
        // kept value is passed to updateTransaction.
        int previousStatus = paymentTransaction.previousStatus;
        paymentTransaction.previousStatus = this.status;
        paymentTransaction.updatedAt = clock.now();
        this.accountManager.refresh();
        PaymentTransaction current = this.transaction;
        // The store looks up the transaction by its chat, sender and message id together.
        PaymentTransactionKey key = new PaymentTransactionKey(current.chat, current.senderJid, current.messageId);
        return this.accountManager.transactionStore.updateTransaction(key, current, previousStatus, -1L, 0);
    }

    /**
     * Runs on the main thread after doInBackground returns.
     */
    @Override
    public void onPostExecute(Object result) {
        PaymentMessage paymentMessage = this.transactionStore.findMessage(this.transaction);
        // If no stored message matches, no notification is sent, but the completion callback still
        // runs.
        if (paymentMessage != null) {
            PaymentTransaction paymentTransaction = paymentMessage.transaction;
            paymentTransaction.previousStatus = this.status;
            paymentTransaction.updatedAt = clock.now();
            this.notifier.notifyMessage(paymentMessage, 16);
        }
        this.completionCallback.run();
    }
}
