package X;

/** The fragment node of the dependency graph as the Hilt fragment bases name it. */
public interface GeneratedFragmentComponent {
}
