package com.lanvedor.home.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.aiworld.ui.AiWorldFragment;
import com.lanvedor.home.HomeViewModel;
import com.pelnerio.R;

import X.FabHost;
import X.HomeTab;

import teltania.options.home.HomeViewStyle;
import teltania.options.home.OnPageSelected;
import teltania.options.home.firstinstall.MBTipsDialog;

/**
 * The home screen: its tabs, with the mod's home hooks styling the toolbar, the search bar and the
 * floating buttons for the tab that is shown; after those four tabs, the AI page as one more tab.
 */
public class HomeActivity extends AppCompatActivity {
    public int currentTab;
    public HomeViewModel homeViewModel;
    public final OnPageSelected onPageSelected = new OnPageSelected();
    /** The page of the tab after the four that OnPageSelected styles, and that tab's position. */
    public HomeTab page;
    public int pagePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        HomeViewStyle.starHome(this);
        HomeViewStyle.mbSearchView(this);
        TabLayout tabs = findViewById(R.id.tabs);
        String[] titles = getResources().getStringArray(R.array.home_tabs);
        for (String title : titles) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        // After recreation, the fragment manager restores the page under its tag. Reusing it
        // avoids adding a second copy.
        page = (HomeTab) getSupportFragmentManager().findFragmentByTag("page");
        if (page == null) {
            page = new AiWorldFragment();
            // commitNow makes the page exist, hidden, before the tabs and their listener use it.
            getSupportFragmentManager().beginTransaction().add(R.id.page, (Fragment) page, "page").hide((Fragment) page).commitNow();
        } else {
            // A restored page is hidden and marked unselected until its tab is chosen again.
            selectPage(false);
        }
        // The page's tab follows the titled tabs. For example, four titles put it at position 4.
        pagePosition = titles.length;
        tabs.addTab(tabs.newTab().setText(page.getTitle() != null ? page.getTitle() : getString(R.string.home_tab_ai)));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == pagePosition) {
                    selectPage(true);
                } else {
                    onPageSelected.onPageListener(tab.getPosition(), HomeActivity.this);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == pagePosition) {
                    selectPage(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        // Adding the first tab selected it before the listener was registered, so the first tab is
        // styled here by hand.
        onPageSelected.onPageListener(0, this);
        MBTipsDialog.mbcalldialog(this);
    }

    /** Shows or hides the page as its tab is chosen or left; chosen, the buttons are the page's. */
    void selectPage(boolean selected) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        (selected ? transaction.show((Fragment) page) : transaction.hide((Fragment) page)).commitNow();
        if (selected) {
            OnPageSelected.visibility(this, R.id.fab, ((FabHost) page).shouldShowFab() ? View.VISIBLE : View.GONE);
            OnPageSelected.visibility(this, R.id.fab_aux, ((FabHost) page).shouldShowSecondaryFab() ? View.VISIBLE : View.GONE);
        }
        // The page is told about its state only after the show or hide has been committed.
        page.setSelected(selected, false);
    }

    /** On the page's tab, the page takes the back press first. */
    @Override
    public void onBackPressed() {
        // On any other tab, or when the page does not take the press, the default back handling
        // runs.
        if (((TabLayout) findViewById(R.id.tabs)).getSelectedTabPosition() != pagePosition || !page.handleBackPress()) {
            super.onBackPressed();
        }
    }
}
