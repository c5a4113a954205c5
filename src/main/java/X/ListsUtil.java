package X;

/** The lists feature's helpers that the screens are handed (see the lists package's ListsUtilImpl). */
public interface ListsUtil {
}
