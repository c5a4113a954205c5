/*
 * Applies a list of gallery folders to the view model, choosing the target by the scope's ordinal.
 * Ordinal 0 replaces foldersLoadedFlow with a FoldersLoaded that wraps the list. Ordinal 1 merges
 * the folders into folderMapFlow while holding the view model's mutex. Any other ordinal changes
 * nothing. The mutex, model and list are saved in fields before locking, so they survive a
 * suspension while the lock is awaited.
 */
package com.lanvedor.gallerypicker.ui.viewmodels;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineMutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.FoldersLoaded;
import X.GalleryFolder;
import X.GalleryMediaScope;
import X.ObservableValue;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GalleryPickerViewModelNotifyFolderAddedClosure2 extends SuspendLambda implements Function2 {
    /**
     * Saved across the lock suspension and read back on resume at label 1.
     */
    public Object mutexState;
    public Object modelState;
    public Object listState;
    public int label;
    public final GalleryMediaScope type;
    public final GalleryPickerViewModel viewModel;
    public final List galleryFolders;

    public GalleryPickerViewModelNotifyFolderAddedClosure2(
        GalleryMediaScope type,
        GalleryPickerViewModel model,
        List list,
        Continuation completion
    ) {
        super(2, completion);
        this.type = type;
        this.viewModel = model;
        this.galleryFolders = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        GalleryMediaScope scope = this.type;
        GalleryPickerViewModel model = this.viewModel;
        List list = this.galleryFolders;
        return new GalleryPickerViewModelNotifyFolderAddedClosure2(scope, model, list, completion);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        return ((GalleryPickerViewModelNotifyFolderAddedClosure2)CoroutineInvoker.create(completion, obj, this))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        List list;
        GalleryPickerViewModel model;
        CoroutineMutex mutex;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.newIllegalStateException();
            } else {
                list = (List)this.listState;
                model = (GalleryPickerViewModel)this.modelState;
                mutex = (CoroutineMutex)this.mutexState;
                ResultUtils.throwOnFailure(result);
            }
        } else {
            ResultUtils.throwOnFailure(result);
            int ordinal = this.type.ordinal();
            // For example, ordinal 0 sets foldersLoadedFlow and returns at once, without taking
            // the lock.
            if (ordinal != 1) {
                if (ordinal == 0) {
                    ObservableValue foldersFlow = this.viewModel.foldersLoadedFlow;
                    List list1 = this.galleryFolders;
                    foldersFlow.setValue(new FoldersLoaded(list1));
                }
                return Unit.INSTANCE;
            } else {
                model = this.viewModel;
                mutex = model.mutex;
                list = this.galleryFolders;
                this.mutexState = mutex;
                this.modelState = model;
                this.listState = list;
                this.label = 1;
                // If the lock is taken without suspending, execution continues straight into the
                // merge below.
                if (mutex.lock(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // Both paths reach this block holding the lock. The finally block releases it on every
        // exit, including the early null-map return and any exception.
        try {
            ObservableValue folderMapFlow = model.folderMapFlow;
            Map map = (Map)folderMapFlow.getValue();
            // A null map leaves nothing to merge into, so the folders are dropped and the flow is
            // left alone.
            if (map == null) {
                return Unit.INSTANCE;
            } else {
                // The current map is copied and a new one is written, so the map instance held
                // before is never changed.
                Map newMap = new LinkedHashMap<>(map);
                for (GalleryFolder folder : (List<GalleryFolder>)list) {
                    // Keys are the boxed folder ids. A folder whose id is already present replaces
                    // the old entry but keeps that entry's place in the iteration order; for
                    // example, ids 3 and 7 followed by adding 7 and 9 gives the order 3, 7, 9.
                    newMap.put(ArrayListUtils.box(folder.id), folder);
                }
                folderMapFlow.setValue(newMap);
                return Unit.INSTANCE;
            }
        } finally {
            mutex.unlock(null);
        }
    }
}
