package X;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** A view model that holds the application. */
public class ViewModelBase extends AndroidViewModel {
    public ViewModelBase(Application application) {
        super(application);
    }
}
