/*
 * Reporter-details fragment. It inflates its layout, sets the activity title, gives the close
 * button click action 12 and observes the view model's details flow with a PromptObserver. Six
 * lazy fields each wrap an initializer that receives this fragment. copyText uses the injected
 * clipboardHelper to put plain text on the system clipboard. The injected fields are set by the
 * base class's A23 during attach, so copyText relies on attach having run.
 */
package com.lanvedor.newsletterenforcements.ui.ipremediation;

import X.ArrayListUtils;
import X.ComponentBinder;
import X.ContinuationCallbackFactory;
import X.DetailsExtrasProducer;
import X.DetailsFactoryProducer;
import X.DetailsOwnerProducer;
import X.DisplayConfig;
import X.FlowObserver;
import X.Lazy;
import X.LazyFactory;
import X.PlaybackPreferences;
import X.PromptObserver;
import X.ReportIdInitializer;
import X.ReportedContentInitializer;
import X.ReporterAddressInitializer;
import X.ReporterDetailsViewModel;
import X.ReporterEmailInitializer;
import X.ReporterNameInitializer;
import X.RightsOwnerInitializer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.R;

public final class NewsletterReporterDetailsFragment extends Hilt_NewsletterReporterDetailsFragment {
   /**
    * Assigned once by the base class's A23 from the resolved graph; not used in this class's own
    * code.
    */
   public PlaybackPreferences detailsContent;
   public DisplayConfig clipboardHelper;
   public final Lazy viewModel = ArrayListUtils.lazyViewModel(new DetailsOwnerProducer(this), new DetailsFactoryProducer(this), new DetailsExtrasProducer(this), ArrayListUtils.toKClass(ReporterDetailsViewModel.class));
   /**
    * Each lazy value is computed by its initializer on first access.
    */
   public final Lazy rightsOwner = LazyFactory.create(new RightsOwnerInitializer(this));
   public final Lazy reportId = LazyFactory.create(new ReportIdInitializer(this));
   public final Lazy reportedContent = LazyFactory.create(new ReportedContentInitializer(this));
   public final Lazy reporterName = LazyFactory.create(new ReporterNameInitializer(this));
   public final Lazy reporterAddress = LazyFactory.create(new ReporterAddressInitializer(this));
   public final Lazy reporterEmail = LazyFactory.create(new ReporterEmailInitializer(this));

   /**
    * Builds a plain-text clip with the given label and text; when getClipboardManager returns
    * null, nothing is copied and no error is raised.
    */
   public static final void copyText(NewsletterReporterDetailsFragment fragment, String text, String label) {
      DisplayConfig services = fragment.clipboardHelper;
      ClipboardManager manager = services.getClipboardManager();
      ClipData data = ClipData.newPlainText(label, text);
      if (manager != null) {
         manager.setPrimaryClip(data);
      }

   }

   @Override
   public View A1o(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
      return inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0800, container, false);
   }

   @Override
   public void A1s() {
      ContinuationCallbackFactory.hostActivity(this).setTitle(R.string.APKTOOL_DUMMYVAL_0x7f121c7d);
   }

   @Override
   public void A1z(Bundle savedInstanceState, View view) {
      ComponentBinder.bindClick(view.findViewById(R.id.close_btn), this, 12);
      // Observes the details flow of the shared view model with the A1E() result, a PromptObserver
      // bound to this fragment and the code 43.
      FlowObserver.observe(A1E(), ((ReporterDetailsViewModel) this.viewModel.getValue()).details, new PromptObserver(this), 43);
   }
}
