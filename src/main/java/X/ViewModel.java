package X;

/** Base of the program's view models: an AndroidX view model. */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
