package X;

/** A cold stream of values (another of the program's names for {@link Flow}). */
public interface _169 extends _16A {
}
