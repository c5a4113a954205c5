package X;

/** The service (id 49395) that confirmation dialogs hold; its callers use no members of it. */
public class ConfirmationHelper {
}
