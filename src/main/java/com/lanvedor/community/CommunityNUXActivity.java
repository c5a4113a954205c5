/*
 * Shows the introduction screen for communities: a title, next and close buttons, an optional
 * privacy-policy disclaimer, and a link to example communities with an inline chevron.
 * Dependencies are filled in once by injectDependencies from a ViewModelOwner2 component, with
 * some of them wrapped so they are resolved lazily on first use. onCreate logs an event, inflates
 * the layout and sets up the links through the linkifier. Both exit paths, back press and
 * finishWithLogging, log a NUX event with the community id and name taken from communityContext
 * before doing the default back navigation.
 */
package com.lanvedor.community;

import X.AbExperiment;
import X.AccessibilityUtils;
import X.ActivityBase;
import X.ActivityComponentFactory;
import X.ActivityHelper;
import X.AppConfig;
import X.BaseActivity;
import X.BottomSheetInjector;
import X.ClickHandler;
import X.ClickUtils;
import X.CommunityContext;
import X.ComponentAccessors;
import X.ComponentHolder;
import X.ComponentResolver;
import X.DrawableUtils;
import X.EventLogger;
import X.ExperimentConfig;
import X.ExperimentFlags;
import X.FlowUtils;
import X.FragmentResourceHelper;
import common.LazyHandle;
import X.LazyProvider;
import X.Linkifier;
import X.NuxLogger;
import X.ServiceLocator;
import X.Strings;
import X.TextFormatter;
import X.ThemeUtils;
import X.ThemedDrawable;
import X.UnexpectedErrorLogger;
import X.ViewModelOwner2;
import X.ViewUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.R;
import com.lanvedor.TextEmojiLabel;

public class CommunityNUXActivity extends BaseActivity {
    public AppConfig themeProvider;
    public TextFormatter textFormatter;
    public EventLogger eventLogger;
    public ExperimentConfig experimentConfig;
    public Linkifier linkifier;

    public LazyHandle tracker;
    public LazyHandle clock;
    public LazyHandle nuxLogger;
    public LazyHandle communityContext;

    /**
     * Guards injectDependencies so that repeated calls leave the fields set by the first call
     * untouched.
     */
    public boolean injected = false; // Injection flag

    public CommunityNUXActivity() {
        this(0);
        // The int constructor does not set communityContext, so only instances created through
        // this no-argument constructor have it.
        communityContext = ServiceLocator.get(CommunityContext.class);
    }

    public CommunityNUXActivity(int i) {
        ActivityHelper.init(this, 33);
    }

    @Override
    public void injectDependencies() {
        if (!injected) {
            injected = true;
            ViewModelOwner2 viewModelOwner2 = ActivityComponentFactory.create(this);
            // The activity is attached to the component before the holder's component is attached,
            // and the fields below are only read after both attachments.
            ActivityComponentFactory.attach(viewModelOwner2, this, ComponentAccessors.getBase(viewModelOwner2));

            // Attach and inject into viewModelOwner2
            BottomSheetInjector.inject(viewModelOwner2, this);
            ComponentHolder holder = viewModelOwner2.holder;
            ActivityComponentFactory.attachHolder(viewModelOwner2, holder, this, ComponentHolder.getComponent(holder));

            linkifier = FlowUtils.createLinkifier(viewModelOwner2);
            textFormatter = FragmentResourceHelper.getTextFormatter(viewModelOwner2);
            eventLogger = (EventLogger) ViewModelOwner2.getEventLogger(viewModelOwner2).get();
            experimentConfig = FragmentResourceHelper.getExperimentConfig(holder);
            themeProvider = FlowUtils.getAppConfig(viewModelOwner2);

            tracker = LazyProvider.of(ViewModelOwner2.getTracker(viewModelOwner2));
            // Wrapped lazily; the value is only resolved at the first get() in one of the logging
            // methods.
            nuxLogger = LazyProvider.of(viewModelOwner2.clockHolder);
            clock = ComponentAccessors.getClock(viewModelOwner2);
        }
    }

    // Finish with logging
    public void finishWithLogging() {
        // Calls super.onBackPressed rather than this class's override, so leaving this way logs
        // one event with code 3 and not a second one with code 8.
        String communityName = ComponentResolver.getCommunityName(communityContext);
        Integer communityId = FragmentResourceHelper.getCommunityId(communityContext);
        ((NuxLogger) nuxLogger.get()).logNux(communityId, communityName, 3, 3);
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        String communityName = ComponentResolver.getCommunityName(communityContext);
        Integer communityId = FragmentResourceHelper.getCommunityId(communityContext);
        ((NuxLogger) nuxLogger.get()).logNux(communityId, communityName, 8, 3);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses eventLogger, so injectDependencies must have filled it by this point.
        eventLogger.logEvent("community", null);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e006e);

        AccessibilityUtils.setHeading(ViewUtils.findView(this, R.id.creation_nux_title), true);

        // The integer passed with each view is what distinguishes the next action from the close
        // action in the shared listener.
        ClickUtils.setClickListener(ViewUtils.findView(this, R.id.community_nux_next_button), this, 45);
        ClickUtils.setClickListener(ViewUtils.findView(this, R.id.community_nux_close), this, 46);

        // Privacy policy disclaimer is shown only when AB prop 2356 is enabled
        if (ExperimentFlags.isEnabled(AbExperiment.DISCLAIMER_FLAG, ((ActivityBase) this).abConfig, 2356)) {
            TextView privacyPolicyTextView = Strings.findTextView(this, R.id.community_nux_disclaimer_pp);
            String linkText = UnexpectedErrorLogger.getString(this, "learn-more", new Object[1], 0, R.string.APKTOOL_DUMMYVAL_0x7f120af2);
            // Handles taps on the linked part of the disclaimer; the span is found by the
            // "learn-more" tag inside the formatted string.
            ClickHandler clickHandler = new ClickHandler(this, 18);

            int textColor = ComponentResolver.getTextColor(privacyPolicyTextView.getContext());

            CharSequence linkedText = linkifier.linkify(privacyPolicyTextView.getContext(), clickHandler, linkText, "learn-more", textColor);
            privacyPolicyTextView.setText(linkedText);
            FlowUtils.applyConfig(privacyPolicyTextView, ((ActivityBase) this).abConfig);
            FragmentResourceHelper.applyLocale(privacyPolicyTextView, ((ActivityBase) this).locale);
            // The disclaimer is made visible only in this branch; otherwise it keeps whatever
            // visibility the layout gives it.
            privacyPolicyTextView.setVisibility(View.VISIBLE);
        }

        TextEmojiLabel textEmojiLabel = (TextEmojiLabel) ViewUtils.findView(this, R.id.see_example_communities_text);
        String linkText = UnexpectedErrorLogger.getString(this, "learn-more", new Object[1], 0, R.string.APKTOOL_DUMMYVAL_0x7f120af3);
        ClickHandler clickHandler = new ClickHandler(this, 19);

        // Resolves a theme attribute with a fixed color as fallback; the chevron below uses the
        // same pair, so link text and arrow match.
        int linkColor = ThemeUtils.resolveColor(textEmojiLabel.getContext(), R.attr.APKTOOL_DUMMYVAL_0x7f040daa, R.color.APKTOOL_DUMMYVAL_0x7f0606ba);

        CharSequence linkedText = linkifier.linkify(textEmojiLabel.getContext(), clickHandler, linkText, "learn-more", linkColor);
        textEmojiLabel.setText(linkedText);
        FlowUtils.applyConfig(textEmojiLabel, ((ActivityBase) this).abConfig);
        textEmojiLabel.setClickable(true);
        // Links are enabled on the label and it is made clickable so that taps reach the span from
        // the linkifier instead of being ignored.
        Strings.enableLinks(textEmojiLabel);

        int chevronColor = ThemeUtils.resolveColor(this, R.attr.APKTOOL_DUMMYVAL_0x7f040daa, R.color.APKTOOL_DUMMYVAL_0x7f0606ba);
        AppConfig appConfig = themeProvider;
        Drawable chevronDrawable = DrawableUtils.getTinted(this, R.drawable.chevron_right, chevronColor);
        ThemedDrawable themedDrawable = new ThemedDrawable(chevronDrawable, appConfig);
        // The tinted chevron is drawn inline after the text, sized by the given dimension, and
        // wrapped with the app config for theming.
        textEmojiLabel.setInlineDrawable(themedDrawable, R.dimen.APKTOOL_DUMMYVAL_0x7f070ec2);
    }
}
