package X;

/** TODO */
public class AppBar {
}
