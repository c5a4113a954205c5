package X;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** A view model that holds the application (AndroidX's AndroidViewModel). */
public class AppViewModel extends AndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
    }
}
