package X;

import androidx.activity.result.ActivityResultCallback;

/** Takes a launch's result as it is and keeps it. */
public class PassThroughContract implements ActivityResultCallback<Object> {
    public Object lastResult;

    /**
     * variant is ignored, so every instance behaves the same.
     */
    public PassThroughContract(int variant) {
    }

    @Override
    public void onActivityResult(Object result) {
        // Each result overwrites the previous one, and a null result is kept too.
        lastResult = result;
    }
}
