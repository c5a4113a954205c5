package X;

/** Gets a catalog's categories. */
public interface CategoriesSuccessCallback {
    /**
     * Gets the response only. CategoriesRequestCallback is for callers that need the request.
     */
    void onCategoriesLoaded(CategoryResponse response);
}
