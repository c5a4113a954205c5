/*
 * Base fragment for the selected-media list. The constructor sets up lazy holders for three view
 * models and two helpers. A1z finds the RecyclerView, gives it the adapter from getMediaAdapter
 * with a horizontal linear layout, and launches a lifecycle-scoped coroutine that observes the
 * selection. A1q releases the cleanup helper and drops the list. The recyclerView field is
 * assigned in A1z and cleared in A1q. Each concrete subclass supplies the adapter through its own
 * lazy holder.
 */
package com.lanvedor.gallery.ui.selectedmedia;

import X.AbPropsFlags;
import X.ArrayListUtils;
import X.CleanupHelperLazyInitializer;
import X.ComponentBinder;
import X.DisplayConfig;
import X.FragmentResourceHelper;
import X.GalleryPickerExtrasProducer;
import X.GalleryPickerFactoryProducer;
import X.GalleryPickerStoreProducer;
import X.GalleryTabsExtrasProducer;
import X.GalleryTabsFactoryProducer;
import X.GalleryTabsStoreProducer;
import X.HelperCleanup;
import X.HelperLazyInitializer;
import X.InjectedLazy;
import X.Intrinsics;
import X.LazyFactory;
import X.LazyHolder;
import X.MediaAdapter;
import X.MediaLoader;
import X.Preconditions2;
import X.SelectedMediaExtrasProducer;
import X.SelectedMediaFactoryProducer;
import X.SelectedMediaStoreProducer;
import X.ServiceInjector;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.gallery.viewmodel.GalleryTabsViewModel;
import com.lanvedor.gallerypicker.ui.viewmodels.GalleryPickerViewModel;
import com.lanvedor.mediacomposer.viewmodel.SelectedMediaViewModel;

public abstract class SelectedMediaFragmentBase extends Hilt_SelectedMediaFragmentBase {
   /**
    * Holds the list found in A1z. It is null before that hook runs, after A1q, or when the root
    * view or the list view is absent.
    */
   public RecyclerView recyclerView;
   public MediaLoader mediaLoader;
   public DisplayConfig sectionLoader;
   public final Handler handler;
   public final InjectedLazy lazyDependency;
   public final LazyHolder galleryPickerViewModel;
   public final LazyHolder galleryTabsViewModel;
   public final LazyHolder selectedMediaViewModel;
   public final LazyHolder helperLazy;
   public final LazyHolder cleanupHelperLazy;

   public SelectedMediaFragmentBase(int i) {
      super(i);
      this.lazyDependency = ServiceInjector.getLazy(49689);
      this.handler = ComponentBinder.newHandler();
      // Both helpers are built on first access. A1q calls getValue on the cleanup helper, so that
      // helper is created there if nothing touched it earlier.
      this.helperLazy = LazyFactory.of(new HelperLazyInitializer(this));
      this.cleanupHelperLazy = LazyFactory.of(new CleanupHelperLazyInitializer(this));
      // Each view model is resolved lazily on first getValue through its own store, factory and
      // extras producers, each bound to this fragment. Which owner's store is used depends on
      // those producer classes.
      this.galleryPickerViewModel = ArrayListUtils.viewModelLazy(
         new GalleryPickerStoreProducer(this),
         new GalleryPickerFactoryProducer(this),
         new GalleryPickerExtrasProducer(this),
         ArrayListUtils.kotlinClass(GalleryPickerViewModel.class)
      );
      this.galleryTabsViewModel = ArrayListUtils.viewModelLazy(
         new GalleryTabsStoreProducer(this),
         new GalleryTabsFactoryProducer(this),
         new GalleryTabsExtrasProducer(this),
         ArrayListUtils.kotlinClass(GalleryTabsViewModel.class)
      );
      this.selectedMediaViewModel = ArrayListUtils.viewModelLazy(
         new SelectedMediaStoreProducer(this),
         new SelectedMediaFactoryProducer(this),
         new SelectedMediaExtrasProducer(this),
         ArrayListUtils.kotlinClass(SelectedMediaViewModel.class)
      );
   }

   /**
    * Chooses the adapter by runtime type. A strip fragment returns its stripLazy value. Any other
    * instance is cast to SelectedMediaCaptionFragment and returns captionAdapterLazy, so a
    * subclass must be one of those two types for the cast to succeed.
    */
   public MediaAdapter getMediaAdapter() {
      return (MediaAdapter)(
         this instanceof SelectedMediaStripFragment
            ? ((SelectedMediaStripFragment)this).stripLazy
            : ((SelectedMediaCaptionFragment)this).captionAdapterLazy
      )
         .getValue();
   }

   // Releases the helper and detaches the adapter when the view is torn down
   @Override
   public void A1q() {
      this.A0W = true;
      ((HelperCleanup)this.cleanupHelperLazy.getValue()).release();
      // Setting the adapter to null detaches it from the RecyclerView. The adapter lives on in the
      // subclass's lazy holder after the view is gone, so it keeps no link to the old list.
      RecyclerView list = this.recyclerView;
      if (list != null) {
         list.setAdapter(null);
      }

      this.recyclerView = null;
   }

   // Sets up the selected media list and starts observing the selection
   @Override
   public void A1z(Bundle bundle, View view) {
      Intrinsics.A0Q(view, 0);
      View rootView = this.A0A;
      RecyclerView list;
      if (rootView != null) {
         list = AbPropsFlags.findRecyclerView(rootView, R.id.gallery_selected_media);
         if (list != null) {
            // Fixed size lets RecyclerView skip measuring the list itself when item contents
            // change. This assumes item changes never alter the list's own size.
            list.setHasFixedSize(true);
            list.setAdapter(this.getMediaAdapter());
            Context context = list.getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            // Items are laid out in a row.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            list.setLayoutManager(layoutManager);
         } else {
            list = null;
         }
      } else {
         list = null;
      }

      // Assigned even when null, so later readers never see a list left over from a previous view.
      this.recyclerView = list;
      // Launched after recyclerView is assigned, and launched even when no list was found.
      FragmentResourceHelper.launch(new SelectedMediaFragmentBaseSetupObserversSuspendLambda(this, null), Preconditions2.lifecycleScope(this));
   }
}
