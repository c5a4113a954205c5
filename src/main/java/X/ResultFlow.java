package X;

/** A read-only flow of values (kotlinx's Flow under the program's name ResultFlow). */
public interface ResultFlow extends Flow {
}
