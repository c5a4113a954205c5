package X;

/** TODO */
public class ArEffectsBaseButton {
}
