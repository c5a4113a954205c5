/*
 * Builds a searchable music browsing list shown in a dialog, created from lazily resolved view
 * models and injected service providers. A1z wires the search box, builds the adapter with four
 * callbacks, attaches it to the recycler, subscribes to tracking events and player state, and then
 * starts the first load. The isShown flag is saved and restored under "is_shown_state", and A1t
 * hides the dialog when it is false. A1q logs the journey end unless isNavigatingAway is set, ends
 * the session, cancels artwork downloads and drops the adapter and list. Cancelling or dismissing
 * clears the player loading flag and resets an active player state.
 */
package com.lanvedor.music.ui;

import X.AbPropsFlags;
import X.ActionBuilder;
import X.ActionItem;
import X.AdapterCallbackA;
import X.AdapterCallbackB;
import X.AdapterCallbackC;
import X.AdapterCallbackD;
import X.AdapterDependencies;
import X.ArrayListUtils;
import X.BrowseFactoryProvider;
import X.BrowseLazyInit;
import X.BrowseOwnerFactory;
import X.BrowseStateObserver;
import X.BrowseStoreProducer;
import X.BrowseStoreSupplier;
import X.BrowseViewModel;
import X.ClassRef;
import X.Constants;
import X.ContentInit;
import X.EditorFactoryProvider;
import X.EditorOwnerFactory;
import X.EditorStoreProducer;
import X.EffectsFlow;
import X.FlowBinder;
import X.FocusListener;
import X.IteratorUtils;
import X.JsonHelper;
import X.LazyFactory;
import X.LazyProvider;
import X.LazyValue;
import X.MusicBrowseAdapter;
import X.MusicConfig;
import X.MusicJourneyLogger;
import X.MusicPlayer;
import X.NavigationTimeSpentManager;
import X.NoOpAction;
import X.NullChecks;
import X.ObserverFactory;
import X.PlayerState;
import X.PlayerViewModel;
import X.Preconditions2;
import X.QueryChangeListener;
import X.QuerySubmitListener;
import X.RecyclerAdapterFactory;
import X.RecyclerScrollListener;
import X.SearchQueryInit;
import X.SelectionInit;
import X.ServiceInjector;
import X.ServiceLocator;
import X.SessionTracker;
import X.SortOrder;
import X.SortOrderInit;
import X.TrackingInit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.productinfra.music.downloader.AlbumArtworkDirectDownloader;
import com.lanvedor.recyclerview.NonPredictiveAnimationsLinearLayoutManager;
import com.lanvedor.wds.components.search.WDSSearchView;

public final class MusicBrowseFragment extends Hilt_MusicBrowseFragment {
   /**
    * Built in A1z and set back to null in A1q; while it exists, its id is passed to the
    * journey-end log, otherwise null is passed.
    */
   public MusicBrowseAdapter adapter;
   public RecyclerAdapterFactory recyclerAdapterFactory;
   /**
    * These providers are filled after construction; every use in this class first checks for null
    * and calls throwUninitialized with the field's name.
    */
   public LazyProvider artworkDownloader;
   public LazyProvider audioManager;
   public LazyProvider downloadManager;
   public LazyProvider musicPlayer;
   public LazyProvider navigationTimeSpentManager;
   public RecyclerView recyclerView;
   /**
    * Both view models are held as lazies, so neither is built until getValue or
    * JsonHelper.getViewModel first asks for it.
    */
   public final LazyValue playerViewModel;
   public final LazyValue browseViewModel;
   public final LazyValue searchQueryState;
   public final LazyValue trackingLazy;
   public final LazyValue sortOrderLazy;
   public final LazyValue selectionLazy;
   public final LazyValue contentLazy;
   public boolean isBrowsing;
   /**
    * When true, A1q skips the journey-end log but still ends the session and cancels downloads.
    */
   public boolean isNavigatingAway;
   /**
    * Read from the argument bundle in A1z, then handed to the adapter and to the journey-end log.
    */
   public long journeySessionId;
   public final LazyProvider analyticsLogger;
   public final LazyProvider sessionTracker;
   public final MusicConfig musicConfig;
   public final int layoutResId;
   /**
    * Restored in A1g, saved in A1y and checked in A1t to decide whether the dialog is hidden.
    */
   public boolean isShown;
   public boolean isPaused;

   public MusicBrowseFragment() {
      // The supplier and the factory provider for the browse view model both take the same
      // ownerLazy, so they share one owner.
      BrowseStoreProducer storeProducer = new BrowseStoreProducer(this);
      BrowseOwnerFactory ownerFactory = new BrowseOwnerFactory(this);
      Integer lazyMode = Constants.LAZY_MODE;
      LazyValue ownerLazy = LazyFactory.lazyWithMode(lazyMode, new BrowseLazyInit(ownerFactory));
      ClassRef browseClass = ArrayListUtils.kotlinClass(BrowseViewModel.class);
      this.browseViewModel = ArrayListUtils.createViewModelLazy(new BrowseStoreSupplier(ownerLazy), storeProducer, new BrowseFactoryProvider(ownerLazy), browseClass);
      ClassRef playerClass = ArrayListUtils.kotlinClass(PlayerViewModel.class);
      EditorStoreProducer editorStoreProducer = new EditorStoreProducer(this);
      EditorFactoryProvider editorFactoryProvider = new EditorFactoryProvider(this);
      // The player view model takes its store and factory from producers bound to this fragment,
      // not from the ownerLazy used for browsing.
      this.playerViewModel = ArrayListUtils.createViewModelLazy(editorStoreProducer, new EditorOwnerFactory(this), editorFactoryProvider, playerClass);
      // The config is fetched at once, while the logger and tracker stay lazy handles that are
      // resolved only when used.
      this.musicConfig = (MusicConfig)ServiceLocator.get(49297);
      this.analyticsLogger = ServiceInjector.getLazy(49318);
      this.sessionTracker = ServiceInjector.getLazy(49317);
      // A new fragment with no saved state starts shown.
      this.isShown = true;
      this.layoutResId = R.layout.music_browse;
      this.searchQueryState = LazyFactory.lazy(new SearchQueryInit(this));
      this.trackingLazy = LazyFactory.lazyWithMode(lazyMode, new TrackingInit(this));
      this.sortOrderLazy = LazyFactory.lazyWithMode(lazyMode, new SortOrderInit(this));
      this.selectionLazy = LazyFactory.lazyWithMode(lazyMode, new SelectionInit(this));
      this.contentLazy = LazyFactory.lazyWithMode(lazyMode, new ContentInit(this));
   }

   @Override
   public int getLayoutResId() {
      return this.layoutResId;
   }

   @Override
   public void configure(ActionBuilder builder) {
      NullChecks.checkParameterNotNull(builder, 0);
      NoOpAction action = NoOpAction.INSTANCE;
      builder.addItem(new ActionItem(action));
   }

   @Override
   public void A1g(Bundle bundle) {
      // With no bundle the flag stays true, and a bundle without the key also gives true, so only
      // an explicitly saved false hides the dialog later.
      boolean shown = true;
      super.A1g(bundle);
      if (bundle != null) {
         shown = bundle.getBoolean("is_shown_state", true);
      }

      this.isShown = shown;
   }

   @Override
   public void A1h() {
      super.A1h();
      // Fails with the field name if musicPlayer was never filled, before any command is sent.
      LazyProvider player = this.musicPlayer;
      if (player == null) {
         NullChecks.throwUninitialized("musicPlayer");
         throw null;
      }

      MusicPlayer.sendCommand((MusicPlayer)player.get(), 24);
   }

   @Override
   public void A1q() {
      super.A1q();
      // With an adapter whose id is 7 the log receives 7L; if A1z found nothing to build, or the
      // adapter is already cleared, it receives null.
      if (!this.isNavigatingAway) {
         MusicJourneyLogger logger = (MusicJourneyLogger)this.analyticsLogger.get();
         long sessionId = this.journeySessionId;
         MusicBrowseAdapter currentAdapter = this.adapter;
         MusicJourneyLogger.logJourneyEnd(logger, null, null, null, currentAdapter != null ? Long.valueOf(currentAdapter.id) : null, 1, sessionId);
      }

      ((SessionTracker)this.sessionTracker.get()).endSession();
      // Pending artwork downloads are cancelled before the adapter and list references are
      // dropped.
      LazyProvider downloader = this.artworkDownloader;
      if (downloader == null) {
         NullChecks.throwUninitialized("artworkDownloader");
         throw null;
      }

      ((AlbumArtworkDirectDownloader)downloader.get()).cancelAll();
      // The list's adapter is cleared before both references go; recyclerView can already be null
      // when A1z found no recycler in the layout.
      this.adapter = null;
      RecyclerView list = this.recyclerView;
      if (list != null) {
         list.setAdapter(null);
      }

      this.recyclerView = null;
   }

   @Override
   public void onCancel(DialogInterface dialogInterface) {
      NullChecks.checkParameterNotNull(dialogInterface, 0);
      // Cancelling runs the same cleanup as dismissing.
      this.onDismiss(dialogInterface);
   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      NullChecks.checkParameterNotNull(dialogInterface, 0);
      super.onDismiss(dialogInterface);
      LazyValue playerLazy = this.playerViewModel;
      // The loading flag that A1z set to true is cleared on every dismiss, whatever the player
      // state.
      Preconditions2.setBooleanValue(JsonHelper.getViewModel(playerLazy).isLoading, false);
      PlayerState playerState = PlayerViewModel.getState(playerLazy);
      // Only a state equal by reference to STATE_ACTIVE is reset; a null state or any other value
      // is left as it is.
      if ((playerState != null ? playerState.state : null) == Constants.STATE_ACTIVE) {
         JsonHelper.getViewModel(playerLazy).setPlayerState(Constants.STATE_RESET);
      }
   }

   @Override
   public void A1r() {
      // Marks the lifecycle callback as handled without calling super.
      this.A0W = true;
      // The same injection check as in A1h, followed by a different command.
      LazyProvider player = this.musicPlayer;
      if (player == null) {
         NullChecks.throwUninitialized("musicPlayer");
         throw null;
      }

      MusicPlayer.sendCommand((MusicPlayer)player.get(), 20);
   }

   @Override
   public void A1t() {
      super.A1t();
      // With isShown false the dialog is hidden again each time this runs; a null dialog is
      // skipped.
      if (!this.isShown) {
         Dialog dialog = ((DialogFragment)this).getDialog();
         if (dialog != null) {
            dialog.hide();
         }
      }

      // Fails with the field name if the provider is missing; otherwise a record call goes to the
      // tracker with a null first argument.
      LazyProvider tracker = this.navigationTimeSpentManager;
      if (tracker == null) {
         NullChecks.throwUninitialized("navigationTimeSpentManager");
         throw null;
      }

      NavigationTimeSpentManager navigationTracker = (NavigationTimeSpentManager)NullChecks.getNotNull(tracker);
      LazyValue trackerKey = NavigationTimeSpentManager.TRACKER_KEY;
      navigationTracker.record(null, 131);
   }

   @Override
   public void A1y(Bundle bundle) {
      NullChecks.checkParameterNotNull(bundle, 0);
      super.A1y(bundle);
      // Saves isShown so that A1g can restore it when the fragment is recreated.
      bundle.putBoolean("is_shown_state", this.isShown);
   }

   @Override
   public void A1z(Bundle bundle, View view) {
      NullChecks.checkParameterNotNull(view, 0);
      super.A1z(bundle, view);
      // Bundle.getLong gives 0 when "journey_session_id" is absent from the bundle that A13
      // returns.
      this.journeySessionId = this.A13().getLong("journey_session_id");
      LazyValue browseLazy = this.browseViewModel;
      BrowseViewModel viewModel = (BrowseViewModel)browseLazy.getValue();
      // Selection and sort order are set on the browse view model before the adapter receives that
      // view model and before load runs.
      viewModel.selection = IteratorUtils.asFlow(this.selectionLazy);
      viewModel.sortOrder = (SortOrder)this.sortOrderLazy.getValue();
      WDSSearchView searchView = (WDSSearchView)view.findViewById(R.id.music_search_view);
      searchView.setBackImageDrawableRes(R.drawable.ic_search_white);
      searchView.setOnQueryTextChangeListener(new QueryChangeListener(this, 1));
      searchView.setOnQueryTextSubmitListener(new QuerySubmitListener(view, this));
      ImageButton backButton = searchView.backButton;
      // The back button's accessibility label is resolved through the context returned by A12.
      Preconditions2.setContentDescription(this.A12(), backButton, R.string.accessibility_search_back);
      FocusListener focusListener = new FocusListener(view, this, 1);
      searchView.searchEditText.setOnFocusChangeListener(focusListener);
      // The factory must be filled before A1z runs; the adapter's dependencies come from its
      // parent component's provider.
      RecyclerAdapterFactory factory = this.recyclerAdapterFactory;
      if (factory == null) {
         NullChecks.throwUninitialized("recyclerAdapterFactory");
         throw null;
      }

      AdapterCallbackA callbackA = new AdapterCallbackA(this);
      AdapterCallbackB callbackB = new AdapterCallbackB(this, searchView);
      AdapterCallbackC callbackC = new AdapterCallbackC(this);
      AdapterCallbackD callbackD = new AdapterCallbackD(this, 4);
      BrowseViewModel adapterViewModel = (BrowseViewModel)browseLazy.getValue();
      long sessionId = this.journeySessionId;
      AdapterDependencies dependencies = factory.component.parent.adapterDependenciesProvider.get();
      this.adapter = new MusicBrowseAdapter(dependencies, adapterViewModel, callbackC, callbackD, callbackB, callbackA, sessionId);
      // When the layout has no recycler, the adapter is still built but never attached, and
      // recyclerView stays null, which A1q allows for.
      RecyclerView list = AbPropsFlags.findRecyclerView(view, R.id.music_browse_recycler);
      if (list != null) {
         // The layout manager gives a vertical, non-reversed list.
         list.setAdapter(this.adapter);
         Context context = this.A12();
         list.setLayoutManager(new NonPredictiveAnimationsLinearLayoutManager(context, RecyclerView.VERTICAL, false));
         list.addOnScrollListener(new RecyclerScrollListener(this, 4));
      } else {
         list = null;
      }

      this.recyclerView = list;
      EffectsFlow trackEvents = ((BrowseViewModel)browseLazy.getValue()).trackEvents;
      // Tracking events from the browse view model are bound to the owner returned by A1E.
      FlowBinder.bind(this.A1E(), trackEvents, new BrowseStateObserver(this), 1);
      LazyValue playerLazy = this.playerViewModel;
      // Player state changes are observed with the same owner.
      JsonHelper.getViewModel(playerLazy).stateLiveData.A0A(this.A1E(), ObserverFactory.create(this, 44));
      ((BrowseViewModel)browseLazy.getValue()).load(null, null);
      // Set to true here and cleared in onDismiss.
      Preconditions2.setBooleanValue(JsonHelper.getViewModel(playerLazy).isLoading, true);
   }
}
