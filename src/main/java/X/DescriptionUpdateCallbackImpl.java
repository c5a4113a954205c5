package X;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** Puts a group description update's outcome in its owner's result state: SuccessState, or the error. */
public class DescriptionUpdateCallbackImpl implements DescriptionUpdateCallback {
    /** Whoever shows the update's outcome. */
    public static class Owner {
        public final ResultState resultState = new ResultState();
    }

    /** The outcome of the last update, observed by the screen. */
    public static class ResultState extends MutableLiveData<Object> {
        /** Sets the state, from any thread. */
        public void A0E(Object state) {
            // setValue throws off the main thread, so other threads post instead; a posted value
            // lands later and a newer set can overtake it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(state);
            } else {
                postValue(state);
            }
        }
    }

    public final Owner owner;

    public DescriptionUpdateCallbackImpl(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable error) {
        // The Throwable itself is the state, so observers tell it from SuccessState by type.
        owner.resultState.A0E(error);
    }
}
