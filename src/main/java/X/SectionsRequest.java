package X;

/** What a gallery's section load reads: the chat and the screen it loads for (see LoadRequest). */
public interface SectionsRequest {
}
