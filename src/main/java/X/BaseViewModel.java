package X;

import androidx.lifecycle.ViewModel;

/** The program's base view model (an AndroidX ViewModel; subclasses release their work in onCleared). */
public class BaseViewModel extends ViewModel {
    /** The dispatcher the view model's background work (e.g. a fetch its screen starts) runs on. */
    public final kotlin.coroutines.CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getIO();
}
