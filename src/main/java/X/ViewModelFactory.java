package X;

import androidx.lifecycle.ViewModelProvider;

/** A factory for a screen's view models. */
public interface ViewModelFactory extends ViewModelProvider.Factory {
}
