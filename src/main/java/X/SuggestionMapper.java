package X;

/** Keeps the suggestions that mapped to a value, dropping the ones that mapped to null. */
public final class SuggestionMapper implements Function1 {
    public static final SuggestionMapper INSTANCE = new SuggestionMapper();

    private SuggestionMapper() {
    }

    @Override
    public Object invoke(Object mapped) {
        return mapped != null;
    }
}
