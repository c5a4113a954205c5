package X;

/** TODO */
public class MediaItemView {
}
