package X;

/** Another of the program's names for {@link Function4}. */
public interface QuadFunction extends Function4 {
}
