package X;

import java.util.List;

/** The content of the AI home: its sections ({@link AiHomeSection}) and the search box's hint. */
public class HomeData {
    /**
     * Wildcard list: element types are not checked here.
     */
    public final List<?> items;
    public final String searchHint;

    public HomeData(List<?> items, String searchHint) {
        this.items = items;
        this.searchHint = searchHint;
    }
}
