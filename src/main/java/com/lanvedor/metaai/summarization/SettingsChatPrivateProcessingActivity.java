/*
 * A settings screen with one toggle for private processing and a subheader that carries a help
 * link. The no-argument constructor first runs the int constructor, which calls
 * ActivityInitializer2.init, and then looks up a lazy text formatter and a link provider. inject
 * fills the base and themed activity dependencies and the PrivateProcessingManager, once only.
 * onCreate gets a PrivateProcessingViewModel, sets the title and layout, and seeds the switch from
 * processingEnabled. It then binds clicks, builds the linked subheader, and observes toggleEvents
 * and processingEnabled. A missing toggle view or view model throws.
 */
package com.lanvedor.metaai.summarization;

import X.ActivityBase;
import X.ActivityComponent;
import X.ActivityInitializer2;
import X.ActivityInjector;
import X.AppComponentAccessor;
import X.ApplicationComponent;
import X.ArrayListUtils;
import X.ComponentAccessors;
import X.ComponentBinder;
import X.ComponentHolder;
import X.Intrinsics;
import X.LabelHelper;
import X.LazyProvider;
import X.LinkProvider;
import X.ListItemBinder;
import X.LiveDataObserver;
import X.Preconditions2;
import X.PrivateProcessingManager;
import X.PrivateProcessingViewModel;
import X.ProcessingStateObserver;
import X.ServiceInjector;
import X.ServiceLocator;
import X.TextFormatter;
import X.ThemedActivity;
import X.ToggleStateObserver;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.CompoundButton;

import com.pelnerio.R;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.wds.components.list.listitem.WDSListItem;

public final class SettingsChatPrivateProcessingActivity extends ThemedActivity {
    /**
     * A lazy holder: the formatter is fetched only when onCreate builds the subheader.
     */
    public LazyProvider textFormatterProvider;
    public LinkProvider linkProvider;
    public PrivateProcessingViewModel viewModel;
    public PrivateProcessingManager privateProcessingManager;
    /**
     * Set in onCreate from the private_processing_toggle view, and read again later in the same
     * method.
     */
    public WDSListItem toggleItem;

    /**
     * Guards inject so that the component wiring happens at most once per instance.
     */
    public boolean isInjected = false;

    public SettingsChatPrivateProcessingActivity() {
        // this(0) runs first, so ActivityInitializer2.init happens before either provider field is
        // set.
        this(0);
        this.textFormatterProvider = ServiceInjector.getLazy(32828);
        this.linkProvider = (LinkProvider) ServiceLocator.getService(33095);
    }

    public SettingsChatPrivateProcessingActivity(int i) {
        ActivityInitializer2.init(this, 9);
    }

    @Override
    public void inject() {
        // The flag is set before any wiring, so a second call does nothing even if the first one
        // threw partway through.
        if (!isInjected) {
            isInjected = true;
            ApplicationComponent appComponent = AppComponentAccessor.getAppComponent(this);
            ActivityComponent activityComponent = ComponentBinder.createActivityComponent(appComponent, this);
            ComponentBinder.injectBaseActivity(activityComponent, this, ComponentAccessors.getBaseDependencies(activityComponent));
            ActivityInjector.injectCommonFields(activityComponent, this);
            ComponentHolder componentHolder = activityComponent.componentHolder;
            ComponentBinder.injectThemedActivity(activityComponent, componentHolder, this, ComponentHolder.getThemeDependencies(componentHolder));
            // Taken from the application component rather than the activity component built above.
            privateProcessingManager = (PrivateProcessingManager) appComponent.privateProcessingManagerProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must be assigned here, because every later step that reads this.viewModel
        // throws if it is null.
        this.viewModel = ArrayListUtils.viewModelProvider(this).get(PrivateProcessingViewModel.class);
        Preconditions2.setTitle(this, R.string.APKTOOL_DUMMYVAL_0x7f123a83);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0d16);
        Preconditions2.requireActionBar(this).setDisplayHomeAsUpEnabled(true);
        WDSListItem wDSListItem = (WDSListItem) Preconditions2.requireViewById(this, R.id.private_processing_toggle);
        this.toggleItem = wDSListItem;
        if (wDSListItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggle");
            throw null;
        }
        // The switch may be null, in which case no initial state is set but the rest of onCreate
        // still runs.
        CompoundButton compoundButton = wDSListItem.toggleSwitch;
        if (compoundButton != null) {
            PrivateProcessingViewModel privateProcessingViewModel = this.viewModel;
            if (privateProcessingViewModel == null) {
                ArrayListUtils.throwViewModelUninitialized();
                throw null;
            }
            Boolean bool = privateProcessingViewModel.processingEnabled.getCurrentValue();
            // A null current value counts as off. For example, if processingEnabled holds no value
            // yet, the switch starts unchecked.
            compoundButton.setChecked(bool != null ? bool.booleanValue() : false);
        }
        WDSListItem wDSListItem2 = this.toggleItem;
        if (wDSListItem2 != null) {
            // Click handling is bound with the activity and the argument 3.
            ListItemBinder.bindClick(wDSListItem2, this, 3);
            Uri learnMoreUri = this.linkProvider.getHelpArticleUri("2089630958184255");
            // A null help URI stops onCreate here, before the subheader or any observer is set up.
            Intrinsics.checkNotNull(learnMoreUri);
            TextEmojiLabel textEmojiLabel = (TextEmojiLabel) Preconditions2.requireViewById(this, R.id.private_processing_subheader);
            // The string resource is formatted with the key private_processing_learn_more and an
            // argument array holding one null. The one-element key array and URI array then give
            // that key the help article's address.
            SpannableString subheaderText = ((TextFormatter) this.textFormatterProvider.get()).formatWithLinks(this, ArrayListUtils.formatStringWithArg(getResources(), "private_processing_learn_more", new Object[1], 0, R.string.APKTOOL_DUMMYVAL_0x7f123aa0), null, new String[]{"private_processing_learn_more"}, new String[]{learnMoreUri.toString()});
            // Link movement and link accessibility are set up on the label before the spanned text
            // is assigned.
            LabelHelper.setupLinkMovement(textEmojiLabel, ((ActivityBase) this).systemServices);
            LabelHelper.applyLinkAccessibility(((ActivityBase) this).abProps, textEmojiLabel);
            textEmojiLabel.setText(subheaderText);
            PrivateProcessingViewModel privateProcessingViewModel2 = this.viewModel;
            if (privateProcessingViewModel2 != null) {
                // Both observers are registered with this activity as owner and the argument 21.
                // Toggle events go to ToggleStateObserver, and enabled-state changes go to
                // ProcessingStateObserver.
                LiveDataObserver.observe(this, privateProcessingViewModel2.toggleEvents, new ToggleStateObserver(this), 21);
                PrivateProcessingViewModel privateProcessingViewModel3 = this.viewModel;
                if (privateProcessingViewModel3 != null) {
                    LiveDataObserver.observe(this, privateProcessingViewModel3.processingEnabled, new ProcessingStateObserver(this), 21);
                    return;
                }
            }
            // Reached only when viewModel reads null at either of the two checks above.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Reached only when this.toggleItem reads null at the second read.
        Intrinsics.throwUninitializedPropertyAccessException("toggle");
        throw null;
    }
}
