package X;

/** The pickers' suggestion settings service (service 32999), held by the suggestion managers. */
public class SuggestionConfig {
}
