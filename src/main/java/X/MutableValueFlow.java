package X;

/** A settable state flow under the program's name MutableValueFlow. */
public interface MutableValueFlow extends MutableStateHolder {
}
