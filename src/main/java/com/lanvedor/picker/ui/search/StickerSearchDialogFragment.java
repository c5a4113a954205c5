/*
 * Hosts the sticker search screen: it builds a search bar, seven category tabs paired with a
 * pager, and a grid of search results, then switches between them according to the current search
 * term. A view model created through a factory holds two state flows, the full sticker list and
 * the search results. Observers on both flows, together with updateViewVisibility, decide whether
 * the tabs and pager or the results grid and the no-results view are shown. The search term
 * survives recreation under the "search_term" key. Listeners registered while the view is built
 * are removed in A1q before the view references are cleared.
 */
package com.lanvedor.picker.ui.search;

import X.B9w;
import X.Cg6;
import X.StickerOrigin;
import X.TabLayoutPageListener;
import X.GridLayoutHelper;
import X.ThrowableFactory;
import X._00H;
import X.IntConstants;
import X.ExperimentFlags;
import X.AbConfig;
import X.AbExperiment;
import X.AppConfig;
import X.DisplayConfig;
import X._0mn;
import X.LazyFactory;
import X.ViewModelOwner;
import X.ServiceLocator;
import X.WamRuntime;
import X.StickerHelper;
import X.ChatInfo;
import X.FragmentHostContext;
import X.FragmentManagerCompat;
import X.MutableStateFlow2;
import X.SplitWindowManager;
import X.ViewModelFactoryProvider;
import X._1ML;
import X.SearchTracker;
import X.StickerSearchSource;
import X.Strings;
import X.ComponentUtils;
import X.FragmentResourceHelper;
import X.FlowUtils;
import X.ComponentResolver;
import X.ActivityHelper;
import X.JsonHelper;
import X.BucketMerger;
import X.TimeUtils;
import X.LayoutModeUtils;
import X.StickerPagerAdapter;
import X.StickerSearchViewModel;
import X.StickerSearchAdapter;
import X.StickerSpacingDecoration;
import X.StickerScrollListener;
import X.StickerPickerConfig;
import X.SearchRequest;
import X.SearchTextWatcher;
import X.StickerPickerDetails;
import X.StickerSearchDataSource;
import X.StickerTagHolder;
import X.StickerPackInfo;
import X.StickerTag;
import X.StickerItem;
import X.StickerLayoutListener;
import X.FlowObserver;
import X.StickerSearchViewModelFactory;
import X.TabSelectionListener;
import X.PickerSearchParams;
import X.StickerViewModelInitializer;
import X.StickerSearchResultsObserver;
import X.StickerSearchTagsObserver;
import X.StickerSearchCallbacks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnerio.R;
import com.lanvedor.WaEditText;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.emoji.search.EmojiSearchProvider;
import com.lanvedor.wds.components.edittext.WDSEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class StickerSearchDialogFragment extends Hilt_StickerSearchDialogFragment implements StickerSearchCallbacks {
   public View noResultsView;
   public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
   public RecyclerView resultsRecyclerView;
   public ViewPager categoryPager;
   public TabLayout categoryTabs;
   public WaEditText searchBar;
   public StickerHelper stickerHelper;
   public WamRuntime wamRuntime;
   public StickerLayoutListener searchHelper;
   public StickerSearchViewModel stickerSearchViewModel;
   public DisplayConfig displayConfig;
   public StickerSearchAdapter stickerAdapter;
   public _00H emojiSearchProviderRef;
   public _00H splitWindowManagerRef;
   /**
    * Posted on the search bar elsewhere; A1q removes it from the search bar and clears it, so it
    * cannot run after the views are released.
    */
   public Runnable pendingRunnable;
   public final SearchTracker searchTracker = (SearchTracker) ServiceLocator.get(49422);
   /**
    * Holds tagsByCategory, the per-category tag sets that filterStickersByCategory matches sticker
    * pack tags against.
    */
   public final StickerTagHolder tagHolder = new StickerTagHolder();
   /**
    * Starts empty, so until a term is restored or typed, updateViewVisibility takes the
    * empty-query branch that shows the tabs.
    */
   public String searchTerm = "";

   /**
    * Appends one category tab whose title comes from titleRes and whose A06 field records the
    * given position. Does nothing while categoryTabs is null, for example before the view is built
    * or after A1q.
    */
   private final void addTab(int titleRes, int position) {
      TabLayout tabs = this.categoryTabs;
      if (tabs != null) {
         Cg6 tab = tabs.A07();
         tab.A01(titleRes);
         tab.A06 = position;
         Object[] formatArgs = Strings.newArgArray();
         // Formats the resolved title into a second string with an empty argument array and stores
         // it on the tab alongside the plain title.
         tab.A04 = ComponentUtils.formatString(this, this.A1F(titleRes), formatArgs, 0, R.string.APKTOOL_DUMMYVAL_0x7f122d0b);
         B9w tabView = tab.A02;
         if (tabView != null) {
            tabView.A04();
         }

         // Reads categoryTabs again instead of reusing the earlier local value; the tab is added
         // only if the layout is still present.
         TabLayout currentTabs = this.categoryTabs;
         if (currentTabs != null) {
            currentTabs.A0G(tab);
         }
      }
   }

   /**
    * Chooses between browse mode (empty term: tabs and pager shown) and search mode (any other
    * term, including null: tabs and pager gone). It also sets the no-results view, which uses
    * visibility 0 (VISIBLE) or 8 (GONE).
    */
   public static final void updateViewVisibility(StickerSearchDialogFragment searchDialog) {
      List searchResults = ComponentUtils.getList(searchDialog.getStickerSearchViewModel().searchResults);
      List allStickers = ComponentUtils.getList(searchDialog.getStickerSearchViewModel().allStickers);
      String term = searchDialog.searchTerm;
      int visibility = 0;
      View noResults;
      // A null term fails this check and is handled as a search, not as an empty query.
      if (term != null && term.length() == 0) {
         View tabs = searchDialog.categoryTabs;
         if (tabs != null) {
            tabs.setVisibility(View.VISIBLE);
         }

         View pager = searchDialog.categoryPager;
         // Rebinds the tab pages only when the pager is actually changing to visible, so repeated
         // calls with an empty term do not reset the page lists each time.
         if (pager == null || pager.getVisibility() != View.VISIBLE) {
            View currentPager = searchDialog.categoryPager;
            if (currentPager != null) {
               currentPager.setVisibility(View.VISIBLE);
            }

            refreshResultsAdapter(searchDialog, true);
         }

         noResults = searchDialog.noResultsView;
         if (noResults == null) {
            return;
         }

         // In browse mode the no-results view stays visible (0) when the full sticker list is null
         // or empty, and becomes gone (8) once any sticker exists.
         if (allStickers != null && !allStickers.isEmpty()) {
            visibility = 8;
         }
      } else {
         View tabs = searchDialog.categoryTabs;
         if (tabs != null) {
            tabs.setVisibility(View.GONE);
         }

         View pager = searchDialog.categoryPager;
         // Refreshes the adapter before hiding the pager, and only on the visible-to-gone change,
         // which mirrors the browse-mode branch.
         if (pager == null || pager.getVisibility() != View.GONE) {
            refreshResultsAdapter(searchDialog, false);
            View currentPager = searchDialog.categoryPager;
            if (currentPager != null) {
               currentPager.setVisibility(View.GONE);
            }
         }

         // With at least one search result, the no-results view is hidden and the method returns
         // early. A null or empty result list falls through and sets it to visibility 0, which
         // shows it.
         if (searchResults != null && !searchResults.isEmpty()) {
            View hiddenNoResults = searchDialog.noResultsView;
            if (hiddenNoResults != null) {
               hiddenNoResults.setVisibility(View.GONE);
               return;
            }
            return;
         }

         noResults = searchDialog.noResultsView;
         if (noResults == null) {
            return;
         }
      }

      noResults.setVisibility(visibility);
   }

   /**
    * Sets emptyQueryMode on the sticker adapter of the pager's current tab fragment and attaches
    * that adapter again. Nothing happens unless the pager's adapter is a StickerPagerAdapter whose
    * tab fragment, adapter and recycler view all exist.
    */
   public static final void refreshResultsAdapter(StickerSearchDialogFragment searchDialog, boolean emptyQuery) {
      ViewPager pager = searchDialog.categoryPager;
      _1ML adapter;
      if (pager != null) {
         adapter = pager.getAdapter();
      } else {
         adapter = null;
      }

      // A null pager leaves adapter null, and instanceof is false for null, so this check also
      // covers a missing pager.
      if (adapter instanceof StickerPagerAdapter) {
         StickerSearchTabFragment tabFragment = ((StickerPagerAdapter) adapter).tabFragment;
         if (tabFragment != null) {
            StickerSearchAdapter tabAdapter = tabFragment.stickerAdapter;
            if (tabAdapter != null) {
               tabAdapter.emptyQueryMode = emptyQuery;
               RecyclerView recyclerView = tabFragment.recyclerView;
               // Detaching the adapter and then attaching it again makes the RecyclerView drop its
               // current item views and bind every item again under the new emptyQueryMode.
               if (recyclerView != null) {
                  recyclerView.setAdapter(null);
               }

               RecyclerView currentRecyclerView = tabFragment.recyclerView;
               if (currentRecyclerView != null) {
                  currentRecyclerView.setAdapter(tabAdapter);
               }
            }
         }
      }
   }

   /**
    * Builds and returns the root view. It restores the term, wires up the results grid and its
    * layout listeners, creates the view model and, the first time, the results adapter, then sets
    * up the tabs, pager and search bar and logs the open. The call ends with a thrown
    * NullPointerException when emojiSearchProviderRef or wamRuntime is null.
    */
   @Override
   public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup container) {
      _0mn.A0Q(inflater, 0);
      super.A1o(bundle, inflater, container);
      String savedTerm;
      // A missing bundle or a missing key both give an empty term, which matches A1y only saving
      // terms that are not empty.
      if (bundle == null || (savedTerm = bundle.getString("search_term")) == null) {
         savedTerm = "";
      }

      this.searchTerm = savedTerm;
      View root = inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0e02, container, false);
      this.noResultsView = root.findViewById(R.id.no_results);
      View getMoreButton = root.findViewById(R.id.get_more_stickers_button);
      PickerSearchParams pickerParams = ((PickerSearchDialogFragment) this).pickerParams;
      if (pickerParams != null) {
         FragmentResourceHelper.setClickAction(getMoreButton, pickerParams, 17);
      }

      this.searchBar = (WaEditText) root.findViewById(R.id.search_bar);
      this.resultsRecyclerView = ComponentUtils.findRecyclerView(root, R.id.search_result);
      this.categoryTabs = (TabLayout) root.findViewById(R.id.sticker_category_tabs);
      Context context = this.A12();
      RecyclerView recyclerView = this.resultsRecyclerView;
      StickerSearchAdapter currentAdapter = this.stickerAdapter;
      // The grid helper receives the current stickerAdapter, which is still null on the first
      // build because the adapter is only created further down.
      GridLayoutHelper gridHelper = new GridLayoutHelper(context, container, recyclerView, currentAdapter);
      this.layoutListener = gridHelper.layoutListener;
      View resultsView = this.resultsRecyclerView;
      if (resultsView != null) {
         ViewTreeObserver observer = resultsView.getViewTreeObserver();
         if (observer != null) {
            observer.addOnGlobalLayoutListener(this.layoutListener);
         }
      }

      // The scroll listener and the spacing decoration are both passed to the same RecyclerView
      // method, A0x.
      RecyclerView scrollTarget = this.resultsRecyclerView;
      if (scrollTarget != null) {
         scrollTarget.A0x(new StickerScrollListener(this, 8));
      }

      AbConfig abConfig = ((WaDialogFragment) this).abConfig;
      Resources resources = FragmentResourceHelper.getResources(this);
      GridLayoutManager layoutManager = gridHelper.layoutManager;
      StickerSpacingDecoration spacingDecoration = new StickerSpacingDecoration(resources, layoutManager, abConfig);
      RecyclerView decorationTarget = this.resultsRecyclerView;
      if (decorationTarget != null) {
         decorationTarget.A0x(spacingDecoration);
      }

      // The layout listener keeps the recycler view and the spacing decoration. Both global layout
      // listeners registered here must be removed in A1q with the same references.
      RecyclerView layoutTarget = this.resultsRecyclerView;
      if (layoutTarget != null) {
         this.searchHelper = new StickerLayoutListener(layoutTarget, spacingDecoration);
         ViewTreeObserver observer = layoutTarget.getViewTreeObserver();
         if (observer != null) {
            observer.addOnGlobalLayoutListener(this.searchHelper);
         }
      }

      // When the provider reference is null, none of the code below runs and the method goes
      // straight to the throw.
      _00H emojiProviderRef = this.emojiSearchProviderRef;
      String missingProperty;
      if (emojiProviderRef != null) {
         EmojiSearchProvider emojiSearchProvider = (EmojiSearchProvider) _0mn.A09(emojiProviderRef);
         StickerSearchViewModelFactory viewModelFactory = new StickerSearchViewModelFactory(emojiSearchProvider);
         this.stickerSearchViewModel = (StickerSearchViewModel) new ViewModelFactoryProvider(viewModelFactory, this).get(StickerSearchViewModel.class);
         MutableStateFlow2 allStickersFlow = this.getStickerSearchViewModel().allStickers;
         FlowObserver.observe(this.A1E(), allStickersFlow, new StickerSearchResultsObserver(this), 6);
         MutableStateFlow2 searchResultsFlow = this.getStickerSearchViewModel().searchResults;
         FlowObserver.observe(this.A1E(), searchResultsFlow, new StickerSearchTagsObserver(this), 6);
         // The seeding and adapter creation below happen only while no adapter exists, so a view
         // rebuilt on the same fragment instance keeps its adapter and state.
         if (this.stickerAdapter == null) {
            PickerSearchParams params = ((PickerSearchDialogFragment) this).pickerParams;
            if (params != null) {
               List initialStickers = params.initialStickers;
               // Seeds the full sticker list from the picker parameters. That update goes to the
               // allStickers flow observed just above.
               if (initialStickers != null) {
                  this.getStickerSearchViewModel().allStickers.setValue(initialStickers);
               }
            }

            // The adapter is created only when the whole chain pickerParams, pickerConfig, details
            // and searchSource is present; otherwise the results grid keeps no adapter.
            PickerSearchParams configParams = ((PickerSearchDialogFragment) this).pickerParams;
            if (configParams != null) {
               StickerPickerConfig pickerConfig = configParams.pickerConfig;
               if (pickerConfig != null) {
                  StickerPickerDetails details = pickerConfig.details;
                  if (details != null) {
                     StickerSearchSource searchSource = details.searchSource;
                     if (searchSource != null) {
                        List results = ComponentUtils.getList(this.getStickerSearchViewModel().searchResults);
                        Context adapterContext = this.A12();
                        AbConfig flagConfig = ((WaDialogFragment) this).abConfig;
                        // Top of the visible window frame, only outside split-window mode and behind experiment 13762
                        int top;
                        // When the flag is off, when split mode is on, or on the paths that fall
                        // to zero, the data source gets a top offset of 0. When the flag is on and
                        // splitWindowManagerRef is null, it throws instead.
                        if (ExperimentFlags.isEnabled(AbExperiment.DEFAULT, flagConfig, 13762)) {
                           _00H splitRef = this.splitWindowManagerRef;
                           if (splitRef == null) {
                              missingProperty = "splitWindowManager";
                              _0mn.A0b(missingProperty);
                              throw null;
                           }

                           // Outside split mode the offset is the top of the window's visible
                           // display frame, for example 63 when a 63-pixel status bar covers the
                           // top.
                           if (!((SplitWindowManager) splitRef.get()).isSplit()) {
                              FragmentHostContext hostContext = this.A1B();
                              Rect frame = JsonHelper.newRect();
                              FragmentResourceHelper.getDecorView(hostContext).getWindowVisibleDisplayFrame(frame);
                              top = frame.top;
                           } else {
                              top = 0;
                           }
                        } else {
                           top = 0;
                        }

                        // The data source gets a lazily created owner instead of a ready value, so
                        // whatever StickerViewModelInitializer produces is only built when first
                        // requested.
                        ViewModelOwner lazyOwner = LazyFactory.create(IntConstants.DEFAULT_MODE, new StickerViewModelInitializer(this));
                        StickerSearchDataSource dataSource = new StickerSearchDataSource(lazyOwner, top);
                        StickerSearchAdapter newAdapter = this.stickerAdapter = new StickerSearchAdapter(adapterContext, this, searchSource, dataSource, results, 1);
                        RecyclerView adapterTarget = this.resultsRecyclerView;
                        if (adapterTarget != null) {
                           adapterTarget.setAdapter(newAdapter);
                        }
                     }
                  }
               }
            }
         }

         // The text watcher gets the clear button as well, so the watcher receives the button view
         // along with each text change.
         View clearButton = root.findViewById(R.id.clear_search_btn);
         LayoutModeUtils.setClickAction(clearButton, this, 8);
         TextView searchText = this.searchBar;
         if (searchText != null) {
            searchText.addTextChangedListener(new SearchTextWatcher(clearButton, this, 3));
         }

         ImageView backButton = ComponentUtils.findImageView(root, R.id.back);
         LayoutModeUtils.setClickAction(backButton, this, 7);
         AppConfig appConfig = ((WaDialogFragment) this).appConfig;
         ActivityHelper.setDirectionalImage(this.A12(), backButton, appConfig, R.drawable.ic_arrow_back_white);
         TabLayout tabs = this.categoryTabs;
         if (tabs != null) {
            Context normalContext = this.A12();
            int normalColor = FlowUtils.resolveColor(this.A12(), normalContext, R.attr.APKTOOL_DUMMYVAL_0x7f0407af,
                  R.color.APKTOOL_DUMMYVAL_0x7f0608df);
            Context selectedContext = this.A12();
            tabs.setTabTextColors(TabLayout.A01(normalColor,
                  FlowUtils.resolveColor(this.A12(), selectedContext, R.attr.APKTOOL_DUMMYVAL_0x7f0407ae,
                  R.color.APKTOOL_DUMMYVAL_0x7f0608de)));
         }

         TabLayout backgroundTabs = this.categoryTabs;
         if (backgroundTabs != null) {
            Context tabsContext = this.A12();
            ComponentResolver.applyBackgroundColor(this.A12(), tabsContext, backgroundTabs, R.attr.APKTOOL_DUMMYVAL_0x7f040359,
                  R.color.APKTOOL_DUMMYVAL_0x7f060320);
         }

         View searchBarContainer = root.findViewById(R.id.search_bar_container);
         Context containerContext = this.A12();
         ComponentResolver.applyBackgroundColor(this.A12(), containerContext, searchBarContainer, R.attr.APKTOOL_DUMMYVAL_0x7f040359, R.color.APKTOOL_DUMMYVAL_0x7f060320);
         // Seven tabs at positions 0 to 6; their order here sets the tab order and the position
         // stored on each tab.
         this.addTab(R.string.APKTOOL_DUMMYVAL_0x7f122d08, 0);
         this.addTab(R.string.APKTOOL_DUMMYVAL_0x7f122d0e, 1);
         this.addTab(R.string.APKTOOL_DUMMYVAL_0x7f122d0c, 2);
         this.addTab(R.string.APKTOOL_DUMMYVAL_0x7f122d0d, 3);
         this.addTab(R.string.APKTOOL_DUMMYVAL_0x7f122d0f, 4);
         this.addTab(R.string.APKTOOL_DUMMYVAL_0x7f122d09, 5);
         this.addTab(R.string.APKTOOL_DUMMYVAL_0x7f122d0a, 6);
         TabLayout modeTabs = this.categoryTabs;
         if (modeTabs != null) {
            // Mode 0 is TabLayout's scrollable mode, so the seven tabs can extend past the screen
            // width instead of being squeezed to fit.
            modeTabs.setTabMode(0);
         }

         this.categoryPager = (ViewPager) root.findViewById(R.id.sticker_category_viewpager);
         FragmentManagerCompat fragmentManager = TimeUtils.getChildFragmentManager(this);
         StickerPagerAdapter pagerAdapter = new StickerPagerAdapter(fragmentManager, 1);
         ViewPager pager = this.categoryPager;
         if (pager != null) {
            pager.setAdapter(pagerAdapter);
         }

         ViewPager limitPager = this.categoryPager;
         if (limitPager != null) {
            // A limit of 7 on each side is more than the six other pages, so all seven category
            // pages are kept alive and not rebuilt as the user swipes.
            limitPager.setOffscreenPageLimit(7);
         }

         // The pager listener moves the tab indicator when pages are swiped; the tab selection
         // listener added next handles the other direction.
         ViewPager listenerPager = this.categoryPager;
         if (listenerPager != null) {
            TabLayout pagerTabs = this.categoryTabs;
            listenerPager.A0K(new TabLayoutPageListener(pagerTabs));
         }

         TabLayout selectionTabs = this.categoryTabs;
         if (selectionTabs != null) {
            selectionTabs.A0F(new TabSelectionListener(this, 0));
         }

         // The text watcher is already attached, so clearing the text here also passes through it.
         TextView clearedText = this.searchBar;
         if (clearedText != null) {
            clearedText.setText("");
         }

         View focusView = this.searchBar;
         if (focusView != null) {
            focusView.requestFocus();
         }

         WDSEditText editText = this.searchBar;
         if (editText != null) {
            editText.showKeyboard();
         }

         // Logs one search-open event with entry point 1 and records the open with the tracker,
         // but only once wamRuntime has been checked for null.
         SearchRequest searchRequest = new SearchRequest();
         searchRequest.entryPoint = 1;
         WamRuntime runtime = this.wamRuntime;
         if (runtime != null) {
            runtime.logEvent(searchRequest);
            this.searchTracker.trackOpen();
            return root;
         }

         missingProperty = "wamRuntime";
      } else {
         missingProperty = "emojiSearchProvider";
      }

      // Reached with the name of whichever dependency was missing; the name goes to _0mn.A0b
      // before the throw.
      _0mn.A0b(missingProperty);
      throw null;
   }

   /**
    * Tears down the view. It removes both global layout listeners and cancels the pending runnable
    * while the view references still exist, and only after calling super does it null those
    * references so the fragment holds no views.
    */
   @Override
   public void A1q() {
      View resultsView = this.resultsRecyclerView;
      if (resultsView != null) {
         ViewTreeObserver observer = resultsView.getViewTreeObserver();
         if (observer != null) {
            observer.removeOnGlobalLayoutListener(this.layoutListener);
         }
      }

      View layoutView = this.resultsRecyclerView;
      if (layoutView != null) {
         ViewTreeObserver observer = layoutView.getViewTreeObserver();
         if (observer != null) {
            observer.removeOnGlobalLayoutListener(this.searchHelper);
         }
      }

      RecyclerView recyclerView = this.resultsRecyclerView;
      if (recyclerView != null) {
         recyclerView.A0S();
      }

      // The runnable is removed through the search bar, the view it was posted on, and the field
      // is cleared even if the search bar is already gone.
      Runnable runnable = this.pendingRunnable;
      if (runnable != null) {
         View searchView = this.searchBar;
         if (searchView != null) {
            searchView.removeCallbacks(runnable);
         }

         this.pendingRunnable = null;
      }

      super.A1q();
      this.categoryTabs = null;
      this.resultsRecyclerView = null;
      this.noResultsView = null;
      this.searchBar = null;
      this.categoryPager = null;
   }

   /**
    * Shows the keyboard again for the search bar whenever this hook runs after the view exists.
    */
   @Override
   public void A1t() {
      super.A1t();
      WDSEditText editText = this.searchBar;
      if (editText != null) {
         editText.showKeyboard();
      }
   }

   /**
    * Saves the current search term so that A1o can restore it.
    */
   @Override
   public void A1y(Bundle outState) {
      _0mn.A0Q(outState, 0);
      super.A1y(outState);
      String term = this.searchTerm;
      // Null or empty terms are not written; on restore a missing key turns back into "", so the
      // result is the same.
      if (term != null && term.length() != 0) {
         outState.putString("search_term", term);
      }
   }

   /**
    * Returns the view model created in A1o; calling it before then, while the field is still null,
    * throws.
    */
   public final StickerSearchViewModel getStickerSearchViewModel() {
      StickerSearchViewModel viewModel = this.stickerSearchViewModel;
      if (viewModel == null) {
         _0mn.A0b("stickerSearchViewModel");
         throw null;
      }
      return viewModel;
   }

   /**
    * Returns the stickers shown on one category tab. Category 0 gives the full list; any other
    * category gives a new list of the stickers whose pack has at least one tag in that category's
    * tag set.
    */
   public final List filterStickersByCategory(int category) {
      List stickers = ComponentUtils.getList(this.getStickerSearchViewModel().allStickers);
      if (stickers == null) {
         stickers = Strings.newList(0);
      } else {
         StickerTagHolder holder = this.tagHolder;
         // A null full list skips this branch and returns the Strings.newList(0) list even for a
         // nonzero category.
         if (category != 0) {
            ArrayList filtered = ThrowableFactory.newArrayList();
            // A category with no tag set gives an empty filtered list, not the full list.
            Set categoryTags = (Set) FragmentResourceHelper.getByKey(holder.tagsByCategory, category);
            if (categoryTags != null) {
               Iterator iterator = stickers.iterator();
               while (iterator.hasNext()) {
                  StickerItem sticker = BucketMerger.nextStickerItem(iterator);
                  StickerPackInfo packInfo = sticker.packInfo;
                  if (packInfo != null) {
                     StickerTag[] tags = packInfo.tags;
                     if (tags != null) {
                        // The break stops at the first matching tag, so each sticker is added at
                        // most once. For example, with the set {b, d} and pack tags [a, b, d], the
                        // sticker is added once, at tag b.
                        for (StickerTag tag : tags) {
                           if (categoryTags.contains(tag)) {
                              filtered.add(sticker);
                              break;
                           }
                        }
                     }
                  }
               }
            }
            // Keeps the order of the full list, since stickers are checked and appended in
            // iteration order.
            return filtered;
         }
      }
      return stickers;
   }

   /**
    * Forwards a sticker choice unchanged to the picker parameters; the choice is ignored when no
    * parameters are set.
    */
   @Override
   public void onItemSelected(View view, StickerOrigin origin, ChatInfo chatInfo, StickerItem sticker, int position, int count) {
      _0mn.A0Q(sticker, 1);
      PickerSearchParams params = ((PickerSearchDialogFragment) this).pickerParams;
      if (params != null) {
         params.onItemSelected(view, origin, chatInfo, sticker, position, count);
      }
   }
}
