package X;

/** A flow of a screen's UI states, as the screen collects it. */
public interface UiFlow extends Flow {
}
