package X;

/** The user's chat lists, as the screens that act on them receive them. */
public class ListsProvider {
}
