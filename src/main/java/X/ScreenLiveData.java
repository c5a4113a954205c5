package X;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** A view model's observable data, with the program's name for observe. */
public class ScreenLiveData extends MutableLiveData<Object> {
    public void A0A(LifecycleOwner owner, Observer<Object> observer) {
        // Same as observe: the observer gets updates only while owner is at least started, and is
        // removed when owner is destroyed.
        observe(owner, observer);
    }
}
