package X;

/** The groups' metadata kept on the device; the comment actions sheet is given it. */
public class GroupMetadataCache {
}
