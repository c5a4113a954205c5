/*
 * Shared singleton ListenerGroup of ChatNotificationListener that adds nothing to its base class.
 */
package app.payments.transactiondetails;

public class EmptyListener extends ListenerGroup<ChatNotificationListener> {

    public static final EmptyListener instance = new EmptyListener();
}
