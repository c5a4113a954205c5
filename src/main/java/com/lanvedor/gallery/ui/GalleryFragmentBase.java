package com.lanvedor.gallery.ui;

import X.AbConfig;
import X.AppLocale;
import X.Clock;
import X.ContactStatusList;
import X.SystemServices;
import X._149;
import X._1GR;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.util.Log;

/**
 * Base of the gallery's list tabs (links, documents): a vertical list ({@link #A02}) that the tab
 * fills with its adapter ({@link #A09}), plus the dependencies the tabs are injected with.
 */
public abstract class GalleryFragmentBase extends Hilt_GalleryFragmentBase {
    /** The tab's name, for logs. */
    public final String name;
    /**
     * A02 is null until A1z runs.
     */
    public RecyclerView A02;
    public AbConfig A03;
    public AppLocale A04;
    public SystemServices A05;
    public _1GR A06;
    public _149 A07;
    public RecyclerView.Adapter<?> A09;
    /** The app's background workers, where the tab runs its loads. */
    public ContactStatusList A0C;
    public Clock A0D;

    public GalleryFragmentBase(String name) {
        this.name = name;
    }

    @Override
    public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup container) {
        // A1z depends on this view being a RecyclerView when it casts.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        Log.i("GalleryFragmentBase/" + name + "/onViewCreated");
        super.A1z(bundle, view);
        // The cast holds only while A1o returns a RecyclerView; a subclass that returns another
        // view from A1o fails here.
        this.A02 = (RecyclerView) view;
    }
}
