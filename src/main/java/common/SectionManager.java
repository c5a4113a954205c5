package common;

/** The gallery's section manager, injected into media gallery screens. */
public class SectionManager {
}
