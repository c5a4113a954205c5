package X;

/** Hands a view-model lazy the creation extras of its activity: the extras the screen was opened with. */
public class ViewModelFactoryProvider2 implements kotlin.jvm.functions.Function0<android.os.Bundle> {
    public final android.app.Activity activity;

    public ViewModelFactoryProvider2(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public android.os.Bundle invoke() {
        android.os.Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return extras != null ? extras : new android.os.Bundle();
    }
}
