package X;

/** A settable state flow under the program's name MutableState. */
public interface MutableState extends MutableStateHolder {
}
