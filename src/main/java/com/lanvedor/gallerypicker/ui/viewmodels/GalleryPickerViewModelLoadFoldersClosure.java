/*
 * Runs the folder-loading coroutine as a resumable state machine. One collector object is built,
 * passed in turn through the all-buckets, album, WhatsApp and motion-photo collection calls, and
 * its folders list is then handed to publishBuckets with the DEFAULT scope. Before each suspending
 * call the collector is stored in collectorState and label is advanced, so a later invokeSuspend
 * call can restore the collector and jump to the next step. When whatsAppOnly is set, the first
 * three passes are skipped and only the motion-photo pass runs before publishing.
 */
package com.lanvedor.gallerypicker.ui.viewmodels;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.GalleryMediaScope;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.List;

public final class GalleryPickerViewModelLoadFoldersClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the collector across suspensions. It is cleared to null just before the final publish
     * step, once its folders list has been read.
     */
    public Object collectorState;
    /**
     * Resume point: 0 before starting, 1 to 4 after each collection call, and 5 after publishing.
     * Any other value throws.
     */
    public int label;
    public final GalleryPickerViewModel viewModel;
    /**
     * Captured arguments. create copies them into each fresh instance, and they are read again on
     * every resume.
     */
    public final int approxFirstPageThumbCount;
    public final boolean whatsAppOnly;
    public final boolean loadMotionPhotos;

    public GalleryPickerViewModelLoadFoldersClosure(
        GalleryPickerViewModel model,
        Continuation completion,
        int approxFirstPageThumbCount,
        boolean whatsAppOnly,
        boolean loadMotionPhotos
    ) {
        super(2, completion);
        this.viewModel = model;
        this.approxFirstPageThumbCount = approxFirstPageThumbCount;
        this.whatsAppOnly = whatsAppOnly;
        this.loadMotionPhotos = loadMotionPhotos;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        GalleryPickerViewModel model = this.viewModel;
        int thumbCount = this.approxFirstPageThumbCount;
        boolean onlyWhatsApp = this.whatsAppOnly;
        boolean motionPhotos = this.loadMotionPhotos;
        return new GalleryPickerViewModelLoadFoldersClosure(model, completion, thumbCount, onlyWhatsApp, motionPhotos);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        // Creates a fresh instance for this call and starts it at label 0, with Unit as the first
        // result.
        return ((GalleryPickerViewModelLoadFoldersClosure)CoroutineInvoker.create(completion, obj, this))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        GalleryPickerViewModel$BucketsCollector collector;
        l1: {
            l2: {
                l3: {
                    // A resumed label restores the collector, and the labeled breaks jump to the
                    // step after the call that suspended: 1 goes to the album pass, 2 to WhatsApp,
                    // 3 to motion photos and 4 to publishing.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        if (label != 5) {
                                            throw CollectionUtils.newIllegalStateException();
                                        } else {
                                            // Label 5 means publishing has already finished, so
                                            // the only thing left is to rethrow a failure.
                                            ResultUtils.throwOnFailure(result);
                                            return Unit.INSTANCE;
                                        }
                                    } else {
                                        collector = (GalleryPickerViewModel$BucketsCollector)this.collectorState;
                                        ResultUtils.throwOnFailure(result);
                                        break l1;
                                    }
                                } else {
                                    collector = (GalleryPickerViewModel$BucketsCollector)this
                                        .collectorState;
                                    ResultUtils.throwOnFailure(result);
                                    break l2;
                                }
                            } else {
                                collector = (GalleryPickerViewModel$BucketsCollector)this
                                    .collectorState;
                                ResultUtils.throwOnFailure(result);
                                break l3;
                            }
                        } else {
                            collector = (GalleryPickerViewModel$BucketsCollector)this
                                .collectorState;
                            ResultUtils.throwOnFailure(result);
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        GalleryPickerViewModel model = this.viewModel;
                        int thumbCount = this.approxFirstPageThumbCount;
                        GalleryMediaScope scope = GalleryMediaScope.DEFAULT;
                        // The collector gets the DEFAULT scope, the view model, the first-page
                        // thumbnail count and the constant 1000L, all passed through unchanged.
                        collector = new GalleryPickerViewModel$BucketsCollector(scope, model, thumbCount, 1000L);
                        if (this.whatsAppOnly) {
                            // Jumps past the all-buckets, album and WhatsApp steps straight to the
                            // motion-photo pass. collectorState is set there before the next call.
                            break l2;
                        }
                        // State must be saved before the call, because a suspended call returns at
                        // once and the next resume starts from these fields alone.
                        this.collectorState = collector;
                        this.label = 1;
                        // If the call finishes without suspending, control falls through to the
                        // album pass in the same invocation. If it returns COROUTINE_SUSPENDED,
                        // that marker is passed back so the caller knows the work continues later.
                        if (GalleryPickerViewModel.collectAllBuckets(
                                collector,
                                this.viewModel,
                                this,
                                false,
                                false
                            ) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    GalleryPickerViewModel model = this.viewModel;
                    boolean motionPhotos = this.loadMotionPhotos;
                    this.collectorState = collector;
                    this.label = 2;
                    if (GalleryPickerViewModel.collectAlbumBuckets(
                            collector,
                            model,
                            this,
                            motionPhotos
                        ) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                GalleryPickerViewModel model = this.viewModel;
                this.collectorState = collector;
                this.label = 3;
                if (GalleryPickerViewModel.collectWhatsAppBuckets(
                        collector,
                        model,
                        this
                    ) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            GalleryPickerViewModel model = this.viewModel;
            boolean motionPhotos = this.loadMotionPhotos;
            this.collectorState = collector;
            this.label = 4;
            if (GalleryPickerViewModel.collectMotionPhotoBuckets(
                    collector,
                    model,
                    this,
                    motionPhotos
                ) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GalleryPickerViewModel model = this.viewModel;
        List list = collector.folders;
        GalleryMediaScope scope = GalleryMediaScope.DEFAULT;
        // Cleared here because no later step reads the collector; publishing receives only its
        // folders list.
        this.collectorState = null;
        this.label = 5;
        if (GalleryPickerViewModel.publishBuckets(
                scope,
                model,
                list,
                this
            ) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached when publishBuckets completes without suspending.
        return Unit.INSTANCE;
    }
}
