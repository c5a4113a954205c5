package X;

import java.util.ArrayList;

/** A new list for a suspend function's first step, after checking that the call did not fail. */
public final class ResultLists {
    private ResultLists() {
    }

    public static ArrayList<Object> newListAfterResult(Object result) {
        // A failed result throws here, before any list is built.
        ResultUtils.throwOnFailure(result);
        return new ArrayList<>();
    }
}
