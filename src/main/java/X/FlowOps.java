package X;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowKt;

/** The flow operators the program's flow types are built from, handed on to kotlinx's FlowKt. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowOps {

    private FlowOps() {
    }

    /** A kotlinx flow for a flow, a channel (received as a flow), or a flow { } block. */
    public static kotlinx.coroutines.flow.Flow<Object> toFlow(Object source) {
        // Checked first, so an object that is a flow and also a Function2 or an Iterable is used
        // as a flow.
        if (source instanceof kotlinx.coroutines.flow.Flow) {
            return (kotlinx.coroutines.flow.Flow<Object>) source;
        }
        if (source instanceof ReceiveChannel) {
            // Fan-out: each value received goes to one collector only.
            return FlowKt.receiveAsFlow((ReceiveChannel<Object>) source);
        }
        if (source instanceof EventChannel) {
            // EventChannel is unwrapped to its channel, with the same one-collector-per-value
            // rule.
            return FlowKt.receiveAsFlow(((EventChannel) source).channel);
        }
        if (source instanceof Function2) {
            // Any Function2 counts as a flow { } block, so this check must stay after the flow and
            // channel checks.
            return flow(source);
        }
        if (source instanceof Iterable) {
            // Each collection iterates the source afresh.
            return FlowKt.asFlow((Iterable<Object>) source);
        }
        // A null source also ends here, with the message "not a flow: null".
        throw new IllegalArgumentException("not a flow: " + source);
    }

    /** The flow { } builder: each collection runs the block with the collector as its receiver. */
    public static kotlinx.coroutines.flow.Flow<Object> flow(Object block) {
        Function2 body = (Function2) block;
        // The block runs anew for every collection; FlowCollector.of hands it the collector under
        // the program's names.
        return FlowKt.flow((collector, continuation) -> body.invoke(FlowCollector.of(collector), continuation));
    }

    /** Calls a function with the given arguments, whatever its arity (suspend ones take the continuation last). */
    public static Object invoke(Object function, Object... args) {
        // args.length picks the FunctionN cast, so a function of another arity throws
        // ClassCastException. Zero or more than six arguments throw IllegalArgumentException.
        switch (args.length) {
            case 1: return ((Function1) function).invoke(args[0]);
            case 2: return ((Function2) function).invoke(args[0], args[1]);
            case 3: return ((Function3) function).invoke(args[0], args[1], args[2]);
            case 4: return ((Function4) function).invoke(args[0], args[1], args[2], args[3]);
            case 5: return ((Function5) function).invoke(args[0], args[1], args[2], args[3], args[4]);
            case 6: return ((Function6) function).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
            default: throw new IllegalArgumentException("arity " + args.length);
        }
    }

    /** Maps each value: a suspend (value, continuation) function, or a plain (value) one. */
    public static kotlinx.coroutines.flow.Flow<Object> map(Object mapper, kotlinx.coroutines.flow.Flow source) {
        // Any Function2 is taken as a suspend mapper and gets the continuation. Everything else
        // must be a Function1.
        if (mapper instanceof Function2) {
            return FlowKt.map(source, (Function2) mapper);
        }
        // A mapper that is neither a Function2 nor a Function1 throws ClassCastException here,
        // before any value flows.
        Function1 plain = (Function1) mapper;
        return FlowKt.map(source, (value, continuation) -> plain.invoke(value));
    }

    /** The latest values of all flows, as an array in the flows' order, each time one of them emits. */
    public static kotlinx.coroutines.flow.Flow<Object[]> latest(kotlinx.coroutines.flow.Flow[] flows) {
        // flows must not be empty, or flows[0] throws. Example with three flows: arrays grow [a],
        // [a, b], [a, b, c]; nothing is emitted until every flow has emitted once.
        kotlinx.coroutines.flow.Flow<Object[]> acc = FlowKt.map(flows[0], (value, continuation) -> new Object[] {value});
        for (int i = 1; i < flows.length; i++) {
            acc = FlowKt.combine(acc, (kotlinx.coroutines.flow.Flow<Object>) flows[i], (values, value, continuation) -> {
                // A new array each time, so an array already emitted never changes when later
                // values arrive.
                Object[] next = Arrays.copyOf(values, values.length + 1);
                next[values.length] = value;
                return next;
            });
        }
        return acc;
    }

    /**
     * Combines flows (kotlinx's combine). The transform gets the latest values: as (collector,
     * values[], continuation) when collectorStyle (kotlinx's inlined combine) and it takes three
     * arguments; otherwise each value as an argument, then the continuation if it is a suspend
     * function (under the program's continuation names), returning the value to emit.
     */
    public static kotlinx.coroutines.flow.Flow<Object> combine(Object transform, kotlinx.coroutines.flow.Flow[] flows, boolean collectorStyle) {
        kotlinx.coroutines.flow.Flow<Object[]> latest = latest(flows);
        // The arity counts the continuation for suspend functions; the transform's shape is read
        // once, here.
        int arity = arity(transform);
        boolean suspend = transform instanceof kotlin.coroutines.jvm.internal.SuspendFunction;
        // Only the collector style with three arguments gets the collector; the transform then
        // decides for itself what to emit.
        if (collectorStyle && arity == 3) {
            Function3 body = (Function3) transform;
            return FlowKt.transform(latest, (collector, values, continuation) ->
                    body.invoke(FlowCollector.of(collector), values, SuspendLambda.handle(continuation)));
        }
        // For two flows, arity 3 means (a, b, continuation). With one flow, a Function2 that is
        // not suspend skips this branch and gets the whole array below.
        if (arity == flows.length + 1 && (suspend || arity > 2)) {
            return FlowKt.map(latest, (values, continuation) -> {
                Object[] args = Arrays.copyOf(values, values.length + 1);
                args[values.length] = SuspendLambda.handle(continuation);
                return invoke(transform, args);
            });
        }
        // A plain function of each value: two flows and arity 2 give a call (a, b).
        if (arity == flows.length && !suspend) {
            return FlowKt.map(latest, (values, continuation) -> invoke(transform, values));
        }
        // A one-argument function gets the whole values array.
        if (arity == 1) {
            return FlowKt.map(latest, (values, continuation) -> ((Function1) transform).invoke(values));
        }
        // Anything left is called as (values[], continuation).
        return FlowKt.map(latest, (values, continuation) -> ((Function2) transform).invoke(values, SuspendLambda.handle(continuation)));
    }

    /** How many arguments a Kotlin function object takes (a suspend one counts its continuation). */
    public static int arity(Object function) {
        // FunctionBase reports the declared arity, which for a suspend lambda includes its
        // continuation.
        if (function instanceof kotlin.jvm.internal.FunctionBase) {
            return ((kotlin.jvm.internal.FunctionBase) function).getArity();
        }
        // The fallback tests the largest FunctionN first, so a class implementing several counts
        // as the highest.
        if (function instanceof Function6) {
            return 6;
        }
        if (function instanceof Function5) {
            return 5;
        }
        if (function instanceof Function4) {
            return 4;
        }
        if (function instanceof Function3) {
            return 3;
        }
        if (function instanceof Function2) {
            return 2;
        }
        // Anything else, including an object that is not a function, counts as 1.
        return 1;
    }

    /** The first value of a flow (suspends until it comes). */
    public static Object first(Continuation continuation, kotlinx.coroutines.flow.Flow flow) {
        // Throws NoSuchElementException when the flow ends without a value.
        return FlowKt.first(flow, continuation);
    }

    /** A lazy sequence of the source's elements mapped through the function. */
    public static FilteredFlow mapFlow(Object mapper, Object source) {
        // A source that is not a Sequence must be an Iterable, or the cast throws.
        Sequence sequence = source instanceof Sequence ? (Sequence) source : kotlin.collections.CollectionsKt.asSequence((Iterable) source);
        // Lazy: mapper runs per element as the result is iterated, and again on every iteration.
        return new FilteredFlow(SequencesKt.map(sequence, (Function1) mapper));
    }

    /** The elements of a sequence or iterable, in a new list. */
    public static List toList(Object source) {
        if (source instanceof Sequence) {
            // Iterates now, so any lazy mapping runs at this point.
            return SequencesKt.toList((Sequence) source);
        }
        // Always a new list, even for a List source, so changes to the result do not reach the
        // source.
        List list = new ArrayList();
        for (Object item : (Iterable) source) {
            list.add(item);
        }
        return list;
    }

    /** The items mapped through the function, lazily, as an item flow. */
    public static FlowView mapFlowEach(Object mapper, Object source) {
        return new FlowView(mapFlow(mapper, source));
    }
}
