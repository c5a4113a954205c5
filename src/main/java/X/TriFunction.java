package X;

/** Another of the program's names for {@link Function3}. */
public interface TriFunction extends Function3 {
}
