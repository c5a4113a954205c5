package X;

import java.util.LinkedHashSet;
import java.util.Set;

/** Tells which languages voice messages can be transcribed in. */
public class LanguageProvider {
    /** The supported transcription languages, in LanguageCode.ORDERING's order. */
    public Set<LanguageCode> getSupportedLocales() {
        // A LinkedHashSet keeps ORDERING's order, so a language's position matches its stored
        // index.
        Set<LanguageCode> languages = new LinkedHashSet<>();
        for (String code : LanguageCode.ORDERING) {
            languages.add(new LanguageCode(code));
        }
        return languages;
    }
}
