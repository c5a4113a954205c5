/*
 * Coroutine body that loadFavoriteSuggestions launches on the IO dispatcher. It reads the current
 * favorites, records how many there are, and starts a filtering run for the given selection. It
 * then waits for that run and stores the elapsed uptime in loadDurationMillis. It is a two-state
 * machine: label 0 does the work and may suspend in join, and label 1 restores the start time and
 * view model from fields and finishes. favoriteCount and loadDurationMillis live on the view
 * model, and the duration is logged when favorites are added.
 */
package com.lanvedor.calling.ui.favorite;

import X.ThrowableFactory;
import X.TrayStatsHelper;
import X.UnitValue;
import X.SuspendFunction2;
import X.Job;
import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Strings;

import android.os.SystemClock;

import java.util.List;
import java.util.Set;

public final class FavoritePickerViewModel$loadFavoriteSuggestions$1 extends SuspendLambda implements SuspendFunction2 {
    /**
     * Start time kept across the join suspension, so that the duration can still be computed after
     * resuming.
     */
    public long startMillis;
    public final List selectedContacts;
    public Object loadTracker;
    public Object savedViewModel;
    public int label;
    public final FavoritePickerViewModel viewModel;
    public FavoritePickerViewModel$loadFavoriteSuggestions$1(FavoritePickerViewModel favoritePickerViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = favoritePickerViewModel;
        this.selectedContacts = list;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoritePickerViewModel$loadFavoriteSuggestions$1(this.viewModel, this.selectedContacts, continuation);
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoritePickerViewModel$loadFavoriteSuggestions$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        FavoritePickerViewModel favoritePickerViewModel;
        if (i != 0) {
            if (i == 1) {
                j = this.startMillis;
                favoritePickerViewModel = (FavoritePickerViewModel) this.savedViewModel;
                ResultUtils.throwOnFailure(obj);
            } else {
                throw ThrowableFactory.newIllegalStateException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            FavoritePickerViewModel favoritePickerViewModel2 = this.viewModel;
            TrayStatsHelper tracker = favoritePickerViewModel2.loadTracker;
            List list = this.selectedContacts;
            // SystemClock.uptimeMillis is monotonic and does not follow wall-clock changes, so the
            // difference taken at the end is true elapsed time.
            long uptimeMillis = SystemClock.uptimeMillis();
            Set favorites = Strings.getFavoriteManager(favoritePickerViewModel2.favoriteManagerLazy).getFavorites();
            favoritePickerViewModel2.favoriteCount = favorites.size();
            // This does nothing when the favorites and selection equal the previous ones;
            // filterJob then still points at the earlier run, which may have finished already.
            FavoritePickerViewModel.filterOutAddedFavorites(favoritePickerViewModel2, favorites, list);
            // The load time includes waiting for the filtering job.
            Job job = favoritePickerViewModel2.filterJob;
            // A null filterJob means no filtering run has ever been launched, so the duration
            // covers only reading the favorites.
            if (job != null) {
                // These fields carry state across the suspension in join; the label 1 branch reads
                // startMillis and savedViewModel back.
                this.loadTracker = tracker;
                this.savedViewModel = favoritePickerViewModel2;
                this.startMillis = uptimeMillis;
                this.label = 1;
                if (job.join(this) == coroutineSingleton) {
                    return coroutineSingleton;
                }
                j = uptimeMillis;
                favoritePickerViewModel = favoritePickerViewModel2;
            } else {
                j = uptimeMillis;
                favoritePickerViewModel = favoritePickerViewModel2;
            }
        }
        // Example: a start at 1000 ms uptime and a finish at 1350 ms gives loadDurationMillis 350.
        favoritePickerViewModel.loadDurationMillis = SystemClock.uptimeMillis() - j;
        return UnitValue.INSTANCE;
    }
}
