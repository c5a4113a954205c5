/*
 * Starts a survey flow as soon as this activity is created. The no-argument constructor sets up
 * four lazy view-model holders (user jid, flow id, variant id, campaign id) and fetches the event
 * logger from ServiceLocator. inject fills baseDependency, phoenixSurveyFlowManager and time from
 * the activity's component holder. onCreate needs time and phoenixSurveyFlowManager to be set, and
 * only inject sets them here. It builds a SurveyStartEvent from the view-model values, logs it,
 * then passes the same event to the flow manager.
 */
package com.lanvedor.integrity.survey.activity;

import X.AbPropsFlags;
import X.ActivityComponentProvider;
import X.ActivityDependencyAccessors;
import X.ActivityInitializer;
import X.BaseActivity;
import X.BaseActivityDependencyAccessors;
import X.CampaignIdSupplier;
import X.Clock;
import X.ComponentHolder;
import X.Constants;
import X.EventLogger;
import X.FlowIdSupplier;
import X.GraphAccessors;
import X.Intrinsics;
import X.LazyFactory;
import X.ServiceLocator;
import X.SurveyEventMetadata;
import X.SurveyFlowManager;
import X.SurveyResultListener;
import X.SurveyStartEvent;
import X.UserJidSupplier;
import X.VariantIdSupplier;
import X.ViewModelLazy;

import android.os.Bundle;

import com.lanvedor.jid.UserJid;

public final class SurveyActivity extends BaseActivity {

    /**
     * Lazy holder built in the no-argument constructor. onCreate reads it twice: once for the
     * event metadata and once for the start event.
     */
    public ViewModelLazy userJidActivityViewModel$delegate;
    public SurveyFlowManager phoenixSurveyFlowManager;
    public ViewModelLazy flowIdActivityViewModel$delegate;
    public ViewModelLazy variantIdActivityViewModel$delegate;
    public ViewModelLazy campaignIdActivityViewModel$delegate;
    public EventLogger phoenixOmniLogger;
    public Clock time;
    /**
     * Guards inject so the component lookups run at most once per activity instance.
     */
    public boolean injected = false;

    /**
     * The int constructor runs first, so ActivityInitializer.attach happens before any field below
     * is assigned.
     */
    public SurveyActivity() {
        this(0);
        userJidActivityViewModel$delegate = LazyFactory.lazy(new UserJidSupplier(this));
        flowIdActivityViewModel$delegate = LazyFactory.lazy(new FlowIdSupplier(this));
        variantIdActivityViewModel$delegate = LazyFactory.lazy(new VariantIdSupplier(this));
        campaignIdActivityViewModel$delegate = LazyFactory.lazy(new CampaignIdSupplier(this));
        // Fetched eagerly here, unlike the injected fields, so the logger is already set before
        // inject runs.
        phoenixOmniLogger = (EventLogger) ServiceLocator.getService(82614);
    }

    public SurveyActivity(int i) {
        // Hooks dependency injection into the activity's startup.
        ActivityInitializer.attach(this, 23);
    }

    @Override
    public void inject() {
        // The flag is set before the lookups, so a later call skips them even if a lookup threw
        // the first time.
        if (!injected) {
            injected = true;
            ComponentHolder componentHolder = ActivityComponentProvider.from(this).componentHolder;
            super.baseDependency = BaseActivityDependencyAccessors.getBaseDependency(componentHolder);
            phoenixSurveyFlowManager = GraphAccessors.getPhoenixSurveyFlowManager(componentHolder.graph);
            time = ActivityDependencyAccessors.getTime(componentHolder);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Clock clock = time;
        // Fails with an uninitialized-property error if inject never set time.
        if (clock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("time");
            throw null;
        }
        long timestamp = System.currentTimeMillis();
        // The metadata holds the user jid, the fixed survey type and source constants, and the
        // millisecond timestamp taken just above.
        SurveyEventMetadata surveyEventMetadata = new SurveyEventMetadata((UserJid) userJidActivityViewModel$delegate.getValue(), Constants.SURVEY_TYPE, Constants.SURVEY_SOURCE, timestamp);
        String flowId = AbPropsFlags.readString(flowIdActivityViewModel$delegate);
        String variantId = AbPropsFlags.readString(variantIdActivityViewModel$delegate);
        UserJid userJid = (UserJid) userJidActivityViewModel$delegate.getValue();
        String campaignId = AbPropsFlags.readString(campaignIdActivityViewModel$delegate);

        Clock clock2 = time;
        if (clock2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("time");
            throw null;
        }
        // This takes a second System.currentTimeMillis reading, so the event's own time can be
        // slightly later than the one inside surveyEventMetadata.
        SurveyStartEvent metadata = new SurveyStartEvent(surveyEventMetadata, userJid, flowId, variantId, campaignId, System.currentTimeMillis());
        // Logged before the flow starts, so the start event is recorded even if start fails.
        phoenixOmniLogger.log(metadata, 4);
        SurveyFlowManager surveyFlowManager = phoenixSurveyFlowManager;
        if (surveyFlowManager != null) {
            // The same event object is handed on, with a null first argument and a listener that
            // holds this activity.
            surveyFlowManager.start(null, new SurveyResultListener(this), metadata, 4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("phoenixSurveyFlowManager");
            throw null;
        }
    }
}
