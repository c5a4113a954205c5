package X;

/** A settable state flow under the program's name MutableUiState. */
public interface MutableUiState extends MutableStateHolder {
}
