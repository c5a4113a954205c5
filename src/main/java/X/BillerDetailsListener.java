package X;

/** The receiver of a bill payments biller details request's outcome. */
public interface BillerDetailsListener {
}
