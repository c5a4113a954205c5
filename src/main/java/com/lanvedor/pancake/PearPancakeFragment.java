/*
 * Abstract base screen for the parental-consent pancake, shared by the Dosa and Pomegranate
 * variants. onCreateView inflates the layout. onViewCreated fills in the title, a body text with a
 * tappable learn-more link, a CTA and a link button, then starts collecting view-model state in
 * the lifecycle scope. Clicks on the CTA and the link arrive at onClick and are forwarded to the
 * PancakeActions returned by getViewModel, which resolves the subclass's lazily created view
 * model.
 */
package com.lanvedor.pancake;

import X.ArrayListUtils;
import X.ColorResolver;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.LinkClickListener;
import X.LinkHelper;
import X.LinkMovement;
import X.PancakeActions;
import X.Preconditions2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnerio.R;
import com.lanvedor.base.WaFragment;

public abstract class PearPancakeFragment extends WaFragment implements View.OnClickListener {
    public TextView linkView;

    public PearPancakeFragment() {}

    @Override
    public View onCreateView(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, 0);
        return ArrayListUtils.inflate(layoutInflater, viewGroup, R.layout.APKTOOL_DUMMYVAL_0x7f0e0b5c, false);
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        Intrinsics.checkNotNullParameter(view, 0);
        ArrayListUtils.findView(view, R.id.pancake_parental_title).setText(R.string.APKTOOL_DUMMYVAL_0x7f123a30);
        TextView textView2 = ArrayListUtils.findView(view, R.id.pancake_parental_text);
        Context context = requireContext();
        String text = Preconditions2.getString(this, R.string.APKTOOL_DUMMYVAL_0x7f123a2f);
        int linkColor = ColorResolver.getColor(requireContext(), R.color.APKTOOL_DUMMYVAL_0x7f060e5f);
        // The "learn-more" key and the resolved link color are passed to LinkHelper together with
        // a LinkClickListener bound to this fragment.
        textView2.setText(LinkHelper.linkify(context, null, new LinkClickListener(this, 46), text, "learn-more", linkColor, true));
        // Shared movement method, created on first use
        LinkMovement movementMethod = LinkMovement.instance;
        if (movementMethod == null) {
            movementMethod = new LinkMovement(0);
            LinkMovement.instance = movementMethod;
        }
        textView2.setMovementMethod(movementMethod);
        TextView hideConsentCta = ArrayListUtils.findView(view, R.id.pancake_parental_cta);
        // Both buttons use this fragment as their listener, and onClick tells them apart by view
        // id.
        hideConsentCta.setOnClickListener(this);
        hideConsentCta.setText(R.string.APKTOOL_DUMMYVAL_0x7f123a2c);
        TextView linkView = ArrayListUtils.findView(view, R.id.pancake_parental_link);
        linkView.setOnClickListener(this);
        this.linkView = linkView;
        // State collection starts only after every view and listener above has been set up.
        FragmentResourceHelper.getLifecycleScope(this).launch(new PearPancakeFragment$onViewCreated$1(this, null));
    }

    public PancakeActions getViewModel() {
        // Any subclass other than PomegranatePancakeFragment is cast to DosaPearPancakeFragment,
        // so these two are the only subclasses this method supports.
        if (this instanceof PomegranatePancakeFragment) {
            return (PomegranatePancakeViewModel) ((PomegranatePancakeFragment) this).viewModel$delegate.getValue();
        }
        return (DosaPearPancakeViewModel) ((DosaPearPancakeFragment) this).viewModel$delegate.getValue();
    }

    @Override
    public void onClick(View view) {
        // A null view, or an id other than the CTA or the link, does nothing.
        if (view != null) {
            Integer num = Integer.valueOf(view.getId());
            if (num != null) {
                int intValue = num.intValue();
                if (intValue == R.id.pancake_parental_cta) {
                    getViewModel().onCtaClicked();
                } else if (intValue == R.id.pancake_parental_link) {
                    getViewModel().onLinkClicked();
                }
            }
        }
    }

    public PearPancakeFragment(int i) {}
}
