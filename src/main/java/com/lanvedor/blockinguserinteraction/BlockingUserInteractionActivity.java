/*
 * Shows a blocking screen whose layout and state source are picked by the "blocking_type" intent
 * extra. Type 0 inflates one layout and observes the state of a lazily supplied holder. Type 1
 * sets a title and another layout, then observes the state of an event source looked up at
 * construction. injectDependencies must run before relaunch, because it sets the intent factory
 * that relaunch uses to restart the flow without transition animations.
 */
package com.lanvedor.blockinguserinteraction;

import X.AbPropsFlags;
import X.ActivityBase;
import common.ActivityCallback;
import X.ActivityInitializer;
import X.ArrayListUtils;
import common.CallbackFactory;
import X.ComponentFactory;
import X.DependencyLazy;
import common.InjectionGraph;
import common.MergedBucket;
import X.NullChecks;
import X.ServiceInjector;
import common.ServiceLazy;
import X.ServiceLocator;
import X.StateHolder;
import X.StateObserver;
import common.TrayEventSource;
import common.TrayEventSourceBase;

import android.content.Intent;
import android.os.Bundle;

import com.pelnerio.R;

public final class BlockingUserInteractionActivity extends ActivityBase {
    public boolean injected = false;

    public BlockingUserInteractionActivity() {
        this(0);
        // Both dependencies are set after this(0) has registered the activity; the provider is
        // resolved only when onCreate reads it for type 0.
        blockingProvider = ServiceInjector.lazyOf(68045);
        blockingStore = (TrayEventSource) ServiceLocator.lookup(49393);
    }

    public BlockingUserInteractionActivity(int i) {
        ActivityInitializer.register(this, 15);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Passing 0 for both animations turns off the entry transition, matching the exit handling
        // in relaunch.
        overridePendingTransition(0, 0);
        super.onCreate(bundle);
        // A missing extra reads as 0; any value other than 0 or 1 sets no content view and
        // registers no observer.
        switch (this.getIntent().getIntExtra("blocking_type", 0)) {
            case 0: {
                this.setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e005c);
                StateHolder stateHolder = (StateHolder) this.blockingProvider.get();
                StateObserver observer = CallbackFactory.create(this, 4);
                // The observer is registered with this activity as owner, so state changes reach
                // the callback built for it.
                stateHolder.state.observe(this, observer);
                break;
            }
            case 1: {
                this.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f121b63);
                this.setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e007a);
                TrayEventSource store = this.blockingStore;
                StateObserver observer = new ActivityCallback(this, 12);
                ((TrayEventSourceBase) store).state.observe(this, observer);
            }
        }
    }

    @Override
    public void injectDependencies() {
        // The flag makes injection happen once even when the method is called again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        InjectionGraph graph = ComponentFactory.getProdComponent(this);
        ComponentFactory.injectWaActivity(graph, this, AbPropsFlags.getWaDepMonitorInitHelperProvider(graph));
        this.intentFactory = AbPropsFlags.getActivityToMenuDirector(graph);
    }

    /**
     * Throws when intentFactory is still null, so injectDependencies must have run first. The
     * activity finishes before the new intent starts.
     */
    public static final void relaunch(BlockingUserInteractionActivity blockingUserInteractionActivity) {
        DependencyLazy intentFactory = blockingUserInteractionActivity.intentFactory;
        if (intentFactory == null) {
            ArrayListUtils.throwUninitialized();
            // If throwUninitialized returns, throw null still ends the call with a
            // NullPointerException.
            throw null;
        }
        Intent intent = MergedBucket.getIntentFactory(intentFactory).createIntent(blockingUserInteractionActivity.getApplicationContext());
        NullChecks.checkNotNull(intent);
        blockingUserInteractionActivity.finish();
        blockingUserInteractionActivity.startActivity(intent);
        blockingUserInteractionActivity.overridePendingTransition(0, 0);
    }

    public ServiceLazy blockingProvider;
    public DependencyLazy intentFactory;
    public TrayEventSource blockingStore;
}
