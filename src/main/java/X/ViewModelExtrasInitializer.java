package X;

/** The screen's intent extras, for a view model made on first use (lifecycle 2.4 reads no creation extras). */
public class ViewModelExtrasInitializer implements kotlin.jvm.functions.Function0<android.os.Bundle> {
    private final android.app.Activity activity;

    public ViewModelExtrasInitializer(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public android.os.Bundle invoke() {
        return activity.getIntent() != null ? activity.getIntent().getExtras() : null;
    }
}
