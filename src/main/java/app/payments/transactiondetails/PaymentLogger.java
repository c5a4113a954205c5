package app.payments.transactiondetails;

/** Builds the text of the payment screens' log lines and messages. */
public final class PaymentLogger {
    private PaymentLogger() {
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder buildLog(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String first, String second) {
        // String.valueOf turns a null first into "null", e.g. builderOf(null, "x") gives "nullx".
        // concat does the same.
        return new StringBuilder(String.valueOf(first)).append(second);
    }

    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }

    /** Ends the line with the value and writes it to the log; returns the line. */
    public static String logWithValue(StringBuilder line, Object value) {
        // Appends to the caller's builder, which keeps the value afterwards.
        String text = line.append(value).toString();
        com.lanvedor.util.Log.i(text);
        return text;
    }
}
