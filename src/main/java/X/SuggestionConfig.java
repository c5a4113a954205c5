package X;

/** The pickers' suggestion settings service (service 32999), held by the suggestion managers; the lists screens read it as their feature flags. */
public class SuggestionConfig extends FeatureFlags {
}
