package X;

/** TODO */
public class ScrollListener {
}
