/*
 * Bottom sheet that shows a system message whose type comes from the fragment arguments. The
 * constructor fixes the layout and sets up a lazily created BotSystemMessageViewModel from owner,
 * factory and extras providers built on this fragment. A1z reads the type ordinal, maps it through
 * BotSystemMessageType.ENTRIES, and selects that type in the view model's promptFlow. It then
 * observes that flow with a callback and attaches a click handler to the learn-more button.
 */
package com.lanvedor.bot.product;

import X.ArrayListUtils;
import X.BotSystemMessageType;
import X.BotSystemMessageViewModel;
import X.CommonUtils;
import X.ExtrasProvider;
import X.FactoryProvider;
import X.KClass;
import X.NullChecks;
import X.OwnerProvider;
import X.PromptFlow;
import X.PromptFlowObserver;
import X.ViewClickHelper;
import X.ViewModelHolder;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.pelnerio.R;

public final class BotSystemMessageBottomSheet extends Hilt_BotSystemMessageBottomSheet {
    /**
     * Returned by getLayoutResId. Fixed in the constructor.
     */
    public final int layoutRes;
    public final ViewModelHolder viewModel;
    @Override public int getLayoutResId() { return layoutRes; }

    public BotSystemMessageBottomSheet() {
        this.layoutRes = R.layout.APKTOOL_DUMMYVAL_0x7f0e01e1;
        final KClass viewModelClass = ArrayListUtils.kotlinClass(BotSystemMessageViewModel.class);
        final OwnerProvider ownerProvider = new OwnerProvider(this);
        final ExtrasProvider extrasProvider = new ExtrasProvider(this);
        // The view model is not built here. getValue in A1z yields it, and both calls there reach
        // it through the same holder.
        this.viewModel = ArrayListUtils.createViewModelLazy(ownerProvider, new FactoryProvider(this), extrasProvider, viewModelClass);
    }

    @Override
    public void A1z(final Bundle bundle, final View view) {
        NullChecks.checkParameter(view, 0);
        super.A1z(bundle, view);
        final BaseBundle arguments = getArguments();
        // Both a missing arguments bundle and a missing key give ordinal 0, so the first entry of
        // BotSystemMessageType.ENTRIES is used.
        final int typeOrdinal = (arguments != null) ? arguments.getInt("ARG_TYPE_ORDINAL", 0) : 0;
        final ViewModelHolder viewModelHolder = this.viewModel;
        final BotSystemMessageViewModel botSystemMessageViewModel = (BotSystemMessageViewModel) viewModelHolder.getValue();
        final Object type = BotSystemMessageType.ENTRIES.get(typeOrdinal);
        NullChecks.checkParameter(type, 0);
        // Selects the type in the same promptFlow that is observed next. Both reads go through the
        // same view model holder.
        botSystemMessageViewModel.promptFlow.select(type);
        final PromptFlow promptFlow = ((BotSystemMessageViewModel) viewModelHolder.getValue()).promptFlow;
        // The flow is observed under A1E() with a callback from ArrayListUtils.createCallback
        // bound to this sheet.
        PromptFlowObserver.observe(A1E(), promptFlow, ArrayListUtils.createCallback(this, 15), 3);
        // The learn-more button is looked up in the view passed to A1z, and its click is routed to
        // this sheet.
        ViewClickHelper.setOnClick(CommonUtils.findViewById(view, R.id.bot_system_message_bottom_sheet_learn_more_button), this, 31);
    }
}
