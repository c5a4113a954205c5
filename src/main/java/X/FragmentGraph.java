package X;

/** A fragment's node of the dependency graph, as the fragments' injection hooks receive it. */
public interface FragmentGraph {
}
