package X;

/** What the server answered to linking or suggesting groups into a community. */
public abstract class LinkResult {
}
