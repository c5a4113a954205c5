package X;

/** A read-only flow of values (kotlinx's Flow under the program's name StateStream). */
public interface StateStream extends Flow {
}
