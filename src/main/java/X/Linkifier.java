package X;

/** TODO */
public class Linkifier {
}
