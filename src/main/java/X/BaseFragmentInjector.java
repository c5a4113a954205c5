package X;

/** TODO */
public class BaseFragmentInjector {
}
