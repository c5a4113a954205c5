package X;

import java.util.ArrayList;
import java.util.List;

/** The channels listed in the updates tab, under the filter they were loaded with. */
public class NewsletterList {
    public final List<ContactRow> items = new ArrayList<>();
    /**
     * Null until the first load. After that it holds the filter used, which may itself be null.
     */
    public NewsletterFilterState filter;
}
