package app.payments.transactiondetails;

/** TODO */
public class MediaPickerFragment {
}
