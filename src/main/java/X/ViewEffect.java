package X;

/** A one-shot effect the AI discovery screen shows (its result goes back to the view model). */
public interface ViewEffect {
}
