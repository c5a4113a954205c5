package X;

import java.util.List;

/** A business catalog's product categories, as the server answers them. */
public class CategoryResponse {
    public final List<String> categories;

    public CategoryResponse(List<String> categories) {
        // The list is kept as given, not copied, so later changes to it show here.
        this.categories = categories;
    }
}
