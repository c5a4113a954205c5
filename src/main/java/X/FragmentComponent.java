package X;

/** The dependency graph's node for one fragment. */
public interface FragmentComponent extends GeneratedComponent {
}
