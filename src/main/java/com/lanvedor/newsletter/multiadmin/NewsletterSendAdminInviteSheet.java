/*
 * Bottom sheet with a primary button, a learn-more button, a close button and a bullet list.
 * createContentView inflates the layout and keeps references to the three buttons. setUpViews
 * attaches click handlers to whichever buttons were found and updates the third bullet, and
 * releaseViews drops the references. Dismissing the sheet records a newsletter_multi_admin
 * analytics event before the parent dismiss runs.
 */
package com.lanvedor.newsletter.multiadmin;

import X.AbPropsFlags;
import X.AnalyticsLogger;
import X.Constants;
import X.ContactCache;
import X.FragmentResourceHelper;
import X.LazyFactory;
import X.LazyValue;
import X.Preconditions2;
import X.RuntimeChecks;
import X.ServiceLocator;
import X.SheetViewModelInitializer;
import X.ViewFinder;
import X.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.R;
import com.lanvedor.WaImageView;
import com.lanvedor.wds.components.button.WDSButton;

public final class NewsletterSendAdminInviteSheet extends Hilt_NewsletterSendAdminInviteSheet {
    public WaImageView closeButton;
    public ContactCache nuxHelper;
    public WDSButton learnMoreButton;
    public WDSButton primaryButton;
    public final AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator.lookup(32794);
    /**
     * The view model is created on first access, using the shared lazy mode.
     */
    public final LazyValue viewModel = LazyFactory.createWithMode(Constants.LAZY_MODE, new SheetViewModelInitializer(this));

    @Override
    public View createContentView(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RuntimeChecks.checkParameter(layoutInflater, 0);
        // The layout is inflated with viewGroup as parent without attaching, and its root is returned as the sheet content.
        View rootView = layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0a4a, viewGroup, false);
        primaryButton = ViewFinder.findButton(rootView, R.id.primary_button);
        learnMoreButton = ViewFinder.findButton(rootView, R.id.learn_more_button);
        closeButton = AbPropsFlags.findImageView(rootView, R.id.close_button);
        return rootView;
    }

    @Override
    public void releaseViews() {
        // Drops the view references so they do not outlive the inflated view, then lets the parent
        // release its own.
        this.primaryButton = null;
        this.learnMoreButton = null;
        this.closeButton = null;
        super.releaseViews();
    }

    @Override
    public void setUpViews(Bundle bundle, View view) {
        RuntimeChecks.checkParameter(view, 0);
        super.setUpViews(bundle, view);
        WDSButton primaryButton = this.primaryButton;
        // A handler is attached only to buttons found in the layout; each button passes a
        // different int to the shared helper.
        if (primaryButton != null) {
            FragmentResourceHelper.setClickHandler(primaryButton, this, 29);
        }
        WDSButton learnMoreButton = this.learnMoreButton;
        if (learnMoreButton != null) {
            FragmentResourceHelper.setClickHandler(learnMoreButton, this, 30);
        }

        WaImageView closeButton = this.closeButton;
        if (closeButton != null) {
            FragmentResourceHelper.setClickHandler(closeButton, this, 31);
        }
        View bulletsView = Preconditions2.findView(view, R.id.nux_bullets);
        // Only the third bullet inside the bullet container is updated.
        ViewUtils.updateChild(bulletsView, R.id.bullet_3);
    }

    @Override
    public void handleDismiss() {
        // Records the analytics event first, then runs the normal dismiss.
        this.analyticsLogger.store.record("newsletter_multi_admin", null);
        super.handleDismiss();
    }
}
