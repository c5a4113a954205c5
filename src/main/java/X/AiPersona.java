package X;

import java.io.Serializable;

/**
 * An AI persona being created or edited: its server id (null until created), name, intro and
 * description. It is also the draft that the creation steps update (its id is the draft's id).
 */
public class AiPersona extends CreationDraft implements Serializable {
    public final String personaId;
    public final String name;
    public final String intro;
    public final String description;

    public AiPersona(String personaId, String name, String intro, String description) {
        // The draft's id is the persona id, so a persona not yet created has a null draft id. Its
        // step list starts empty.
        super(personaId, new java.util.ArrayList<>());
        this.personaId = personaId;
        this.name = name;
        this.intro = intro;
        this.description = description;
    }
}
