/*
 * Fragment that inflates an instructions layout and gives its button click action 11. It sets the
 * host activity's title when A1s runs. It also holds a lazily created ReporterDetailsViewModel,
 * built through the owner, factory and extras producers for this fragment.
 */
package com.lanvedor.newsletterenforcements.ui.ipremediation;

import X.ArrayListUtils;
import X.ComponentBinder;
import X.ContinuationCallbackFactory;
import X.FragmentExtrasProducer;
import X.FragmentFactoryProducer;
import X.FragmentOwnerProducer;
import X.Lazy;
import X.ReporterDetailsViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.R;
import com.lanvedor.base.WaFragment;

public final class HowToEmailTheReporterFragment extends WaFragment {
   public final Lazy viewModel = ArrayListUtils.lazyViewModel(new FragmentOwnerProducer(this), new FragmentFactoryProducer(this), new FragmentExtrasProducer(this), ArrayListUtils.toKClass(ReporterDetailsViewModel.class));

   @Override
   public View A1o(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0589, container, false);
      // The action code passed to bindClick; the close button in the details fragment uses 12.
      int clickAction = 11;
      ComponentBinder.bindClick(view.findViewById(R.id.get_report_details_btn), this, clickAction);
      return view;
   }

   @Override
   public void A1s() {
      ContinuationCallbackFactory.hostActivity(this).setTitle(R.string.APKTOOL_DUMMYVAL_0x7f121c7d);
   }
}
