package X;

/** TODO */
public class FragmentSupport {
}
