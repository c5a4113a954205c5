package X;

import androidx.lifecycle.ViewModel;

/** The program's base view model (an AndroidX ViewModel; subclasses release their work in onCleared). */
public class BaseViewModel extends ViewModel {
}
