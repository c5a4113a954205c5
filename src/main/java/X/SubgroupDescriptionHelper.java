package X;

/** The helper for community subgroups' descriptions that the group protocol helper holds. */
public class SubgroupDescriptionHelper {
}
