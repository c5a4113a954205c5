package X;

/** The receiver of a UPI bank list request's outcome. */
public interface BankListListener {
}
