package X;

/** TODO */
public class TransitionHelper {
}
