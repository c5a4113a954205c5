package X;

/** TODO */
public class FragmentTransactionBuilder {
}
