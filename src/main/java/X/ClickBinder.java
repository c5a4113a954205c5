package X;

/** TODO */
public class ClickBinder {
}
