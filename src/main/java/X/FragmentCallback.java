package X;

/** TODO */
public class FragmentCallback {
}
