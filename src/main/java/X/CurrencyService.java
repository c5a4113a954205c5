package X;

/** The app's currency service: it formats prices. */
public class CurrencyService {
    /**
     * One formatter is shared by all callers for the life of the process.
     */
    public static final PriceFormatter FORMATTER = new PriceFormatter();
}
