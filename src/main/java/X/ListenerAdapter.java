package X;

/**
 * A categories listener over one of two callback shapes: type 0 a {@link CategoriesSuccessCallback},
 * otherwise a {@link CategoriesRequestCallback}; errors go to onError when given.
 */
public class ListenerAdapter implements CategoriesListener {
    public final int type;
    public final Object listener;
    public final java.util.function.ObjIntConsumer<CategoriesRequest> onError;

    public ListenerAdapter(int type, Object listener, java.util.function.ObjIntConsumer<CategoriesRequest> onError) {
        this.type = type;
        this.listener = listener;
        this.onError = onError;
    }

    @Override
    public void onCategoriesError(CategoriesRequest request, int code) {
        // With no onError the error is dropped. Neither type nor listener is consulted here.
        if (onError != null) {
            onError.accept(request, code);
        }
    }
}
