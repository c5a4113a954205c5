package X;

/** TODO */
public class DialogHelper {
}
