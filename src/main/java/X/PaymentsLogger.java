package X;

import com.lanvedor.util.Log;

/** A payments screen's log: each line starts with the screen's name. */
public class PaymentsLogger {
    public final String name;

    public PaymentsLogger(String name) {
        this.name = name;
    }

    public void e(String message) {
        // Name and message are joined with no separator: "Pay" and "/x" give "Pay/x".
        Log.e(name + message);
    }

    @Override
    public String toString() {
        return name;
    }
}
