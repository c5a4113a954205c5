package com.lanvedor.metaai.ui.imagineme;

import android.net.Uri;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import shared.Alignment;
import shared.CollectableFlow;

/** The Imagine Me onboarding's selfies taken so far, one per face alignment; flow gives each new set. */
public class ImagineMeSelfieStore {
    private final MutableStateFlow<Object> selfies = StateFlowKt.MutableStateFlow(Collections.emptyMap());

    /** The selfies (a Map from Alignment to the picture's Uri), now and after each change. */
    public final CollectableFlow flow = new CollectableFlow(selfies);

    /** Keeps the picture as the selfie of the alignment, replacing an earlier one. */
    @SuppressWarnings("unchecked")
    public void addSelfie(Uri picture, Alignment alignment) {
        // A new map per change leaves earlier values untouched for their collectors; StateFlow
        // compares by equals, so putting the same Uri again emits nothing.
        Map<Alignment, Uri> next = new EnumMap<>(Alignment.class);
        next.putAll((Map<Alignment, Uri>) selfies.getValue());
        next.put(alignment, picture);
        // Unmodifiable, so collectors can't change the published set.
        selfies.setValue(Collections.unmodifiableMap(next));
    }
}
