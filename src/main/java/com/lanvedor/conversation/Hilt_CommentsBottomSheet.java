/*
 * Supplies the fragment's context and layout inflater through a wrapper built around the base
 * class's context, and fills the CommentsBottomSheet subclass's fields from component providers
 * when the fragment is first attached. Either attach entry point, A1m with an Activity or A1v with
 * a Context, runs the base class first, then builds the wrapper if it is absent, then calls
 * injectIfNeeded. The injected flag makes whichever of those calls comes second do nothing. The
 * wrapper in componentContext is shared by A1k and the activity check in A1m, and nothing here
 * clears it once it is made.
 */
package com.lanvedor.conversation;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ChatActionHandler;
import X.CommentsPresenter;
import X.CommentsRepository;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.ConversationStore;
import X.ExternalDependencies;
import X.FragmentComponent;
import X.FragmentResourceHelper;
import X.ParentComponent;
import X.Preconditions2;
import X.ProviderFactory;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_CommentsBottomSheet extends WDSBottomSheetDialogFragment {
    /**
     * Built by initContextWrapper only while null, then returned by A1k on every later call.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the ActivityContextChecker result for the base context seen when the wrapper was
     * built; it stays false until then, so A1k returns null while the base context is null.
     */
    public boolean hasParentContext;
    /**
     * Set before any field is assigned, so a second attach call skips injection, and an exception
     * partway through also leaves it true.
     */
    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so the first call fixes both the wrapper and
     * hasParentContext for the rest of the fragment's life.
     */
    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = Strings.createContextWrapper(super.A1k(), this);
            this.hasParentContext = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Reports no context only when the base context is null and no parent context was
        // recorded; otherwise the wrapper is built on demand and returned in place of the base
        // context.
        if (super.A1k() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        // The inflater from the base class goes to FragmentContextWrapper.inflaterFor together
        // with this fragment, and callers get what that returns.
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        // The base class runs before the wrapper check and injection.
        super.A1m(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = false;
        // An existing wrapper must belong to the activity being attached.
        if (contextWrapper != null) {
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
                z = true;
            }
        } else {
            // With no wrapper yet there is nothing to compare, so the check passes.
            z = true;
        }
        // z is false only when a wrapper already exists and unwraps to a different activity than
        // the one passed in.
        Preconditions2.checkState(z);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void A1v(Context context) {
        // Same order as A1m without the activity check; injection is skipped if A1m already
        // injected.
        super.A1v(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The fragment's component is resolved first and handed to ComponentBinder, whose
            // builder exposes the parent, activity and presenter providers used below.
            FragmentComponent fragmentComponent = AbPropsFlags.fragmentComponentOf(this);
            // Only a CommentsBottomSheet instance survives this cast; any other subclass throws
            // ClassCastException here.
            CommentsBottomSheet commentsBottomSheet = (CommentsBottomSheet) this;
            ComponentBuilder componentBuilder = ComponentBinder.componentBuilderFor(commentsBottomSheet, fragmentComponent);
            ParentComponent parentComponent = componentBuilder.parentComponent;
            // Wrapped in ProviderFactory.lazy, so the message store is not requested now, unlike
            // the provider get calls below.
            commentsBottomSheet.lazyMessageStore = ProviderFactory.lazy(parentComponent.messageStoreProvider);
            commentsBottomSheet.commentsPresenter = (CommentsPresenter) componentBuilder.commentsPresenterProvider.get();
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            commentsBottomSheet.contactManager = FragmentResourceHelper.provideContactManager(activityComponent);
            commentsBottomSheet.contactNameFormatter = FragmentResourceHelper.provideContactNameFormatter(activityComponent);
            commentsBottomSheet.abProps = AbPropsFlags.provideAbProps(activityComponent);
            commentsBottomSheet.conversationStore = (ConversationStore) activityComponent.conversationStoreProvider.get();
            commentsBottomSheet.commentsRepository = (CommentsRepository) activityComponent.commentsRepositoryProvider.get();
            commentsBottomSheet.messageFormatter = ComponentBinder.provideMessageFormatter(activityComponent);
            // systemFeatures is the one field taken from the app component reached through the
            // activity component.
            commentsBottomSheet.systemFeatures = ComponentHolder.provideSystemFeatures(activityComponent.appComponent);
            commentsBottomSheet.meManager = FragmentResourceHelper.provideMeManager(activityComponent);
            commentsBottomSheet.chatActionHandler = (ChatActionHandler) activityComponent.chatActionHandlerProvider.get();
            // emojiLoader comes from the parent component rather than the activity component.
            commentsBottomSheet.emojiLoader = ParentComponent.provideEmojiLoader(parentComponent);
            commentsBottomSheet.timeFormatter = FragmentResourceHelper.provideTimeFormatter(activityComponent);
            commentsBottomSheet.messageObservers = FragmentResourceHelper.provideMessageObservers(activityComponent);
            commentsBottomSheet.userActions = ComponentBinder.provideUserActions(activityComponent);
            commentsBottomSheet.mediaDownloader = FragmentResourceHelper.provideMediaDownloader(activityComponent);
            commentsBottomSheet.waContext = ComponentBinder.provideWaContext(activityComponent);
            commentsBottomSheet.externalDependencies = (ExternalDependencies) activityComponent.externalDependenciesProvider.get();
            commentsBottomSheet.reactionsManager = ComponentBinder.provideReactionsManager(activityComponent);
            commentsBottomSheet.keyboardHelper = ComponentBinder.provideKeyboardHelper(activityComponent);
            commentsBottomSheet.accessibilityHelper = FragmentResourceHelper.provideAccessibilityHelper(activityComponent);
            commentsBottomSheet.imageLoader = ComponentBinder.provideImageLoader(activityComponent);
            commentsBottomSheet.commentsLogger = ComponentBinder.provideCommentsLogger(activityComponent);
        }
    }
}
