package app.payments.transactiondetails;

/** The activity that hosts a fragment, under the name the transaction screens use. */
public interface FragmentContext extends X.FragmentHostContext {
}
