package X;

/** A fragment node seen as the injector of its fragment. */
public interface InjectorComponent extends FragmentComponent {
}
