package X;

/** TODO */
public class ButtonBinder {
}
