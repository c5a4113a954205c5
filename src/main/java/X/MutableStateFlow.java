package X;

/** A settable state flow under the program's name MutableStateFlow: kotlinx's MutableStateFlow (made by MutableStateFlow2). */
public interface MutableStateFlow extends MutableStateHolder, _16E {
}
