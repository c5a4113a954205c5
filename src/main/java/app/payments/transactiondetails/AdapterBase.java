package app.payments.transactiondetails;

/** TODO */
public class AdapterBase {
}
