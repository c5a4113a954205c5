package X;

/** TODO */
public class FragmentHostContext {
}
