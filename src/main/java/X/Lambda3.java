package X;

/** Another of the program's names for {@link Function3}. */
public interface Lambda3 extends Function3 {
}
