package X;

/** The scope a search's remote work is launched in (its screen's or view model's). */
public interface SearchContext extends CoroutineScope {
}
