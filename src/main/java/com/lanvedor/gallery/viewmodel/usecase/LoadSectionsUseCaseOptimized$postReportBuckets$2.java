/*
 * Suspend block that hands one batch of buckets to the screen. It stores the cursor's row count on
 * the fragment, folds the batch into the shared sectionBuckets list, then asks the fragment to
 * refresh its sections and stop the loading indicator. loadSectionsLoop builds one instance per
 * post. The use case's mergedCount is the state carried from one post to the next: it decides
 * whether a batch replaces or extends what the list already holds.
 */
package com.lanvedor.gallery.viewmodel.usecase;

import X.BucketMerger;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.FragmentHolder;
import X.Function2;
import X.ResultUtils;
import X.SectionsListener;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

import java.util.List;

public final class LoadSectionsUseCaseOptimized$postReportBuckets$2 extends SuspendLambda implements Function2 {
    public int label;
    public final LoadSectionsUseCaseOptimized this$0;
    /**
     * $count is the cursor's total row count, not the size of this batch.
     */
    public final int $count;
    /**
     * True only for the early batch posted on reaching row count - 1; that batch ends with the
     * bucket that was still open.
     */
    public final boolean $firstIncomplete;
    public final List $buckets;
    public final List $sectionBuckets;

    public LoadSectionsUseCaseOptimized$postReportBuckets$2(LoadSectionsUseCaseOptimized useCase, List buckets,
            List sectionBuckets, Continuation continuation, int count, boolean firstIncomplete) {
        super(2, continuation);
        this$0 = useCase;
        $count = count;
        $firstIncomplete = firstIncomplete;
        $buckets = buckets;
        $sectionBuckets = sectionBuckets;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadSectionsUseCaseOptimized useCase = this$0;
        int count = $count;
        boolean firstIncomplete = $firstIncomplete;
        List buckets = $buckets;
        List sectionBuckets = $sectionBuckets;
        return new LoadSectionsUseCaseOptimized$postReportBuckets$2(useCase, buckets, sectionBuckets, continuation, count,
                firstIncomplete);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadSectionsUseCaseOptimized$postReportBuckets$2) CoroutineInvoker.create(completion, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.throwIllegalState();
        }
        ResultUtils.throwOnFailure(result);
        LoadSectionsUseCaseOptimized useCase = this$0;
        SectionsListener listener = useCase.listener;
        if (listener != null) {
            int count = $count;
            ((FragmentHolder) listener).fragment.totalBucketCount = count;
        }
        boolean firstIncomplete = $firstIncomplete;
        int merged = useCase.mergedCount;
        // An incomplete batch is appended only while nothing has been merged yet, and it leaves
        // mergedCount untouched, so it acts as a preview.
        if (firstIncomplete) {
            if (merged == 0) {
                $buckets.size();
                $sectionBuckets.addAll($buckets);
            }
        } else {
            // While mergedCount is still zero, a regular batch first clears sectionBuckets,
            // dropping any preview. For example, a 3-bucket preview followed by a 2-bucket regular
            // batch leaves only those 2 merged buckets.
            if (merged == 0) {
                $sectionBuckets.size();
                $sectionBuckets.clear();
            }
            $buckets.size();
            LoadSectionsUseCaseOptimized owner = this$0;
            int previousCount = owner.mergedCount;
            // BucketMerger.merge gets the batch and the previous merged count, and its return
            // becomes the new mergedCount; a nonzero value keeps later batches from clearing the
            // list.
            owner.mergedCount = BucketMerger.merge($buckets, previousCount);
            $sectionBuckets.addAll($buckets);
        }
        // The listener is read again because it is a mutable field of the use case.
        SectionsListener currentListener = this$0.listener;
        if (currentListener != null) {
            MediaGalleryFragmentBase fragment = ((FragmentHolder) currentListener).fragment;
            fragment.refreshSections();
            fragment.setLoading(false);
            return Unit.INSTANCE;
        }
        return null;
    }
}
