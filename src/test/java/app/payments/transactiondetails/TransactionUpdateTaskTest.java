/*
 * Runs a payment-request update the way an async task would: doInBackground first, then
 * onPostExecute with its result. Each task gets a fresh account built over a private
 * shared-preferences file and the account's own transaction store. Lambdas record what the task
 * sends, the notice reasons it reports and whether it finished, into this test's fields. The
 * message store is a shared app service, so a request message must be added there before the task
 * runs.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanvedor.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import X.ArrayListUtils;
import X.Clock;
import X.MessageStore;

/** Declining or canceling a payment request: the update message, the stored status and the notice. */
@RunWith(RobolectricTestRunner.class)
public class TransactionUpdateTaskTest {
    /**
     * The requester is handed to the task unchanged, and the sent update must carry this exact
     * object.
     */
    private final UserJid chat = UserJid.parse("13135550011@s.whatsapp.net");
    private final UserJid requester = UserJid.parse("13135550012@s.whatsapp.net");
    /**
     * Filled by the send callback, and read only after both task steps have run.
     */
    private final List<TransactionUpdate> sent = new ArrayList<>();
    private final List<Integer> notices = new ArrayList<>();
    /**
     * One-element array whose slot 0 the finish callback sets to true.
     */
    private final boolean[] finished = new boolean[1];

    /**
     * Arguments go in this order: clock, notice callback, builder factory, account, store, send
     * callback, transaction, requester, requested status and finish callback.
     */
    private TransactionUpdateTask task(PaymentTransaction transaction, int status) {
        AccountManager account = new AccountManager(RuntimeEnvironment.getApplication()
                .getSharedPreferences("payments-test", Context.MODE_PRIVATE));
        return new TransactionUpdateTask(Clock.getInstance(), (message, reason) -> notices.add(reason),
                new TransactionBuilderFactory(), account, account.transactionStore, sent::add,
                transaction, requester, status, () -> finished[0] = true);
    }

    @Test
    public void decliningARequestSendsTheUpdateAndStoresTheNewStatusOnItsMessage() {
        // The stored message's key has the same chat, flag and id as the transaction, so the task
        // can find it and attach the transaction to it.
        PaymentMessage request = new PaymentMessage(new PaymentTransactionKey(chat, false, "REQ1"), 1000L);
        ArrayListUtils.appService(MessageStore.class).addMessage(request);
        PaymentTransaction transaction = new PaymentTransaction(chat, false, "REQ1", 12, 1000L);

        TransactionUpdateTask task = task(transaction, 15);
        // The result of doInBackground is passed straight to onPostExecute, as the task framework
        // would.
        Object stored = task.doInBackground(new Object[0]);
        task.onPostExecute(stored);

        assertEquals(Boolean.TRUE, stored);
        assertEquals(1, sent.size());
        TransactionUpdate update = sent.get(0);
        assertTrue(update instanceof CancelledTransactionUpdate);
        assertEquals("REQ1", update.messageId);
        // The update's key is marked fromMe even though the transaction was built with false.
        assertTrue(update.key.fromMe);
        assertSame(requester, update.requester);
        assertSame(transaction, request.transaction);
        // The requested status, 15, ends up as previousStatus, while the notice callback receives
        // 16.
        assertEquals(15, request.transaction.previousStatus);
        assertEquals(16, (int) notices.get(0));
        assertTrue(finished[0]);
    }

    @Test(expected = IllegalStateException.class)
    public void onlyDeclineAndCancelAreSent() {
        // Status 7 makes doInBackground throw before anything is sent.
        task(new PaymentTransaction(chat, false, "REQ2", 12, 1000L), 7).doInBackground(new Object[0]);
    }
}
