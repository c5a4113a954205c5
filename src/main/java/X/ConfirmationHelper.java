package X;

/** TODO */
public class ConfirmationHelper {
}
