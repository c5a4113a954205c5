/*
 * Runs hand-written coroutine state machines under runBlocking to check that the helpers they call
 * behave like their Kotlin counterparts. Each multi-step block keeps a label that names the case
 * to resume at. It returns the COROUTINE_SUSPENDED marker when a call suspends, and when entered
 * again it continues from that case with the value it was resumed with. The tests check the final
 * values: the results from two suspensions, a launched block's log, the values from a
 * channel-backed flow and from a scan. Single-call checks of smaller helpers follow.
 */
package X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

/** Runs the obfuscated coroutine names' state machines: suspending twice, launching, channelFlow, scan. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObfuscatedGroupTest {

    /** A block that returns the name of the thread it runs on, or fails, after a pause that lets its caller suspend. */
    static final class ThreadName extends _1ca implements _1DV {
        /**
         * When true, the block throws after its pause instead of returning; TwoSwitches uses this
         * for its failure path.
         */
        private final boolean fail;

        ThreadName(_1cW completion, boolean fail) {
            super(2, completion);
            this.fail = fail;
        }

        /**
         * Builds a fresh copy for each start, so one instance's state is not reused; value is
         * ignored because this block needs no receiver.
         */
        @Override
        public _1cW create(Object value, _1cW completion) {
            return new ThreadName(completion, fail);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((ThreadName) _1cY.A04(continuation, scope, this)).invokeSuspend(_12f.A00);
        }

        /**
         * Finishes in one step with no suspension points. If the sleep is interrupted, the
         * interrupt flag is set again so the running thread can still see it.
         */
        @Override
        public Object invokeSuspend(Object result) {
            _1cu.A01(result);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (fail) {
                throw new IllegalStateException("boom");
            }
            // This name is what TwoSwitches records as first, with the coroutine debug suffix
            // already removed.
            return threadName();
        }
    }

    /** Switches to IO, then to Default (that one fails), suspending both times. */
    static final class TwoSwitches extends _1ca implements _1DV {
        /**
         * The case to resume at: 0 before the first call, 1 after the first call, 2 after the
         * second. Any other value reaches the default branch and throws.
         */
        int label;
        /**
         * Keeps the first block's thread name across the suspension, because local variables are
         * lost when invokeSuspend returns.
         */
        Object first;
        /**
         * Given in from outside, so a test can read the result after the block has run somewhere
         * it cannot return to directly.
         */
        final StringBuilder log;

        TwoSwitches(_1cW completion, StringBuilder log) {
            super(2, completion);
            this.log = log;
        }

        @Override
        public _1cW create(Object value, _1cW completion) {
            // The copy shares the same log, so output written by the started copy stays visible to
            // the test.
            return new TwoSwitches(completion, log);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((TwoSwitches) _1cY.A04(continuation, scope, this)).invokeSuspend(_12f.A00);
        }

        /**
         * Both failure routes end here, so the log reads the same whether the exception left the
         * call directly or came back through the resumed result.
         */
        private String caught(IllegalStateException e) {
            log.append(first).append(" then ").append(e.getMessage()).append(" on ").append(threadName());
            return log.toString();
        }

        @Override
        public Object invokeSuspend(Object result) {
            // The marker is fetched once and compared by identity against each call's result.
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    _1cu.A01(result);
                    // label is set before the call, so if the call suspends, the next entry
                    // resumes at case 1 instead of running the first call again.
                    label = 1;
                    result = _1cc.A00(this, Dispatchers.getIO(), new ThreadName(null, false));
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1:
                    _1cu.A01(result);
                    // On a direct return, result already holds the thread name; on resumption, it
                    // holds the value the resumer passed in.
                    first = result;
                    label = 2;
                    try {
                        // The failing block may end before the switch suspends; then it throws here.
                        result = _1cc.A00(this, Dispatchers.getDefault(), new ThreadName(null, true));
                    } catch (IllegalStateException e) {
                        return caught(e);
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 2:
                    // When the block is resumed after the failing call, the failure is expected to
                    // come out of this check, so it is wrapped the same way as the direct call
                    // above.
                    try {
                        _1cu.A01(result);
                    } catch (IllegalStateException e) {
                        return caught(e);
                    }
                    // Reached only if the second block returns normally, which it never does here
                    // because it is built with fail set to true.
                    return log.toString();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /** Sends "a" and "b" into its channelFlow, suspending on each send. */
    static final class Producer extends _1ca implements _1DV {
        /**
         * 0 before "a" is sent, 1 after "a", and anything else after "b".
         */
        int label;
        /**
         * Holds the value that create received; invokeSuspend reads it back as the channel to send
         * into.
         */
        Object L$0;

        Producer(_1cW completion) {
            super(2, completion);
        }

        @Override
        public _1cW create(Object value, _1cW completion) {
            Producer producer = new Producer(completion);
            producer.L$0 = value;
            return producer;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((Producer) _1cY.A04(continuation, scope, this)).invokeSuspend(_12f.A00);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            _1o9 channel = (_5Oz) L$0;
            switch (label) {
                case 0:
                    _1cu.A01(result);
                    label = 1;
                    // If this send returns the marker, the next entry starts at case 1, so "a" is
                    // not sent twice.
                    if (channel.Bn2("a", this) == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1:
                    _1cu.A01(result);
                    label = 2;
                    if (channel.Bn2("b", this) == suspended) {
                        return suspended;
                    }
                    // fall through
                default:
                    // Also the resume point after the second send. Finishing returns _12f.A00,
                    // which helpersBehaveAsTheirKotlinCounterparts checks is Unit.INSTANCE.
                    _1cu.A01(result);
                    return _12f.A00;
            }
        }
    }

    /** (previous, current) pairs, as the call upsell handler scans its state. */
    static final class Shift extends _1ca implements _1DW {
        /**
         * L$0 holds the accumulated pair and L$1 the incoming element.
         */
        Object L$0;
        Object L$1;

        Shift(_1cW completion) {
            super(3, completion);
        }

        /**
         * Builds a new Shift for each element and runs it at once; it has no suspension points, so
         * the call gives the next pair directly.
         */
        @Override
        public Object B2a(Object accumulated, Object value, Object continuation) {
            Shift shift = new Shift((_1cW) continuation);
            shift.L$0 = accumulated;
            shift.L$1 = value;
            return shift.invokeSuspend(_12f.A00);
        }

        @Override
        public Object invokeSuspend(Object result) {
            _1cu.A01(result);
            // Drops the pair's first value, moves its second to the front and puts the new element
            // after it: (null, "a") with "b" gives ("a", "b").
            return _11I.A00(((_11I) L$0).second, L$1);
        }
    }

    /** The current thread's name without the coroutine suffix kotlinx adds in debug mode. */
    static String threadName() {
        return Thread.currentThread().getName().replaceFirst(" @coroutine#\\d+$", "");
    }

    private static Object run(Function2 block) throws InterruptedException {
        // runBlocking holds the test thread until the block and any child coroutines finish, so
        // the result and the logs are complete when it returns.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void lambdaSuspendingTwiceFinishesOnceWithBothResults() throws InterruptedException {
        Object result = run((scope, k) -> new TwoSwitches(null, new StringBuilder()).invoke(scope, k));
        // Dispatchers.IO shares its threads with Default, so the first name still starts with
        // DefaultDispatcher-worker. The last name must be the test thread's own, because the block
        // resumes on the runBlocking thread.
        String expected = "DefaultDispatcher-worker-\\d+ then boom on " + Thread.currentThread().getName();
        // The result is also passed as the failure message, so a mismatch shows the actual log.
        assertTrue(String.valueOf(result), String.valueOf(result).matches(expected));
    }

    @Test
    public void launchedLambdaResumesOnItsOwnThread() throws InterruptedException {
        StringBuilder log = new StringBuilder();
        run((scope, k) -> {
            // The log is read only after run returns, so this test passes only if the block handed
            // over here has finished by then.
            _1cc.A01(0, EmptyCoroutineContext.INSTANCE, new TwoSwitches(null, log), (kotlinx.coroutines.CoroutineScope) scope);
            return _12f.A00;
        });
        // Only the end is compared, because the worker number in the first name changes from run
        // to run.
        assertTrue(log.toString(), log.toString().endsWith(" then boom on " + Thread.currentThread().getName()));
    }

    @Test
    public void channelFlowAndScanDeliverEveryValue() throws InterruptedException {
        _2z5 produced = new _2z5(_1IL.A00, new Producer(null), _1jT.SUSPEND, 0);
        // Collecting the flow must give both sent values, in the order they were sent.
        assertEquals(Arrays.asList("a", "b"), run((scope, k) -> FlowKt.toList(produced, new ArrayList<>(), (Continuation) k)));
        // The scan first emits its starting pair, then one pair per element, giving (null, null),
        // (null, "a") and ("a", "b").
        GcM pairs = new GcM(new _11I(null, null), new Shift(null), FlowKt.flowOf(new Object[] {"a", "b"}));
        assertEquals(Arrays.asList(new _11I(null, null), new _11I(null, "a"), new _11I("a", "b")),
                run((scope, k) -> FlowKt.toList(pairs, new ArrayList<>(), (Continuation) k)));
    }

    @Test
    public void helpersBehaveAsTheirKotlinCounterparts() throws InterruptedException {
        // Ignores every resume, so only early's own copy of the value can be seen.
        Continuation<Object> sink = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        _1cy early = new _1cy(sink);
        early.resumeWith("value");
        // The value given to resumeWith before any read must come back unchanged.
        assertEquals("value", early.A0B());
        _2ug deferred = new _2ug();
        // Completing before the read means the test does not depend on another coroutine to supply
        // 42.
        deferred.complete(42);
        assertEquals(42, run((scope, k) -> deferred.AU7((Continuation) k)));
        _1jU events = new _1jU(_1jT.DROP_OLDEST, 1, 0);
        events.tryEmit(1);
        events.tryEmit(2);
        // With DROP_OLDEST, the later emission pushes out the earlier one, so the replay cache
        // holds only 2.
        assertEquals(Arrays.asList(2), events.getReplayCache());
        assertEquals(1f, B2h.A01(5f, 0f, 1f), 0f);
        int sum = 0;
        for (Object i : B2h.A07(0, 4)) {
            sum += (Integer) i;
        }
        assertEquals(6, sum);
        // Asking twice for the same class gives the same instance.
        assertSame(_1DU.of(String.class), _1DU.of(String.class));
        assertSame(Unit.INSTANCE, _12f.A00);
        // An empty list gives null instead of throwing.
        assertNull(_1BF.A0f(new ArrayList()));
        assertSame(Dispatchers.getIO(), _1IL.A00.plus(Dispatchers.getIO()));
    }
}
