package app.payments.transactiondetails;

/** TODO */
public class FragmentContext {
}
