package app.payments.transactiondetails;

/** TODO */
public interface ListenerHost {
}
