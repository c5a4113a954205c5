package X;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Executor;

/**
 * The program's base activity: an AppCompatActivity with the hooks its screens override
 * (injection hooks that generated subclasses fill in, and the screen-view log hook) and the root
 * of its content. BaseActivity is the same base under its other name.
 */
public class ActivityBase extends AppCompatActivity implements FragmentHostContext {
    /** The app's clock. */
    public Clock clock = Clock.getInstance();
    /** The node the activity base resolves its shared helpers from (set by injection). */
    public ServiceLocator baseDependency;

    /** Runs background work for the screen (the shared thread pool). */
    public Executor workers = AsyncTask.THREAD_POOL_EXECUTOR;

    /** Whether the device is online, asked before network work. */
    public Connectivity connectivity = new Connectivity(this);

    /** The root of the content view, or null before one is set. */
    public View rootView;

    /** The system services the screen asks for (set by injection). */
    public SystemServices systemServices;

    /** The A/B flag store (set by injection). */
    public AbProps abProps = new AbProps(AbConfig.defaultStore());

    /** The A/B flag store the screen's experiments are read from. */
    public AbConfig abConfig = AbConfig.defaultStore();

    /** The locale the screen's texts are shown in. */
    public java.util.Locale locale = java.util.Locale.getDefault();

    /** The app's configuration (set by injection). */
    public AppConfig appConfig;

    public ActivityBase() {
    }

    /** An activity whose content view is inflated from the given layout. */
    public ActivityBase(int contentLayoutId) {
        // ComponentActivity inflates this layout in onCreate, which then triggers
        // onContentChanged.
        super(contentLayoutId);
    }

    @Override
    public void onContentChanged() {
        // Runs after every setContentView, so rootView always follows the newest content.
        super.onContentChanged();
        ViewGroup content = findViewById(android.R.id.content);
        // Only the first child of the content frame is taken; an empty frame gives null.
        rootView = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
    }

    @Override
    protected void onResume() {
        // Logged after super.onResume, and on every return to the screen, not only the first.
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

    /** How the screen's texts are laid out (link and direction handling). */
    public Object textSettings;
}
