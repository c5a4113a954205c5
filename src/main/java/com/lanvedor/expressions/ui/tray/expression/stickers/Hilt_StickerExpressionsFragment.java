/*
 * Gives StickerExpressionsFragment a wrapped context and fills its many sticker dependencies from
 * the activity component when it attaches. getContext and onGetLayoutInflater hand out
 * componentContext, which initComponentContext builds once from the base context. Each onAttach
 * overload builds that wrapper and then calls inject. The injected flag limits field setup to one
 * run. Some fields receive lazy wrappers and others receive instances resolved during attach, so
 * the choice between them sets when each dependency is first created.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.BaseFragmentInjector;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import common.ExpressionsCache;
import X.FragmentComponent;
import X.FragmentResourceHelper;
import common.InjectionAccessors;
import X.LazyProvider;
import X.Preconditions2;
import common.StickerSearchManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_StickerExpressionsFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            contextInjected = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach this returns null; after a wrapper exists with contextInjected true, the
        // stored wrapper is returned even if the base context is null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        if (contextWrapper != null) {
            // Reattaching to another activity while the old wrapper is kept makes checkState fail
            // instead of injecting with the wrong activity.
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
                z = false;
            }
        }
        Preconditions2.checkState(z);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Marking the fragment injected first means the second onAttach overload, or a repeat
            // attach, leaves the already assigned fields alone.
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.generatedComponentOf(this);
            StickerExpressionsFragment stickerExpressionsFragment = (StickerExpressionsFragment) this;
            // The activity component is read straight from the ComponentBuilder field, so
            // fragmentComponent must be a ComponentBuilder or the cast throws.
            ActivityComponent activityComponent = ((ComponentBuilder) fragmentComponent).activityComponent;
            // Base fields from the parent dialog fragment are filled before any sticker field,
            // using the same activity component.
            BaseFragmentInjector.injectBaseFields(activityComponent, stickerExpressionsFragment);
            ComponentHolder componentHolder = activityComponent.holder;
            // stickerConfig, stickerStore, stickerPackManager, stickerFavorites, stickerMaker and
            // avatarStickers hold LazyProvider wrappers over their providers, while
            // expressionsCache and stickerSearchManager call get() right away and so are created
            // during onAttach.
            stickerExpressionsFragment.stickerConfig = LazyProvider.lazy(ComponentHolder.stickerConfigProvider(componentHolder));
            stickerExpressionsFragment.imageLoader = FragmentResourceHelper.provideImageLoader(activityComponent);
            stickerExpressionsFragment.expressionsCache = (ExpressionsCache) activityComponent.expressionsCacheProvider.get();
            stickerExpressionsFragment.stickerStore = LazyProvider.lazy(activityComponent.stickerStoreProvider);
            stickerExpressionsFragment.stickerSearchManager = (StickerSearchManager) activityComponent.stickerSearchManagerProvider.get();
            stickerExpressionsFragment.stickerPackManager = LazyProvider.lazy(ActivityComponent.stickerPackManagerProvider(activityComponent));
            stickerExpressionsFragment.stickerFavorites = LazyProvider.lazy(activityComponent.stickerFavoritesProvider);
            stickerExpressionsFragment.stickerTrayLogger = InjectionAccessors.provideStickerTrayLogger(activityComponent);
            stickerExpressionsFragment.stickerMaker = LazyProvider.lazy(ActivityComponent.stickerMakerProvider(activityComponent));
            // stickerSettings, like stickerConfig, is built from the component holder rather than
            // from the activity component itself.
            stickerExpressionsFragment.stickerSettings = InjectionAccessors.provideStickerSettings(componentHolder);
            stickerExpressionsFragment.avatarStickers = LazyProvider.lazy(activityComponent.avatarStickersProvider);
            stickerExpressionsFragment.stickerTrayState = InjectionAccessors.provideStickerTrayState(activityComponent);
            stickerExpressionsFragment.stickerLoader = ComponentBinder.provideStickerLoader(activityComponent);
            stickerExpressionsFragment.expressionsConfig = FragmentResourceHelper.provideExpressionsConfig(activityComponent);
            stickerExpressionsFragment.abProps = AbPropsFlags.provideAbProps(activityComponent);
        }
    }
}
