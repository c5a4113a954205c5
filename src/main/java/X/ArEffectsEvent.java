package X;

/** Something that happened to the camera's AR effects: a selection or a change of the effect session. */
public interface ArEffectsEvent {
}
