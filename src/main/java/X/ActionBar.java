package X;

/** TODO */
public class ActionBar {
}
