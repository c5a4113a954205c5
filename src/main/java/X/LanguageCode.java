package X;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A transcription language, named by its BCP 47 tag; ORDERING is the order chats store it by index. */
public final class LanguageCode {
    /** The transcription languages, in the order a chat's setting stores them as an index. */
    public static final List<String> ORDERING = Collections.unmodifiableList(Arrays.asList(
            "en-US", "es-US", "pt-BR", "hi-IN", "id-ID", "ru-RU", "ar-SA", "fr-FR", "de-DE", "it-IT", "tr-TR",
            "ja-JP", "ko-KR", "zh-CN"));

    public final String code;

    public LanguageCode(String code) {
        this.code = code;
    }

    /** The locale of the tag, or null when the tag names no language. */
    public static Locale toLocale(String code) {
        // Null and empty tags give null without being parsed.
        if (code == null || code.isEmpty()) {
            return null;
        }
        Locale locale = Locale.forLanguageTag(code);
        // forLanguageTag does not throw on an ill-formed tag. It gives a locale with an empty
        // language, which maps to null here.
        return locale.getLanguage().isEmpty() ? null : locale;
    }

    @Override
    public boolean equals(Object other) {
        // The comparison is case-sensitive: "en-US" and "en-us" are different codes.
        return other instanceof LanguageCode && ((LanguageCode) other).code.equals(code);
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares, so equal codes hash alike.
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }
}
