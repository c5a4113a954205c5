package X;

/** A read-only flow of values (kotlinx's Flow under the program's name ConsentFlow). */
public interface ConsentFlow extends Flow {
}
