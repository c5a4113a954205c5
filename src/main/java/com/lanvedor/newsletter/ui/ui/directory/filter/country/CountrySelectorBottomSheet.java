/*
 * Shows a searchable bottom sheet listing countries, with the country passed in through the
 * SELECTED_COUNTRY_ISO argument moved to the top. onCreateView inflates the layout, reads that
 * argument and configures the search bar. onViewCreated then wires the adapter and its observer,
 * builds the ordered and filtered rows in CountryListViewModel, and observes them. That order
 * matters because onViewCreated uses the views and the selected ISO code that onCreateView stored.
 * Several exit paths clear the controller's state, and the teardown also drops every view
 * reference.
 */
package com.lanvedor.newsletter.ui.ui.directory.filter.country;

import X.AbConfig;
import X.AbExperiment;
import X.AppConfig;
import X.ArrayListUtils;
import X.BottomSheetConfig;
import X.CollectionUtils;
import X.CountryAdapterObserver;
import X.CountryCatalog;
import X.CountryController;
import X.CountryEntry;
import X.CountryListAdapter;
import X.CountryListObserver;
import X.CountryListViewModel;
import X.CountryNameComparator;
import X.CountryRow;
import X.CursorUtils;
import X.DraggableBehavior;
import X.ExperimentFlags;
import X.FlowObserver;
import X.LayoutManagers;
import X.LazyDependency;
import X.LocaleHelper;
import X.ObservableValue;
import X.RecyclerAdapterBase;
import X.RecyclerViews;
import X.RuntimeChecks;
import X.SearchQueryListener;
import X.ServiceInjector;
import X.SheetDismissHandler;
import X.ViewFinder;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.wds.components.search.WDSSearchView;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CountrySelectorBottomSheet extends Hilt_CountrySelectorBottomSheet {
    public CountryListAdapter adapter;
    public View noResultsView;
    public RecyclerView countryList;
    public CountryController controller;
    public CountryAdapterObserver adapterObserver;
    public WDSSearchView searchView;
    public final LazyDependency lazyDependency = ServiceInjector.resolve(65872);
    public final AbConfig experimentConfig = CursorUtils.newExperimentConfig();
    /**
     * Stays empty when no argument is supplied. With an empty code, only the experiment branch
     * below can put anything at the top.
     */
    public String selectedCountryIso = "";

    @Override
    public void A1f() {
        // Detaches the observer before the views are released so the adapter no longer calls back
        // into this fragment, then nulls every view reference.
        super.A1f();
        RecyclerAdapterBase adapter = this.adapter;
        if (adapter != null) {
            CountryAdapterObserver observer = this.adapterObserver;
            if (observer != null) {
                adapter.observers.unregisterObserver(observer);
            }
        }
        this.countryList = null;
        CountryController controller = this.controller;
        if (controller != null) {
            controller.state.clear();
        }
        this.controller = null;
        this.searchView = null;
        this.noResultsView = null;
    }

    @Override
    public void A1h() {
        super.A1h();
        CountryController controller = this.controller;
        if (controller != null) {
            controller.state.clear();
        }
    }

    @Override
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        LayoutInflater inflater2 = LayoutInflater.from(getContext());
        ViewGroup root = container;
        View root2 = inflater2.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0a48, root);
        BaseBundle arguments = ((Fragment) this).getArguments();
        // A missing argument bundle or a null stored value both fall back to the empty string, so
        // later code never sees null.
        String selectedIso = "";
        if (arguments != null) {
            String string = arguments.getString("SELECTED_COUNTRY_ISO", "");
            if (string != null) {
                selectedIso = string;
            }
        }
        this.selectedCountryIso = selectedIso;
        View rootView = root2;
        this.countryList = RecyclerViews.findRecyclerView(rootView, R.id.country_list);
        this.noResultsView = ViewFinder.findView(rootView, R.id.country_no_results_view);
        this.searchView = (WDSSearchView) ViewFinder.findView(rootView, R.id.search_bar);
        WDSSearchView wDSSearchView = this.searchView;
        if (wDSSearchView != null) {
            wDSSearchView.setBackImageDrawableRes(R.drawable.vec_ic_search);
        }
        WDSSearchView wDSSearchView2 = this.searchView;
        if (wDSSearchView2 != null) {
            // Hides the raw input from accessibility services.
            wDSSearchView2.searchInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        WDSSearchView wDSSearchView3 = this.searchView;
        if (wDSSearchView3 != null) {
            wDSSearchView3.setHint(R.string.APKTOOL_DUMMYVAL_0x7f1228c7);
        }
        WDSSearchView wDSSearchView4 = this.searchView;
        if (wDSSearchView4 != null) {
            // Text changes go to SearchQueryListener, which receives this sheet and the selector
            // value 2.
            wDSSearchView4.setOnQueryTextChangeListener(new SearchQueryListener(this, 2));
        }
        return rootView;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        RuntimeChecks.checkNotNullParameter(view, 0);
        super.onViewCreated(savedInstanceState, view);
        this.adapterObserver = new CountryAdapterObserver(this);
        CountryListAdapter adapter = new CountryListAdapter(this);
        CountryAdapterObserver observer = this.adapterObserver;
        if (observer != null) {
            // The observer is created and registered before the adapter is attached to the list,
            // so it sees the first data set.
            adapter.registerAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        RecyclerView recyclerView = this.countryList;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        RecyclerView recyclerView2 = this.countryList;
        if (recyclerView2 != null) {
            LayoutManagers.attachLinear(A19(), recyclerView2, 1);
        }
        CountryListViewModel countryListViewModel = ArrayListUtils.getViewModelProvider(this).get(CountryListViewModel.class);
        String selectedCountryIso = this.selectedCountryIso;
        AbConfig abConfig = this.experimentConfig;
        // Read once per view creation, and it controls the current-country insertions below.
        boolean isEnabled = ExperimentFlags.isEnabled(AbExperiment.COUNTRY_LIST_EXPERIMENT, abConfig, 1777);
        RuntimeChecks.checkNotNullParameter(selectedCountryIso, 0);
        CountryCatalog catalog = countryListViewModel.countryCatalog;
        AppConfig appConfig = countryListViewModel.appConfig;
        List<CountryEntry> countryList = CountryCatalog.listCountries(catalog, LocaleHelper.fromLocale(appConfig.getLocale()));
        RuntimeChecks.checkNotNull(countryList);
        // If the catalog has no entries for the app locale, the US-locale catalog is used instead.
        // Sorting still uses the app locale's collation.
        if (countryList.isEmpty()) {
            countryList = CountryCatalog.listCountries(catalog, LocaleHelper.fromLocale(Locale.US));
            RuntimeChecks.checkNotNull(countryList);
        }
        Locale locale = appConfig.getLocale();
        RuntimeChecks.checkNotNull(locale);
        Collections.sort(countryList, new CountryNameComparator(locale));
        // Move the selected country (and the current one, if enabled) to the top of the list
        if (isEnabled && RuntimeChecks.areEqual(countryListViewModel.currentCountryIso, selectedCountryIso)) {
            String currentCountryIso = countryListViewModel.currentCountryIso;
            // In this case a synthetic entry, with the ISO code also used as the name, is put
            // first, while the matching catalog entry stays at its sorted position.
            countryList.add(0, new CountryEntry(currentCountryIso, currentCountryIso));
        } else {
            // Example: with sorted [A, B, C], selected "b", a current country X that differs from
            // it, and the flag on, B is removed to give [A, C], X is inserted at the front to give
            // [X, A, C], and B is inserted at the front to give [B, X, A, C]. With no match, the
            // order is left unchanged.
            Iterator<CountryEntry> iterator = countryList.iterator();
            while (iterator.hasNext()) {
                CountryEntry countryEntry = iterator.next();
                if (selectedCountryIso.equalsIgnoreCase(countryEntry.countryIso)) {
                    iterator.remove();
                    if (isEnabled) {
                        String currentCountryIso2 = countryListViewModel.currentCountryIso;
                        countryList.add(0, new CountryEntry(currentCountryIso2, currentCountryIso2));
                    }
                    countryList.add(0, countryEntry);
                    // Only the first case-insensitive match is moved.
                    break;
                }
            }
        }
        AbstractCollection mutableList = CollectionUtils.copyToMutable(countryList);
        int size = countryList.size();
        int i = 0;
        while (i < size) {
            CountryEntry entry = countryList.get(i);
            // An entry becomes a CountryRow if the repository knows its code, if the code is
            // "N/A", or if it is the current country. The last condition keeps the synthetic
            // current-country entry.
            if (countryListViewModel.countryRepository.findCountry(entry.countryIso) != null || "N/A".equals(entry.countryIso) || RuntimeChecks.areEqual(countryListViewModel.currentCountryIso, entry.countryIso)) {
                String countryName = entry.countryName;
                RuntimeChecks.checkNotNullExpressionValue(countryName);
                String countryIso = entry.countryIso;
                RuntimeChecks.checkNotNullExpressionValue(countryIso);
                mutableList.add(new CountryRow(countryName, countryIso));
            } else {
                // Unknown entries are skipped with a warning that holds the code and the name
                // joined by '='.
                CursorUtils.logWarning(CollectionUtils.newStringBuilder().append("CountryListViewModel saw unknown country ").append(entry.countryIso).append('='), entry.countryName);
            }
            i++;
        }
        ObservableValue countries = countryListViewModel.countries;
        // The rows are published to the view model's observable, and CountryListObserver receives
        // them and any later values.
        countries.setValue(mutableList);
        FlowObserver.observe(this, countries, new CountryListObserver(this), 28);
    }

    @Override
    public int getTheme() {
        return R.style.APKTOOL_DUMMYVAL_0x7f1506fa;
    }

    @Override
    public void configureBottomSheet(BottomSheetConfig builder) {
        RuntimeChecks.checkNotNullParameter(builder, 0);
        // Makes the sheet draggable, and routes dismissal through SheetDismissHandler via the
        // sheet config.
        builder.addBehavior(new DraggableBehavior(true));
        SheetDismissHandler handler = new SheetDismissHandler(this);
        BottomSheetConfig config = builder;
        config.sheetConfig.onDismissListener = handler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        RuntimeChecks.checkNotNullParameter(dialog, 0);
        super.onDismiss(dialog);
        // Clears the controller state on dismiss as well as in A1h and the teardown, so the state
        // does not outlive the visible sheet.
        CountryController controller = this.controller;
        if (controller != null) {
            controller.state.clear();
        }
    }
}
