package X;

/** TODO */
public class ActionModeHandle {
}
