package X;

/** A fragment node seen as a provider of the fragment's dependencies. */
public interface ComponentProvider extends FragmentComponent {
}
