package com.lanvedor.aiworld.discovery.data.repository;

import X.MutableStateFlow2;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** The immersive AI discovery feed's data: a state flow of the feed's items, newest page included. */
public class AiImmersiveRepository {
    /**
     * Starts as an empty list, so collectors get a list rather than null until setItems is called.
     */
    public final MutableStateFlow2 discoveryFlow = new MutableStateFlow2(CollectionsKt.emptyList());

    /** Publishes the feed's items. */
    public void setItems(List items) {
        discoveryFlow.setValue(items);
    }
}
