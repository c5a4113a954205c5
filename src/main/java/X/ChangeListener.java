package X;

/** A view model whose username input is checked as the user types (see UsernameChecker). */
public interface ChangeListener {
}
