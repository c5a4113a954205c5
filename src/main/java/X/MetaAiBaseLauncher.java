package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.meta.metaai.shared.launcher.MetaAiBaseLauncherLaunchOnMainClosure;
import com.meta.metaai.shared.launcher.MetaAiBaseLauncherLaunchOnStartedClosure;

import kotlinx.coroutines.Dispatchers;

/**
 * The base of the Meta AI launchers: it works for one fragment, runs blocks on the main thread in
 * the fragment's lifecycle, and runs blocks each time the fragment is started.
 */
public class MetaAiBaseLauncher {
    public final Fragment fragment;

    /** The launcher's view model, in the fragment's store, holding the fragment it works for. */
    public final LazyProvider viewModel;

    public MetaAiBaseLauncher(Fragment fragment) {
        this.fragment = fragment;
        // The view model is fetched lazily, so the fragment needs to be attached only on the first
        // get, not when the launcher is built.
        this.viewModel = new LazyProvider(() -> {
            LauncherViewModel model = new ViewModelProvider(fragment).get(LauncherViewModel.class);
            // A view model can outlive the fragment it belongs to. It is therefore pointed at the
            // current fragment here.
            model.fragmentHolder.fragment = fragment;
            fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // Cleared on destroy so the view model keeps no reference to a destroyed
                    // fragment.
                    model.fragmentHolder.fragment = null;
                }
            });
            return model;
        });
    }

    /** Runs block (a suspend function of the scope) on the main thread while the fragment lives. */
    public Job launchOnMain(kotlin.jvm.functions.Function2 block) {
        // Runs in the fragment's lifecycle scope, not its view's, so the job is cancelled only
        // when the fragment itself is destroyed.
        return ContextSwitcher.launch(0, Dispatchers.getMain(), new MetaAiBaseLauncherLaunchOnMainClosure(null, (Function2) block),
                LifecycleOwnerKt.getLifecycleScope(fragment));
    }

    /** Runs block each time the fragment is started, cancelling it each time it stops. */
    public Job launchOnStarted(kotlin.jvm.functions.Function2 block) {
        // Creating the view model first puts its destroy observer in place before the block can
        // run.
        viewModel.get();
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new MetaAiBaseLauncherLaunchOnStartedClosure(this, null, (Function2) block), LifecycleOwnerKt.getLifecycleScope(fragment));
    }
}
