/*
 * Shows a business-app education screen with a close target and an install target, and logs an
 * upsell event when the screen is created. The no-argument constructor runs the int constructor
 * first, which calls ComponentInitializer.attach, and then obtains the view model.
 * injectDependencies fills the analytics field that logUpsellEvent reads, so logging relies on
 * injection having run first.
 */
package com.lanvedor.biz.businessupsell;

import X.AnalyticsLogger;
import X.BaseActivity;
import X.BusinessAppEducationViewModel;
import X.ComponentHolder;
import X.ComponentInitializer;
import X.ComponentUtils;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.BottomSheetInjector;
import X.CursorUtils;
import X.FlowUtils;
import X.UpsellEvent;
import X.ViewClickHelper;

import android.os.Bundle;

import com.pelnerio.R;

public class BusinessAppEducation extends BaseActivity {
    public AnalyticsLogger analytics;
    /**
     * Guards injectDependencies so that a second call leaves every field that was already injected
     * unchanged.
     */
    public boolean injected = false;
    public BusinessAppEducationViewModel viewModel;

    public BusinessAppEducation() {
        this(0);
        this.viewModel = CursorUtils.getInstance(BusinessAppEducationViewModel.class);
    }

    public BusinessAppEducation(int i) {
        ComponentInitializer.attach(this, 8);
    }

    /**
     * Builds an event whose category is always 12 and whose action is the caller's value, then
     * sends it through analytics. It throws a NullPointerException if analytics has not been
     * injected yet.
     */
    public static void logUpsellEvent(BusinessAppEducation businessAppEducation, int i) {
        UpsellEvent upsellEvent = new UpsellEvent();
        upsellEvent.action = i;
        upsellEvent.category = 12;
        businessAppEducation.analytics.logEvent(upsellEvent);
    }

    // Runs the injection only once per instance
    @Override
    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityComponentFactory.getComponent(this);
            ActivityComponentFactory.injectActivity(component, this, ComponentUtils.provideDependency(component));
            BottomSheetInjector.inject(component, this);
            ActivityComponentFactory.injectHolder(component, component.holder, this, ComponentHolder.provide(component.holder));
            // The analytics logger is set last and is taken from the same component that injected
            // the activity and the holder.
            this.analytics = FlowUtils.getAnalyticsLogger(component);
        }
    }

    @Override // X.BaseActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.business_app_education);
        // The two click targets share this activity but pass different values, 2 and 3, so their
        // handlers can tell them apart.
        ViewClickHelper.setClickListener(findViewById(R.id.close), this, 2);
        ViewClickHelper.setClickListener(findViewById(R.id.install_smb_google_play), this, 3);
        // The event with action 1 is logged only after the layout and both listeners are in place.
        logUpsellEvent(this, 1);
    }
}
