/*
 * Screen for choosing a transcription language, driven by a view model through an intents flow and
 * a UI state flow. Dependencies are injected at most once, guarded by a flag, and the list view,
 * footer view and view model are created lazily. onCreate needs a string extra under
 * languageSelectionKey and finishes the activity at once without it. With the extra it validates
 * the key, sets the layout, and launches the view model's intent observer in the lifecycle scope,
 * then the UI state collector in the scope that launch returns. Static helpers add non-interactive
 * list headers, fill in a description header and send a model-download intent.
 */
package com.lanvedor.ptt.language.ui;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityInitializer;
import X.ApplicationComponent;
import X.BaseActivity;
import X.ComponentHolder;
import X.ComponentResolver;
import X.Constants;
import X.ContinuationCallbackFactory;
import X.CoroutineScope;
import X.DefaultDispatcher;
import X.FooterViewFactory;
import X.FragmentResourceHelper;
import X.KeyValidator;
import X.LanguageProvider;
import X.Lazy;
import X.LazyFactory;
import X.ListViewFactory;
import X.ModelDownloadManager;
import X.Preconditions2;
import X.Strings;
import X.TouchBlocker;
import X.TranscriptionChooseLanguageViewModel;
import X.ViewModelFactory;
import X.ViewModelInitializer;
import X.WithContextHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelnerio.R;
import com.lanvedor.wds.components.button.WDSButton;

public final class TranscriptionChooseLanguageActivity extends BaseActivity {
    public LanguageProvider languageProvider;
    /**
     * enqueueModelDownloadIntent does nothing while this is null.
     */
    public ModelDownloadManager modelDownloadManager;
    public WDSButton primaryButton;
    public WDSButton secondaryButton;
    public ViewModelFactory viewModelFactory;
    /**
     * Guards injectDependencies so the component graph is built and applied only once per
     * instance.
     */
    public boolean dependenciesInjected = false;
    /**
     * Lazy holders for the list view, the footer view and the view model; each factory is given
     * this activity.
     */
    public Lazy listView;
    public Lazy footerView;
    public Lazy viewModel;

    public TranscriptionChooseLanguageActivity() {
        // The int constructor runs first and attaches the activity initializer with the constant
        // 7; the lazy holders are set up after it.
        this(0);
        listView = LazyFactory.lazy(new ListViewFactory(this));
        footerView = LazyFactory.lazy(new FooterViewFactory(this));
        viewModel = LazyFactory.lazy(new ViewModelInitializer(this));
    }

    public TranscriptionChooseLanguageActivity(int i) {
        ActivityInitializer.attach(this, 7);
    }

    /**
     * Inflates the given layout against the list view without attaching it, makes it unfocusable,
     * unclickable and touch-blocking, then adds it as a list header and returns it.
     */
    public static final View inflateListHeader(TranscriptionChooseLanguageActivity activity, int i) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Lazy listViewLazy = activity.listView;
        View view = layoutInflater.inflate(i, (ViewGroup) listViewLazy.getValue(), false);
        view.setFocusable(false);
        view.setClickable(false);
        view.setOnTouchListener(new TouchBlocker(2));
        ((ListView) listViewLazy.getValue()).addHeaderView(view);
        return view;
    }

    /**
     * The given view must contain both the title and the description ids; the title is hidden and
     * the description text is read from resources.
     */
    public static final void bindDescriptionHeader(View view) {
        view.findViewById(R.id.transcription_global_choose_language_title).setVisibility(View.GONE);
        Strings.findTextView(view, R.id.transcription_global_choose_language_description).setText(view.getResources().getText(R.string.APKTOOL_DUMMYVAL_0x7f122f9b));
    }

    /**
     * Reads the position from the download manager and launches, in the activity's lifecycle
     * scope, a coroutine that emits a download request with that position and the given flag.
     */
    public static final void enqueueModelDownloadIntent(TranscriptionChooseLanguageActivity activity, boolean z) {
        ModelDownloadManager downloadManager = activity.modelDownloadManager;
        if (downloadManager != null) {
            int i = downloadManager.position;
            CoroutineScope v = FragmentResourceHelper.getLifecycleScope(activity);
            Preconditions2.launch(new TranscriptionChooseLanguageActivity$enqueueModelDownloadIntent$1(activity, null, i, z), v);
        }
    }

    @Override
    public void injectDependencies() {
        if (!this.dependenciesInjected) {
            this.dependenciesInjected = true;
            ApplicationComponent f = FragmentResourceHelper.getApplicationComponent(this);
            ActivityComponent o = ActivityComponentFactory.create(f, this);
            ActivityComponentFactory.injectBase(o, this, AbPropsFlags.get(o));
            ContinuationCallbackFactory.inject(o, this);
            ComponentHolder q = o.componentHolder;
            ActivityComponentFactory.injectActivity(o, q, this, ComponentHolder.resolve(q));
            // The language provider comes from the activity component and the view model factory
            // from the application component.
            this.languageProvider = (LanguageProvider) o.languageProvider.get();
            this.viewModelFactory = (ViewModelFactory) f.viewModelFactory.get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("languageSelectionKey");
        // A missing extra skips all setup and falls through to finish.
        if (stringExtra != null) {
            KeyValidator.validate(stringExtra);
            setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0e7d);
            TranscriptionChooseLanguageViewModel value = (TranscriptionChooseLanguageViewModel) this.viewModel.getValue();
            CoroutineScope v = FragmentResourceHelper.getLifecycleScope(this);
            // The intent observer is launched first. The scope returned by launchInScope is then
            // used to launch the state collector, and both are given the same start value and
            // dispatcher.
            TranscriptionChooseLanguageViewModel$observeIntents$1 o = new TranscriptionChooseLanguageViewModel$observeIntents$1(value, null);
            DefaultDispatcher context = DefaultDispatcher.INSTANCE;
            Integer start = Constants.DEFAULT_START;
            CoroutineScope v1 = ComponentResolver.launchInScope(this, start, context, o, v);
            WithContextHelper.launch(start, context, new TranscriptionChooseLanguageActivity$onCreate$2(this, null), v1);
            // Returning here skips the finish call below.
            return;
        }
        finish();
    }
}
