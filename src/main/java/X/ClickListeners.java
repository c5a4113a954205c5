package X;

/** TODO */
public class ClickListeners {
}
