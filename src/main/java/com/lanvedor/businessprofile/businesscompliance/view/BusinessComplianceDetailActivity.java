/*
 * Shows a business's compliance details in a list inside a card, with a progress bar and a network
 * error layout with a retry button. onCreate sets up the title bar, gets
 * BusinessComplianceViewModel, looks up the views, binds a click handler to the retry button and
 * calls loadCompliance. It then observes the view model's complianceData and loadState.
 * loadCompliance needs a connection. When online, it posts load state 0, then either posts 1 at
 * once if data is already held or fetches in the background for the JID in the EXTRA_CACHE_JID
 * extra. When offline, it shows only the error layout.
 */
package com.lanvedor.businessprofile.businesscompliance.view;

import X.AbPropsFlags;
import X.ActivityBase;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ActivityInitializer;
import X.ArrayListUtils;
import X.BusinessComplianceViewModel;
import X.ComplianceDataObserver;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ContinuationCallbackFactory;
import X.FragmentResourceHelper;
import X.InjectableActivity;
import X.LiveDataBinder;
import X.PromptFlow;
import X.TitleBar;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;

public class BusinessComplianceDetailActivity extends InjectableActivity {
    public LinearLayout networkErrorLayout;
    public ProgressBar progressBar;
    public CardView wrapperCard;
    public RecyclerView recyclerView;
    public BusinessComplianceViewModel viewModel;
    /**
     * Guards inject so that the injection steps run once per activity instance.
     */
    public boolean injected = false;

    public BusinessComplianceDetailActivity() {
        this(0);
    }

    public BusinessComplianceDetailActivity(int i) {
        ActivityInitializer.register(this, 16);
    }

    /**
     * Static and touching the views directly, so it may run only after onCreate has assigned
     * progressBar, networkErrorLayout and wrapperCard.
     */
    public static void loadCompliance(BusinessComplianceDetailActivity businessComplianceDetailActivity) {
        if (((ActivityBase) businessComplianceDetailActivity).connectivity.isConnected()) {
            BusinessComplianceViewModel viewModel = businessComplianceDetailActivity.viewModel;
            Parcelable parcelableExtra = businessComplianceDetailActivity.getIntent().getParcelableExtra("EXTRA_CACHE_JID");
            PromptFlow promptFlow = viewModel.loadState;
            AbPropsFlags.postInt(promptFlow, 0);
            // Data already held by the view model, for example after the activity is recreated, is
            // reused and no new fetch starts.
            if (viewModel.complianceData.getValue() != null) {
                AbPropsFlags.postInt(promptFlow, 1);
            } else {
                FragmentResourceHelper.runInBackground(viewModel.executor, viewModel, parcelableExtra, 19);
            }
        } else {
            // Without connectivity, show the retry layout instead of loading
            businessComplianceDetailActivity.progressBar.setVisibility(View.GONE);
            businessComplianceDetailActivity.networkErrorLayout.setVisibility(View.VISIBLE);
            businessComplianceDetailActivity.wrapperCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityComponentFactory.component(this);
            ActivityComponentFactory.injectActivity(component, this, AbPropsFlags.abProps(component));
            ContinuationCallbackFactory.injectBase(component, this);
            ComponentHolder componentHolder = component.holder;
            ActivityComponentFactory.injectHolder(component, componentHolder, this, ComponentHolder.resolve(componentHolder));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0212);
        TitleBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpEnabled(true);
            supportActionBar.setTitleRes(R.string.APKTOOL_DUMMYVAL_0x7f1206af);
        }
        // The view model comes from a view model provider, so it outlives activity recreation and
        // keeps complianceData between instances.
        this.viewModel = ArrayListUtils.viewModelProvider(this).get(BusinessComplianceViewModel.class);
        this.progressBar = (ProgressBar) findViewById(R.id.business_compliance_progress);
        this.networkErrorLayout = (LinearLayout) findViewById(R.id.business_compliance_network_error_layout);
        this.wrapperCard = (CardView) findViewById(R.id.business_compliance_wrapper_card);
        this.recyclerView = (RecyclerView) findViewById(R.id.business_compliance_recyclerview);
        ComponentBinder.bindClick(findViewById(R.id.business_compliance_network_error_retry), this, 36);
        // Runs before the observers are attached. With no connection it only switches the views,
        // and loadState stays unchanged.
        loadCompliance(this);
        this.viewModel.complianceData.observe(this, new ComplianceDataObserver(this, 0));
        LiveDataBinder.bind(this, this.viewModel.loadState, 5);
    }
}
