package X;

/** TODO */
public class DialogListeners {
}
