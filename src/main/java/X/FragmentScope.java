package X;

/** A fragment's lifecycle scope: work launched in it is cancelled when the fragment is destroyed. */
public interface FragmentScope extends CoroutineScope {
}
