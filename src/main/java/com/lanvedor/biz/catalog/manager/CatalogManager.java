package com.lanvedor.biz.catalog.manager;

import X.CatalogObserver;

import com.lanvedor.jid.UserJid;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its observers when a business's catalog changed; one for the app. */
public class CatalogManager {
    /** Its id among the app's services. */
    public static final int SERVICE_ID = 33193;

    /**
     * The list is copy-on-write, so an observer may add or remove observers from inside
     * onCatalogChanged without breaking the loop below.
     */
    public final List<CatalogObserver> observers = new CopyOnWriteArrayList<>();

    public void notifyChanged(UserJid business) {
        for (CatalogObserver observer : observers) {
            observer.onCatalogChanged(business);
        }
    }
}
