/*
 * A serializable voice value whose equality and hash cover all four fields, so equal voices behave
 * alike as map keys or set members.
 */
package X;

import java.io.Serializable;
import java.util.Objects;

/** A voice an AI persona can speak with. */
public final class Voice implements Serializable {
    public final String id;
    public final String name;
    public final String locale;
    public final String gender;

    public Voice(String id, String name, String locale, String gender) {
        this.id = id;
        this.name = name;
        this.locale = locale;
        this.gender = gender;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Voice)) {
            return false;
        }
        Voice voice = (Voice) other;
        // Objects.equals lets any field be null; two voices with the same four fields, null ones
        // included, are equal.
        return Objects.equals(id, voice.id) && Objects.equals(name, voice.name) && Objects.equals(locale, voice.locale)
                && Objects.equals(gender, voice.gender);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, locale, gender);
    }

    @Override
    public String toString() {
        // Name with the id in parentheses: name Calm and id v1 give "Calm (v1)".
        return name + " (" + id + ")";
    }
}
