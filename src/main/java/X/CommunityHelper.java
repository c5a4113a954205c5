package X;

/** The community screens' helper, bound in a community screen's node as its "helper". */
public class CommunityHelper {
}
