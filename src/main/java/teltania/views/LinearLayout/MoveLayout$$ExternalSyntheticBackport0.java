/*
 * Joins the string forms of the items, putting the delimiter between each pair, as String.join
 * does. An empty iterable gives an empty string, and the items 12, 7 and 9 with "," give "12,7,9".
 */
package teltania.views.LinearLayout;

public final class MoveLayout$$ExternalSyntheticBackport0 {
    public static String join(CharSequence delimiter, Iterable tokens) {
        final java.util.Iterator<?> it = tokens.iterator();
        if (!it.hasNext()) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(it.next());
        while (it.hasNext()) {
            sb.append(delimiter);
            sb.append(it.next());
        }
        return sb.toString();
    }
}
