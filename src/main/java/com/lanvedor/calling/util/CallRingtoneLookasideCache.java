package com.lanvedor.calling.util;

import X.CallInfo;
import X.CallRingtoneProvider;
import X.CallRingtoneProvider$getRingtone$2;
import X.CallRingtoneSettings;
import X.ChatInfo;
import X.ClearRingtonesContinuation;
import X.EBX;
import X.HV4;
import X.IntegerConstants;
import X.Lazy;
import X.LazyFactory2;
import X.LoadRingtoneContinuation;
import X.LoadRingtoneFromSettingsContinuation;
import X.ObserverAdapter;
import X.Preconditions;
import X.RemoveRingtoneContinuation;
import X.ServiceLocator;
import X.Strings;
import X.ThrowableFactory;
import X.UnexpectedErrorLogger;
import X._0nt;
import X._12f;
import X._1DV;
import X._1IP;
import X._1cW;
import X._1cc;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.media.Ringtone;
import android.net.Uri;

import com.lanvedor.util.Log;

import java.util.Map;
import java.util.Set;

/**
 * Ringtone cache keyed by uri with deduplicated loads. loadingUris, loadedRingtones and
 * pendingCallbacks are only read or changed while holding mutex.
 */
public final class CallRingtoneLookasideCache {
    public final Lazy ringtoneProvider = LazyFactory2.create(67765);
    /**
     * Uris with a load in progress, used to keep a second load of the same uri from starting.
     */
    public final Set loadingUris = Strings.newSet();
    public final HV4 mutex = new EBX();
    public final Lazy settingsProvider = LazyFactory2.create(67766);
    public final _0nt ioDispatcher = (_0nt) ServiceLocator.get(49351);
    /**
     * Loaded ringtones that no caller has taken yet. removeRingtone takes them out.
     */
    public final Map loadedRingtones = IntegerConstants.newMap();
    public final _1IP scope = (_1IP) ServiceLocator.get(49355);
    // Callbacks waiting for a ringtone that is still loading, keyed by uri.
    public final Map pendingCallbacks = IntegerConstants.newMap();

    // Loads the ringtone once per uri; a waiting callback receives it instead of the cache.
    public static final Object loadRingtone(Uri uri, CallRingtoneLookasideCache callRingtoneLookasideCache, _1cW continuation) {
        CallRingtoneLookasideCache callRingtoneLookasideCache2 = callRingtoneLookasideCache;
        Uri uri2 = uri;
        LoadRingtoneContinuation frame;
        resume:
        {
            // A set sign bit in label marks a resume of this same frame. Clearing it restores the
            // real state. Any other continuation is wrapped in a new frame.
            if (continuation instanceof LoadRingtoneContinuation) {
                frame = (LoadRingtoneContinuation) continuation;
                int i = frame.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    frame.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new LoadRingtoneContinuation(callRingtoneLookasideCache, continuation);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = frame.label;
        HV4 coroutineMutex2;
        Ringtone ringtone;
        locked:
        {
            fetched:
            {
                HV4 coroutineMutex;
                // State 1 holds the lock for the check, state 2 has the fetched ringtone, and
                // state 3 holds the lock again to publish it.
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                throw ThrowableFactory.invalidLabelException();
                            }
                            coroutineMutex2 = (HV4) frame.L$3;
                            ringtone = (Ringtone) frame.L$2;
                            uri2 = (Uri) frame.L$1;
                            callRingtoneLookasideCache2 = (CallRingtoneLookasideCache) frame.L$0;
                            _1cu.A01(obj);
                            break locked;
                        }
                        uri2 = (Uri) frame.L$1;
                        callRingtoneLookasideCache2 = (CallRingtoneLookasideCache) frame.L$0;
                        _1cu.A01(obj);
                        break fetched;
                    }
                    coroutineMutex = (HV4) frame.L$2;
                    uri2 = (Uri) frame.L$1;
                    callRingtoneLookasideCache2 = (CallRingtoneLookasideCache) frame.L$0;
                    _1cu.A01(obj);
                } else {
                    _1cu.A01(obj);
                    coroutineMutex = callRingtoneLookasideCache.mutex;
                    frame.L$0 = callRingtoneLookasideCache;
                    frame.L$1 = uri;
                    frame.L$2 = coroutineMutex;
                    frame.label = 1;
                    if (coroutineMutex.B8e(frame) == coroutineSingleton) {
                        return coroutineSingleton;
                    }
                }
                try {
                    Set set2 = callRingtoneLookasideCache2.loadingUris;
                    // A load for this uri is already running. Its result goes to the cache or to
                    // the registered callback, so this call returns without fetching.
                    if (set2.contains(uri2)) {
                        UnexpectedErrorLogger.log(uri2, "CallRingtoneLookasideCache: ringtone is loading: uri = ", ThrowableFactory.newStringBuilder());
                        return _12f.A00;
                    }
                    if (callRingtoneLookasideCache2.loadedRingtones.containsKey(uri2)) {
                        UnexpectedErrorLogger.log(uri2, "CallRingtoneLookasideCache: ringtone is loaded: uri = ", ThrowableFactory.newStringBuilder());
                        return _12f.A00;
                    }
                    // The uri is marked before the lock is released, so concurrent calls for it
                    // see the mark and return.
                    set2.add(uri2);
                } finally {
                    // The lock is released before the fetch, so a slow load does not block other
                    // uris or removeRingtone.
                    coroutineMutex.By3(null);
                }
                UnexpectedErrorLogger.log(uri2, "CallRingtoneLookasideCache: loading ringtone: uri = ", ThrowableFactory.newStringBuilder());
                CallRingtoneProvider callRingtoneProvider = (CallRingtoneProvider) Lazy.resolve(callRingtoneLookasideCache2.ringtoneProvider);
                frame.L$0 = callRingtoneLookasideCache2;
                frame.L$1 = uri2;
                // The frame drops the mutex so that it is not held across the fetch.
                frame.L$2 = null;
                frame.label = 2;
                obj = _1cc.A00(frame, callRingtoneProvider.dispatcher, new CallRingtoneProvider$getRingtone$2(uri2, callRingtoneProvider, null));
                if (obj == coroutineSingleton) {
                    return coroutineSingleton;
                }
            }
            ringtone = (Ringtone) obj;
            // A null result still takes the lock to clear the loading mark. Any callback stays in
            // pendingCallbacks.
            if (ringtone == null) {
                ObserverAdapter.logFailure(uri2, "CallRingtoneLookasideCache: failed to load ringtone: uri = ", ThrowableFactory.newStringBuilder());
            }
            // The lock is taken again to publish. State 3 keeps the ringtone and mutex in the
            // frame across the wait.
            coroutineMutex2 = callRingtoneLookasideCache2.mutex;
            frame.L$0 = callRingtoneLookasideCache2;
            frame.L$1 = uri2;
            frame.L$2 = ringtone;
            frame.L$3 = coroutineMutex2;
            frame.label = 3;
            if (coroutineMutex2.B8e(frame) == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        try {
            Set set = callRingtoneLookasideCache2.loadingUris;
            // The loading mark is cleared in the same critical section that publishes the result,
            // so no caller sees the uri as both not loading and not yet delivered.
            set.remove(uri2);
            if (ringtone == null) {
                return _12f.A00;
            }
            Map map = callRingtoneLookasideCache2.pendingCallbacks;
            // remove both fetches and drops the callback, so it runs at most once. A ringtone
            // handed to a callback is never cached.
            _1DV suspendFunction2 = (_1DV) map.remove(uri2);
            if (suspendFunction2 != null) {
                UnexpectedErrorLogger.log(uri2, "CallRingtoneLookasideCache: loaded ringtone and removed callback: uri = ", ThrowableFactory.newStringBuilder());
                _1IP scope = callRingtoneLookasideCache2.scope;
                // The callback is launched in scope and not called inline, so it never runs while
                // the mutex is held.
                Preconditions.launch(new CallRingtoneLookasideCache$load$4$1(ringtone, uri2, callRingtoneLookasideCache2, null, suspendFunction2), scope);
            } else {
                callRingtoneLookasideCache2.loadedRingtones.put(uri2, ringtone);
                UnexpectedErrorLogger.log(uri2, "CallRingtoneLookasideCache: loaded ringtone: uri = ", ThrowableFactory.newStringBuilder());
            }
        } finally {
            // Runs even if launch or put throws, so the lock is always released.
            coroutineMutex2.By3(null);
        }
        return _12f.A00;
    }

    // Takes the cached ringtone; if it is missing, registers the callback and starts loading when needed.
    public final Object removeRingtone(Uri uri, _1cW continuation, _1DV suspendFunction2) {
        RemoveRingtoneContinuation frame;
        resume:
        {
            if (continuation instanceof RemoveRingtoneContinuation) {
                frame = (RemoveRingtoneContinuation) continuation;
                int i = frame.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    frame.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new RemoveRingtoneContinuation(this, continuation);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = frame.label;
        HV4 coroutineMutex;
        CallRingtoneLookasideCache callRingtoneLookasideCache;
        if (i2 != 0) {
            if (i2 != 1) {
                throw ThrowableFactory.invalidLabelException();
            }
            coroutineMutex = (HV4) frame.L$3;
            suspendFunction2 = (_1DV) frame.L$2;
            uri = (Uri) frame.L$1;
            callRingtoneLookasideCache = (CallRingtoneLookasideCache) frame.L$0;
            _1cu.A01(obj);
        } else {
            _1cu.A01(obj);
            coroutineMutex = this.mutex;
            frame.L$0 = this;
            frame.L$1 = uri;
            frame.L$2 = suspendFunction2;
            frame.L$3 = coroutineMutex;
            frame.label = 1;
            if (coroutineMutex.B8e(frame) == coroutineSingleton) {
                return coroutineSingleton;
            }
            callRingtoneLookasideCache = this;
        }
        Ringtone ringtone;
        try {
            // Taking the entry out means each cached ringtone is handed out once. A second call
            // for the same uri finds nothing.
            ringtone = (Ringtone) callRingtoneLookasideCache.loadedRingtones.remove(uri);
            if (ringtone != null) {
                UnexpectedErrorLogger.log(uri, "CallRingtoneLookasideCache: removed ringtone: uri = ", ThrowableFactory.newStringBuilder());
            } else if (suspendFunction2 != null) {
                // A load starts only if none is running for the uri. A running load delivers to
                // the callback put below.
                if (!callRingtoneLookasideCache.loadingUris.contains(uri)) {
                    _1IP scope = callRingtoneLookasideCache.scope;
                    // Launched, so its loadRingtone runs only after this method releases the
                    // mutex, because the load takes the same lock.
                    Preconditions.launch(new CallRingtoneLookasideCache$remove$2$1(uri, callRingtoneLookasideCache, null), scope);
                }
                // put replaces any earlier callback for the uri, so only the most recent one
                // receives the ringtone.
                callRingtoneLookasideCache.pendingCallbacks.put(uri, suspendFunction2);
                UnexpectedErrorLogger.log(uri, "CallRingtoneLookasideCache: added callback: uri = ", ThrowableFactory.newStringBuilder());
            }
        } finally {
            coroutineMutex.By3(null);
        }
        // This is the cached ringtone, or null when the callback path was taken or nothing was
        // cached.
        return ringtone;
    }

    /**
     * Resolves the ringtone uri for this call and chat from settings, then loads it into the
     * cache. A null uri loads nothing.
     */
    public final Object loadRingtoneFromSettings(CallInfo callInfo, ChatInfo chatInfo, _1cW continuation) {
        LoadRingtoneFromSettingsContinuation frame;
        resume:
        {
            if (continuation instanceof LoadRingtoneFromSettingsContinuation) {
                frame = (LoadRingtoneFromSettingsContinuation) continuation;
                int i = frame.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    frame.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new LoadRingtoneFromSettingsContinuation(this, continuation);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = frame.label;
        CallRingtoneLookasideCache callRingtoneLookasideCache;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw ThrowableFactory.invalidLabelException();
                }
                // State 2 means loadRingtone has finished, so nothing is left to do.
                _1cu.A01(obj);
                return _12f.A00;
            }
            callRingtoneLookasideCache = (CallRingtoneLookasideCache) frame.L$0;
            _1cu.A01(obj);
        } else {
            _1cu.A01(obj);
            CallRingtoneSettings callRingtoneSettings = (CallRingtoneSettings) Lazy.resolve(settingsProvider);
            frame.L$0 = this;
            frame.label = 1;
            obj = callRingtoneSettings.getRingtoneUri(callInfo, chatInfo, frame);
            if (obj == coroutineSingleton) {
                return coroutineSingleton;
            }
            callRingtoneLookasideCache = this;
        }
        Uri uri = (Uri) obj;
        if (uri != null) {
            // The cache reference is cleared from the frame because nothing after the nested load
            // reads it.
            frame.L$0 = null;
            frame.label = 2;
            if (loadRingtone(uri, callRingtoneLookasideCache, frame) == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        return _12f.A00;
    }

    /**
     * Drops only the cached ringtones. In-flight loads and pending callbacks stay, so a load that
     * finishes later still caches or delivers its result.
     */
    public final Object clearRingtones(_1cW continuation) {
        ClearRingtonesContinuation frame;
        resume:
        {
            if (continuation instanceof ClearRingtonesContinuation) {
                frame = (ClearRingtonesContinuation) continuation;
                int i = frame.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    frame.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new ClearRingtonesContinuation(this, continuation);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = frame.label;
        HV4 coroutineMutex;
        CallRingtoneLookasideCache callRingtoneLookasideCache;
        if (i2 != 0) {
            if (i2 != 1) {
                throw ThrowableFactory.invalidLabelException();
            }
            coroutineMutex = (HV4) frame.L$1;
            callRingtoneLookasideCache = (CallRingtoneLookasideCache) frame.L$0;
            _1cu.A01(obj);
        } else {
            _1cu.A01(obj);
            coroutineMutex = this.mutex;
            frame.L$0 = this;
            frame.L$1 = coroutineMutex;
            frame.label = 1;
            if (coroutineMutex.B8e(frame) == coroutineSingleton) {
                return coroutineSingleton;
            }
            callRingtoneLookasideCache = this;
        }
        _12f unit;
        try {
            callRingtoneLookasideCache.loadedRingtones.clear();
            unit = _12f.A00;
        } finally {
            coroutineMutex.By3(null);
        }
        // Logged after the lock is released.
        Log.i("CallRingtoneLookasideCache: cleared ringtones");
        return unit;
    }
}
