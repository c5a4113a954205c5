/*
 * Loads the media gallery's sections as a suspendable job. invoke opens a media cursor for the
 * requested chat, runs loadSectionsLoop over it and then closes it. loadSectionsLoop groups rows
 * into buckets, posts them in batches through postReportBuckets$2 blocks, and finishes with a
 * loadSections$3 block that clears the loading state. Each suspend method is a state machine whose
 * label and saved locals live in its own continuation object, so a call resumes where it last
 * suspended. invoke resets mergedCount and listener at the start of every load and the posted
 * blocks read them, so concurrent loads on one instance would share them.
 */
package com.lanvedor.gallery.viewmodel.usecase;

import X.ArrayListUtils;
import X.BucketBuilder;
import X.BucketGrouper;
import X.ChatInfo;
import X.Clock;
import X.CloseableUtils;
import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.InstanceProvider;
import X.Intrinsics;
import X.LoadRequest;
import X.LoadSectionsContinuation;
import X.MediaBucket;
import X.MediaMessageStore;
import X.MessageViewModeProvider;
import X.ReportBucketsContinuation;
import X.ResultUtils;
import X.SectionsListener;
import X.SectionsRequest;
import X.Unit;

import android.database.Cursor;
import android.os.SystemClock;

import com.lanvedor.gallery.ui.MediaGalleryFragment;
import com.lanvedor.util.Log;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class LoadSectionsUseCaseOptimized {
    /**
     * Holds the result of the last BucketMerger.merge call; zero means no regular batch of this
     * load has been merged yet.
     */
    public int mergedCount;
    /**
     * Set by invoke. Posted blocks cast it to FragmentHolder to reach the fragment and skip the UI
     * work when it is null.
     */
    public SectionsListener listener;
    /**
     * Passed as the context argument to every ContextSwitcher.withContext call made during a load.
     */
    public final CoroutineScopeHolder scopeHolder;
    public final Clock clock;

    public LoadSectionsUseCaseOptimized(CoroutineScopeHolder scopeHolder) {
        Intrinsics.checkNotNullParameter(scopeHolder, 1);
        this.scopeHolder = scopeHolder;
        clock = CursorUtils.createClock();
    }

    /**
     * Walks the cursor, groups rows into buckets by timestamp and posts the collected buckets
     * to the listener at most once per second; the last row posts the first, still incomplete batch.
     */
    public static final Object loadSectionsLoop(Cursor cursor, BucketGrouper grouper, LoadSectionsUseCaseOptimized useCase,
            List sectionBuckets, Continuation continuation, int count) {
        // cont carries the label and saved locals across suspensions. L$0 to L$5 hold the use
        // case, cursor, section list, grouper, open bucket and pending list. I$0 and I$1 hold
        // count and cursorCount, and J$0 and J$1 hold the last post time and the last timestamp
        // read.
        ReportBucketsContinuation cont;
        resolveContinuation: {
            // A ReportBucketsContinuation whose label has the sign bit set means this method is
            // being resumed, and clearing the bit recovers the saved label (0x80000002 becomes 2).
            // Any other continuation gets a fresh one that starts at label 0.
            if (continuation instanceof ReportBucketsContinuation) {
                cont = (ReportBucketsContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            cont = new ReportBucketsContinuation(useCase, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        finishLoading: {
            int cursorCount;
            List pendingBuckets;
            postRemaining: {
                BucketBuilder currentBucket;
                cursorExhausted: {
                    long lastPostTime;
                    long timestamp;
                    resumeGrouping: {
                        // The labels are: 0 first entry, 1 after the last-row post, 2 after a
                        // throttled post, 3 after the final post, 4 after the finishing block. Any
                        // other value is an illegal state.
                        if (label != 0) {
                            // Resuming after the last-row post restores every local, including the
                            // timestamp already read, and drops straight into the grouping loop
                            // for that row.
                            if (label == 1) {
                                timestamp = cont.J$1;
                                lastPostTime = cont.J$0;
                                cursorCount = cont.I$1;
                                count = cont.I$0;
                                pendingBuckets = (List) cont.L$5;
                                currentBucket = (BucketBuilder) cont.L$4;
                                grouper = (BucketGrouper) cont.L$3;
                                sectionBuckets = (List) cont.L$2;
                                cursor = (Cursor) cont.L$1;
                                useCase = (LoadSectionsUseCaseOptimized) cont.L$0;
                                ResultUtils.throwOnFailure(result);
                                break resumeGrouping;
                            }
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw CollectionUtils.throwIllegalState();
                                    }
                                    // The finishing block's result becomes this method's result.
                                    ResultUtils.throwOnFailure(result);
                                    return result;
                                }
                                // After the final post, only the use case is needed to run the
                                // finishing block.
                                useCase = (LoadSectionsUseCaseOptimized) cont.L$0;
                                ResultUtils.throwOnFailure(result);
                                break finishLoading;
                            }
                            // After a throttled post the current row is already counted, so the
                            // cursor advances first. If no row is left, the open bucket is queued
                            // and the remainder is posted.
                            lastPostTime = cont.J$0;
                            cursorCount = cont.I$1;
                            count = cont.I$0;
                            pendingBuckets = (List) cont.L$5;
                            currentBucket = (BucketBuilder) cont.L$4;
                            grouper = (BucketGrouper) cont.L$3;
                            sectionBuckets = (List) cont.L$2;
                            cursor = (Cursor) cont.L$1;
                            useCase = (LoadSectionsUseCaseOptimized) cont.L$0;
                            ResultUtils.throwOnFailure(result);
                            if (!cursor.moveToNext()) {
                                break cursorExhausted;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            // cursorCount is sent with every post. count is the caller's value,
                            // and the row at index count - 1 triggers the early post.
                            cursorCount = cursor.getCount();
                            // Starting the clock here means the first throttled post cannot come
                            // sooner than one second into the load.
                            lastPostTime = SystemClock.uptimeMillis();
                            pendingBuckets = CollectionUtils.newArrayList();
                            // An empty cursor skips grouping; pendingBuckets stays empty, so
                            // nothing is posted and only the finishing block runs.
                            if (!cursor.moveToFirst()) {
                                break postRemaining;
                            }
                            currentBucket = null;
                        }
                        timestamp = CursorUtils.getLong(cursor, "timestamp");
                        // Reaching row count - 1 with a bucket open posts an early batch flagged
                        // incomplete: the pending buckets plus the built open bucket, whose count
                        // is overwritten with cursorCount. With count 50, this fires at position
                        // 49. On first entry currentBucket is null, so here it can fire only after
                        // resuming from a throttled post.
                        if (cursor.getPosition() == count - 1 && currentBucket != null) {
                            ArrayList batch = ArrayListUtils.toArrayList(pendingBuckets);
                            MediaBucket lastBucket = currentBucket.build();
                            lastBucket.bucketCount = cursorCount;
                            batch.add(lastBucket);
                            lastPostTime = SystemClock.uptimeMillis();
                            // All locals are saved before the call so that a resumed run at label
                            // 1 can restore them.
                            cont.L$0 = useCase;
                            cont.L$1 = cursor;
                            cont.L$2 = sectionBuckets;
                            cont.L$3 = grouper;
                            cont.L$4 = currentBucket;
                            cont.L$5 = pendingBuckets;
                            cont.I$0 = count;
                            cont.I$1 = cursorCount;
                            cont.J$0 = lastPostTime;
                            cont.J$1 = timestamp;
                            cont.label = 1;
                            if (ContextSwitcher.withContext(cont, useCase.scopeHolder,
                                    new LoadSectionsUseCaseOptimized$postReportBuckets$2(useCase, batch, sectionBuckets, null,
                                    cursorCount, true)) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // Each pass places the current row. grouper.bucketFor maps its timestamp to a
                    // bucket, and a change of bucket moves the open one to pendingBuckets and
                    // restarts the count at zero before this row is added. For example, rows in
                    // buckets A, A, B leave pending [A with 2] and open B with 1.
                    while (true) {
                        MediaBucket bucket = grouper.bucketFor(timestamp);
                        if (currentBucket != null) {
                            if (!currentBucket.equals(bucket)) {
                                pendingBuckets.add(currentBucket);
                                bucket.bucketCount = 0;
                                currentBucket = bucket;
                            }
                        } else {
                            bucket.bucketCount = 0;
                            currentBucket = bucket;
                        }
                        ((MediaBucket) currentBucket).bucketCount++;
                        // Throttle: a post happens only when buckets are waiting and more than
                        // 1000 ms have passed since the last one. With lastPostTime 5000, a check
                        // at 6001 posts and one at 6000 does not.
                        if (CollectionUtils.isNotEmpty(pendingBuckets) && 1000L + lastPostTime < SystemClock.uptimeMillis()) {
                            lastPostTime = SystemClock.uptimeMillis();
                            // The batch is taken before pendingBuckets is cleared. The open bucket
                            // stays out of it because later rows may still join it.
                            ArrayList batch = ArrayListUtils.toArrayList(pendingBuckets);
                            pendingBuckets.clear();
                            cont.L$0 = useCase;
                            cont.L$1 = cursor;
                            cont.L$2 = sectionBuckets;
                            cont.L$3 = grouper;
                            cont.L$4 = currentBucket;
                            cont.L$5 = pendingBuckets;
                            cont.I$0 = count;
                            cont.I$1 = cursorCount;
                            cont.J$0 = lastPostTime;
                            cont.label = 2;
                            if (ContextSwitcher.withContext(cont, useCase.scopeHolder,
                                    new LoadSectionsUseCaseOptimized$postReportBuckets$2(useCase, batch, sectionBuckets, null,
                                    cursorCount, false)) == suspended) {
                                return suspended;
                            }
                        }
                        // When the cursor runs out, the loop ends and the open bucket joins the
                        // pending list for the final post.
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        timestamp = CursorUtils.getLong(cursor, "timestamp");
                        // The same early post as above, for rows reached inside the loop; after
                        // resuming, the loop continues with the saved timestamp.
                        if (cursor.getPosition() == count - 1 && currentBucket != null) {
                            ArrayList batch = ArrayListUtils.toArrayList(pendingBuckets);
                            MediaBucket lastBucket = currentBucket.build();
                            lastBucket.bucketCount = cursorCount;
                            batch.add(lastBucket);
                            lastPostTime = SystemClock.uptimeMillis();
                            cont.L$0 = useCase;
                            cont.L$1 = cursor;
                            cont.L$2 = sectionBuckets;
                            cont.L$3 = grouper;
                            cont.L$4 = currentBucket;
                            cont.L$5 = pendingBuckets;
                            cont.I$0 = count;
                            cont.I$1 = cursorCount;
                            cont.J$0 = lastPostTime;
                            cont.J$1 = timestamp;
                            cont.label = 1;
                            if (ContextSwitcher.withContext(cont, useCase.scopeHolder,
                                    new LoadSectionsUseCaseOptimized$postReportBuckets$2(useCase, batch, sectionBuckets, null,
                                    cursorCount, true)) == suspended) {
                                return suspended;
                            }
                        }
                    }
                }
                if (currentBucket != null) {
                    pendingBuckets.add(currentBucket);
                }
            }
            // Whatever is still pending goes out as a regular batch. Every reference slot except
            // the use case is cleared, so the suspended continuation no longer holds the cursor,
            // grouper or lists.
            if (CollectionUtils.isNotEmpty(pendingBuckets)) {
                cont.L$0 = useCase;
                cont.L$1 = null;
                cont.L$2 = null;
                cont.L$3 = null;
                cont.L$4 = null;
                cont.L$5 = null;
                cont.label = 3;
                if (ContextSwitcher.withContext(cont, useCase.scopeHolder,
                        new LoadSectionsUseCaseOptimized$postReportBuckets$2(useCase, pendingBuckets, sectionBuckets, null,
                        cursorCount, false)) == suspended) {
                    return suspended;
                }
            }
        }
        // Every normal path reaches this finishing block, including an empty cursor, and the block
        // turns off the loading indicator.
        CoroutineScopeHolder holder = useCase.scopeHolder;
        LoadSectionsUseCaseOptimized$loadSections$3 finishLoading = new LoadSectionsUseCaseOptimized$loadSections$3(useCase,
                null);
        // All saved references are dropped before the last suspension point.
        cont.L$0 = null;
        cont.L$1 = null;
        cont.L$2 = null;
        cont.L$3 = null;
        cont.L$4 = null;
        cont.L$5 = null;
        cont.label = 4;
        result = ContextSwitcher.withContext(cont, holder, finishLoading);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /**
     * Runs one load. State 0 resets mergedCount, stores the listener, opens the media cursor for
     * the request's chat and view mode, and starts loadSectionsLoop; state 1 resumes once the loop
     * completes. In both cases the cursor is closed afterwards. A CancellationException is logged
     * and the call still completes with Unit; other throwables propagate through sneakyThrow.
     */
    public final Object invoke(BucketGrouper grouper, SectionsListener sectionsListener, SectionsRequest request,
            List sectionBuckets, Continuation continuation, int count) {
        try {
            LoadSectionsContinuation cont;
            resolveContinuation: {
                // This is the same resume check as in loadSectionsLoop, applied to a
                // LoadSectionsContinuation.
                if (continuation instanceof LoadSectionsContinuation) {
                    cont = (LoadSectionsContinuation) continuation;
                    int label = cont.label;
                    if ((label & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                        break resolveContinuation;
                    }
                }
                cont = new LoadSectionsContinuation(this, continuation);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            try {
                Closeable closeable;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils.throwIllegalState();
                    }
                    closeable = (Closeable) cont.L$0;
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (Throwable t) {
                        // The cursor is closed with the failure attached before it is rethrown.
                        CloseableUtils.closeFinally(closeable, t);
                        throw t;
                    }
                    if (closeable == null) {
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    // mergedCount is reset so that the first regular batch of this load clears
                    // sectionBuckets.
                    mergedCount = 0;
                    listener = sectionsListener;
                    // request is cast to LoadRequest, so any other SectionsRequest type fails here
                    // with a ClassCastException.
                    LoadRequest loadRequest = (LoadRequest) request;
                    MediaGalleryFragment fragment = loadRequest.fragment;
                    MediaMessageStore store = fragment.mediaMessageStore;
                    String missingProperty;
                    Cursor cursor = null;
                    // If the fragment has no store or no view-mode manager, the load ends through
                    // throwUninitializedProperty, naming the missing property, before any cursor
                    // is opened.
                    if (store != null) {
                        ChatInfo chat = loadRequest.chat;
                        InstanceProvider provider = fragment.messageViewModeManager;
                        if (provider != null) {
                            cursor = store.getMediaCursor(chat, ((MessageViewModeProvider) provider.get()).getViewMode());
                            missingProperty = null;
                        } else {
                            missingProperty = "messageViewModeManager";
                        }
                    } else {
                        missingProperty = "mediaMessageStore";
                    }
                    if (missingProperty != null) {
                        Intrinsics.throwUninitializedProperty(missingProperty);
                        throw null;
                    }
                    closeable = cursor;
                    Intrinsics.checkNotNull(closeable);
                    try {
                        // The cursor is saved in L$0 so that state 1 can close it once the loop
                        // resumes.
                        cont.L$0 = closeable;
                        cont.label = 1;
                        if (loadSectionsLoop(cursor, grouper, this, sectionBuckets, cont, count) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        // If the loop throws, the cursor is closed with the failure attached and
                        // the failure is rethrown.
                        CloseableUtils.closeFinally(closeable, t);
                        throw t;
                    }
                }
                // Reached when the loop finishes without suspending, or after resuming in state 1.
                closeable.close();
            } catch (CancellationException e) {
                // Cancellation is logged rather than rethrown, so the caller sees Unit.
                Log.e("LoadSectionsUseCaseOptimized/invoke/LoadSections cancelled");
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Loads the request's sections into sectionBuckets, reporting them to the listener (see invoke). */
    public final Object loadSections(BucketGrouper grouper, SectionsListener sectionsListener, SectionsRequest request,
            List sectionBuckets, Continuation continuation, int count) {
        return invoke(grouper, sectionsListener, request, sectionBuckets, continuation, count);
    }
}
