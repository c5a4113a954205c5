package app.payments.transactiondetails;

/** Told when its screen resumes and pauses. */
public interface LifecycleCallbacks {
    void onResume();

    void onPause();
}
