package com.lanvedor.home.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.home.HomeViewModel;
import com.pelnerio.R;

import teltania.options.home.HomeViewStyle;
import teltania.options.home.OnPageSelected;
import teltania.options.home.firstinstall.MBTipsDialog;

/**
 * The home screen: its tabs, with the mod's home hooks styling the toolbar, the search bar and the
 * floating buttons for the tab that is shown.
 */
public class HomeActivity extends AppCompatActivity {
    public int currentTab;
    public HomeViewModel homeViewModel;
    public final OnPageSelected onPageSelected = new OnPageSelected();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        HomeViewStyle.starHome(this);
        HomeViewStyle.mbSearchView(this);
        TabLayout tabs = findViewById(R.id.tabs);
        for (String title : getResources().getStringArray(R.array.home_tabs)) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onPageSelected.onPageListener(tab.getPosition(), HomeActivity.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        onPageSelected.onPageListener(0, this);
        MBTipsDialog.mbcalldialog(this);
    }
}
