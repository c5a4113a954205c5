package X;

import java.util.List;

/**
 * An AI persona being created: its voice (id, name, locale, gender), the voices it may choose from,
 * and the URL of its voice sample. The creation's result flow hands it to the voice step and, as an
 * AvatarResult, to the avatar step.
 */
public class Persona extends AvatarResult implements java.io.Serializable {
    public final String id;
    public final String name;
    public final String locale;
    public final String gender;
    public final List<Voice> voices;
    public final String sampleUrl;

    /**
     * Fields are stored as given; voices is not copied. Serializing needs the list and every Voice
     * to be serializable.
     */
    public Persona(String id, String name, String locale, String gender, List<Voice> voices, String sampleUrl) {
        this.id = id;
        this.name = name;
        this.locale = locale;
        this.gender = gender;
        this.voices = voices;
        this.sampleUrl = sampleUrl;
    }
}
