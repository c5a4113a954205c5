package X;

/** TODO */
public class ViewModelProviderHelper {
}
