package X;

/** TODO */
public class DialogBuilder {
}
