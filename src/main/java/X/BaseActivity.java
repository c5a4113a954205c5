package X;

import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Executor;

/**
 * The program's base activity: an AppCompatActivity with the hooks its screens override
 * (injection hooks that generated subclasses fill in, and the screen-view log hook).
 */
public class BaseActivity extends AppCompatActivity implements FragmentHostContext {
    /** The app's clock. */
    public Clock clock = Clock.getInstance();
    /** The node the activity base resolves its shared helpers from (set by injection). */
    public ServiceLocator baseDependency;

    /** Runs background work for the screen (the shared thread pool). */
    public Executor workers = AsyncTask.THREAD_POOL_EXECUTOR;

    public BaseActivity() {
    }

    /** An activity whose content view is inflated from the given layout. */
    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        logScreenEvent();
    }

    /** Runs each time the screen is shown (in onResume); screens log their view event here. */
    public void logScreenEvent() {
    }

    /** Injection hook. */
    public void injectDependencies() {
    }

    /** Injection hook. */
    public void inject() {
    }

    /** Injection hook. */
    public void injectMembers() {
    }
}
