package X;

/** The bank picker's logger (the screen holds one; it logs nothing of its own yet). */
public class BankListEventLogger {
}
