package X;

/** Gets a catalog's categories together with the request they answer. */
public interface CategoriesRequestCallback {
    /**
     * Unlike CategoriesSuccessCallback, it also gets the request, so concurrent answers can be
     * told apart.
     */
    void onCategoriesResult(CategoriesRequest request, CategoryResponse response);
}
