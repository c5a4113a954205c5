/*
 * Adds to the current selection each item of a MediaList whose uri is in a given set, then
 * publishes the merged map through mutableSelection. The current selection value is turned into a
 * mutable map with ListUtils.toMutableMap, matching items are put into it keyed by uri, and the
 * result is set in one step.
 */
package com.lanvedor.mediacomposer.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ListUtils;
import X.MediaItem;
import X.MediaList;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

public final class SelectedMediaViewModel$setSelectedMediaByUris$1 extends SuspendLambda implements Function2 {
    public int label;
    public final MediaList $mediaList;
    public final Set $selectedUris;
    public final SelectedMediaViewModel this$0;

    public SelectedMediaViewModel$setSelectedMediaByUris$1(MediaList mediaList, SelectedMediaViewModel selectedMediaViewModel, Set set, Continuation continuation) {
        super(2, continuation);
        this.this$0 = selectedMediaViewModel;
        this.$mediaList = mediaList;
        this.$selectedUris = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedMediaViewModel$setSelectedMediaByUris$1(this.$mediaList, this.this$0, this.$selectedUris, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SelectedMediaViewModel$setSelectedMediaByUris$1) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // Entries already selected stay in the map; a matching uri replaces the existing entry
            // with the list's item.
            Map map = ListUtils.toMutableMap((Map) this.this$0.selection.getValue());
            int i = 0;
            int count = this.$mediaList.getCount();
            for (int i2 = 0; i2 < count; i2++) {
                MediaItem mediaItem = this.$mediaList.getItem(i2);
                // Null items in the list are skipped without counting.
                if (mediaItem != null) {
                    Uri uri = mediaItem.getUri();
                    if (this.$selectedUris.contains(uri)) {
                        map.put(uri, mediaItem);
                        i++;
                        // The scan stops early once as many matches as the set has uris were
                        // found; with 3 uris matching at indexes 2, 5 and 9 the loop ends at index
                        // 9 instead of reading the rest.
                        if (i == this.$selectedUris.size()) {
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
            // A single setValue after the loop gives observers one update rather than one per
            // match.
            this.this$0.mutableSelection.setValue(map);
            return Unit.INSTANCE;
        }
        throw CollectionUtils.invalidLabelException();
    }
}
