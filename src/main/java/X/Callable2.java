package X;

/** Another of the program's names for {@link Function2}. */
public interface Callable2 extends Function2 {
}
