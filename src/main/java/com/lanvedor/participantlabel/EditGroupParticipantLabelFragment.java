/*
 * Fragment that shows the label editor and wires it to EditGroupParticipantLabelViewModel. A1x
 * obtains the view model through the injected factory, A1o inflates the view with its title,
 * description, save button and length-limited text field, and A1z starts the coroutine chain that
 * observes the view model's streams while the view lifecycle is started. viewModel and
 * textFormatter must be set before the steps that read them or those steps throw. A1p drops the
 * view references again.
 */
package com.lanvedor.participantlabel;

import X.ActionBar;
import X.ChatThemeHostActivity;
import X.Constants;
import X.ComponentResolver;
import X.FragmentHostContext;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.LabelTextWatcher;
import X.LabelViewModelFactory;
import X.LazyFactory;
import X.LinkSpanListener;
import X.Preconditions2;
import X.Strings;
import X.TextFormatter;
import X.ComponentBinder;
import X.ViewModelProviderHelper;
import X.ViewModelStoreSupplier;
import X.EditGroupParticipantLabelViewModel;
import X.WaActivity;
import X._0mu;
import X._1cV;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnerio.R;
import com.lanvedor.wds.components.button.WDSButton;
import com.lanvedor.wds.components.edittext.WDSEditText;

public final class EditGroupParticipantLabelFragment extends Hilt_EditGroupParticipantLabelFragment {
    public LabelViewModelFactory viewModelFactory;
    public EditGroupParticipantLabelViewModel viewModel;
    public TextFormatter textFormatter;
    public WDSButton saveButton;
    public WDSEditText labelEditText;
    /**
     * Resolved lazily, only when A1x asks for it, and then used as the store for the view model
     * provider.
     */
    public final _0mu viewModelLazy = LazyFactory.lazy(Constants.LAZY_MODE, new ViewModelStoreSupplier(this));

    @Override
    public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup group) {
        Intrinsics.A0Q(inflater, 0);
        View view = inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0578, group, false);
        FragmentHostContext activity = (FragmentHostContext) A19();
        boolean isWaActivity = activity instanceof WaActivity;
        WDSEditText text = null;
        ChatThemeHostActivity host;
        // Only a WaActivity host is cast to ChatThemeHostActivity; any other host leaves host null
        // and the action bar untouched.
        if (isWaActivity) {
            host = (ChatThemeHostActivity) activity;
        } else {
            host = null;
        }
        // With no host or no support action bar the title step is skipped, and the rest of the
        // view still builds.
        if (host != null) {
            ActionBar supportActionBar = host.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.A0W(true);
                supportActionBar.A0S(A1F(R.string.APKTOOL_DUMMYVAL_0x7f1201c9));
            }
        }
        TextView view1 = Strings.findTextView(view, R.id.edit_label_description);
        TextFormatter formatter = textFormatter;
        // textFormatter is filled in by inject; reaching this with it null throws rather than
        // showing unformatted text.
        if (formatter == null) {
            Strings.throwTextFormatterNotInitialized();
            throw null;
        }
        Context context = view1.getContext();
        String string = view1.getContext().getString(R.string.APKTOOL_DUMMYVAL_0x7f120f64);
        int color = ComponentResolver.resolveColor(view1.getContext());
        // The description text is the resource string run through the formatter with a link
        // listener on this fragment and a color resolved from the view's context.
        view1.setText(formatter.format(context, new LinkSpanListener(this, 47), string, "", color));
        WDSButton button = Strings.findButton(view, R.id.edit_label_save_button);
        // Click handling is bound before the reference is stored, so the stored button is already
        // wired.
        ComponentBinder.bindClick(button, this, 30);
        saveButton = button;
        WDSEditText text1 = (WDSEditText) view.findViewById(R.id.edit_label_text);
        // The text field is optional in the layout: if absent, labelEditText stays null and no
        // watcher or filter is attached.
        if (text1 != null) {
            text1.setHint(R.string.APKTOOL_DUMMYVAL_0x7f12197e);
            text1.addTextChangedListener(new LabelTextWatcher(this, 10));
            // The length filter caps input at 30 characters, so a longer paste is truncated as it
            // is typed or pasted.
            text1.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(30)});
            text = text1;
        }
        labelEditText = text;
        return view;
    }

    @Override
    public void A1p() {
        A0W = true;
        // Both view references are cleared here so that later code sees null instead of views from
        // a torn-down hierarchy.
        saveButton = null;
        labelEditText = null;
    }

    @Override
    public void A1x(Bundle bundle) {
        super.A1x(bundle);
        FragmentHostContext activity = (FragmentHostContext) A1B();
        LabelViewModelFactory factory = viewModelFactory;
        // viewModelFactory comes from inject; if it is still null, this throws naming the missing
        // field.
        if (factory == null) {
            Intrinsics.A0b("viewModelFactory");
            throw null;
        }
        Object value = viewModelLazy.getValue();
        Intrinsics.A0Q(value, 1);
        // The view model is fetched from a provider built on the host activity, the lazily
        // resolved store value and the factory, so later calls with the same store return the same
        // instance.
        viewModel = ViewModelProviderHelper.provider(activity, value, factory, 10).get(EditGroupParticipantLabelViewModel.class);
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        Intrinsics.A0Q(view, 0);
        _1cV scope = FragmentResourceHelper.getLifecycleScope(this);
        // Launched in this fragment's lifecycle scope; ObserveViewModelFlowsCoroutine then starts
        // the per-stream collectors.
        Preconditions2.launchIn(new ObserveViewModelFlowsCoroutine(this, null), scope);
    }
}
