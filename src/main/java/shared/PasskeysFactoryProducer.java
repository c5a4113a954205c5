package shared;

import androidx.lifecycle.ViewModelProvider;

/** Hands the Passkeys settings screen's view-model lazy a factory that creates its view model. */
public class PasskeysFactoryProducer extends X.FactoryProducer {
    public PasskeysFactoryProducer(Object activity) {
        super(activity);
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // A new factory on each call. NewInstanceFactory needs a public no-argument view model
        // constructor.
        return new ViewModelProvider.NewInstanceFactory();
    }
}
