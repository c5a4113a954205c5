package X;

/** The bot profile that stands for an AI persona: stored profiles whose bot id is the persona's id. */
public final class PersonaBotProfile {
    public static final Companion Companion = new Companion();

    public final String personaId;

    public PersonaBotProfile(String personaId) {
        this.personaId = personaId;
    }

    /** Maps persona ids to their bot profiles. */
    public static final class Companion {
        /** The persona's bot profile, or null when the persona has no id yet. */
        public PersonaBotProfile fromPersonaId(String personaId) {
            // Null and empty ids both yield null, so a profile made here always has a non-empty
            // id.
            return personaId == null || personaId.isEmpty() ? null : new PersonaBotProfile(personaId);
        }
    }
}
