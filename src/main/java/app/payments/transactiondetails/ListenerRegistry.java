package app.payments.transactiondetails;

/** TODO */
public class ListenerRegistry {
}
