package X;

/** TODO */
public class ViewModelFactoryProvider {
}
