/*
 * Checks small shared helpers by what they return: unwrapping and rethrowing failed results,
 * Kotlin-style null and state checks, lazy and provider lookups, experiment flag defaults, list
 * and map operations, string building, closing with suppressed errors, and cache expiry against a
 * fixed clock. Each test calls the helpers directly with literal inputs. The expected values show
 * each helper's rule, including how it handles null and out-of-range input.
 */
package X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;

/** Checks the shared helpers: results, checks, flags, collections, closing and the clock. */
public class UtilsGroupTest {

    @Test
    public void resultChecksRethrowBothFailureKinds() {
        IllegalStateException boom = new IllegalStateException("boom");
        try {
            ResultChecks.throwOnFailure(new ResultFailure(boom, true));
            fail();
        } catch (IllegalStateException e) {
            // The same exception instance is rethrown, not wrapped in another.
            assertSame(boom, e);
        }
        // The failure value built here is read back by exceptionOrNull and isFailure; a plain
        // value counts as success and unwraps to itself.
        Object kotlinFailure = Strings.failureOf(boom);
        assertSame(boom, ResultChecks.exceptionOrNull(kotlinFailure));
        assertTrue(CommonHelpers.isFailure(kotlinFailure));
        assertFalse(CommonHelpers.isFailure("value"));
        assertEquals("value", Preconditions2.unwrapResult("value"));
        assertNull(Result.A00("value"));
    }

    @Test
    public void nullChecksThrowKotlinExceptions() {
        try {
            NullChecks.checkNotNullParameter(null, 0);
            fail();
        } catch (NullPointerException expected) {
            // The message matches Kotlin's own text for a null non-null parameter, so callers see
            // the same error they would get from Kotlin code.
            assertTrue(expected.getMessage().contains("Parameter specified as non-null is null"));
        }
        try {
            RuntimeChecks.throwUninitialized("viewModel");
            fail();
        } catch (UninitializedPropertyAccessException expected) {
            // The property name passed in appears in the exception's message.
            assertTrue(expected.getMessage().contains("viewModel"));
        }
        // Two nulls count as equal, and a value against null counts as unequal, with no exception.
        assertTrue(Checks.areEqual(null, null));
        assertFalse(Checks.areEqual("a", null));
        Preconditions2.checkState(true);
        try {
            Preconditions2.checkArgument(false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // illegalState builds the exception without throwing it, and its message matches the one
        // Kotlin uses when a coroutine is resumed before it starts.
        assertEquals("call to 'resume' before 'invoke' with coroutine", CollectionUtils.illegalState().getMessage());
    }

    @Test
    public void lazyGetReadsKotlinLazyAndProviders() {
        // lazyGet forces the Kotlin Lazy and returns its value; resolve does the same for a
        // Provider.
        assertEquals("x", NullChecks.lazyGet(kotlin.LazyKt.lazy(() -> "x")));
        Provider<String> provider = () -> "y";
        assertEquals("y", CoreHelpers.resolve(provider));
    }

    @Test
    public void flagsUseTheirDefaults() {
        AbConfig config = new AbConfig();
        // With a freshly built config, each flag reads its default: off, 10, 500 and 20.
        assertFalse(ExperimentFlags.isEnabled(AbExperiment.DEFAULT, config, 9452));
        assertEquals(10, ExperimentFlags.getInt(AbExperiment.HOME_CONFIG, config, 14847));
        assertEquals(500L, ExperimentFlags.getLong(AbExperiment.THROTTLE_DELAY, config, 8126));
        assertEquals(20, ExperimentFlags.getIntValue(AbExperiment.DEFAULT, new AbProps(config), 10446));
        // A null argument falls back to the shared default store instance.
        assertSame(AbConfig.defaultStore(), AbConfig.storeOf(null));
    }

    @Test
    public void collectionsBehaveLikeKotlin() {
        List<Integer> list = Arrays.asList(1, 2, 3, 4);
        // slice(list, 2) starts at index 2, while take(list, 2) keeps the first two elements.
        assertEquals(Arrays.asList(3, 4), CollectionUtils3.slice(list, 2));
        assertEquals(Arrays.asList(1, 2), CollectionUtils3.take(list, 2));
        // minus removes the element equal to 2, not the one at index 2, so [1, 2, 3, 4] becomes
        // [1, 3, 4].
        assertEquals(Arrays.asList(1, 3, 4), CollectionUtils3.minus(list, 2));
        assertEquals(Arrays.asList(1, 2, 3, 4, 1, 2, 3, 4), CollectionUtils3.plus(list, list));
        // When the single value comes first, it is placed ahead of the list's elements.
        assertEquals(Arrays.asList(0L, 5L), CollectionUtils3.plus(0L, Arrays.asList(5L)));
        // An index past the end gives null instead of throwing.
        assertNull(CollectionUtils3.getOrNull(list, 9));
        assertEquals(Integer.valueOf(4), ListUtils.last(list));
        // The result is empty even though the argument holds four elements.
        assertTrue(ListUtils2.newArrayListWithCapacity(list).isEmpty());
        // Null entries are skipped, not kept.
        assertEquals(Arrays.asList("a", "c"), ArrayUtils.asList(new String[] {"a", null, "c"}));
        Map<String, Integer> first = new LinkedHashMap<>();
        first.put("a", 1);
        Map<String, Integer> second = new LinkedHashMap<>();
        second.put("a", 2);
        // When both maps have the same key, the second map's value wins.
        assertEquals(Integer.valueOf(2), MapUtils.plus(first, second).get("a"));
        ArrayList<Object> kept = new ArrayList<>();
        ListHelpers.A1U("x", kept, 1);
        ListHelpers.A1U("y", kept, 0);
        assertEquals(Arrays.asList("y"), kept);
    }

    @Test
    public void stringBuildersJoinInOrder() {
        assertEquals("ai_in_review_42", CollectionUtils.concat("ai_in_review_", "42", CommonHelpers.newBuilderFor("42")));
        // stripExtension removes ".mp4", and concat puts ".gif" after what remains.
        assertEquals("song.gif", CollectionUtils.concat(".gif", CollectionUtils.stripExtension("song.mp4")));
        // The closing parenthesis is added before the text is returned.
        assertEquals("AiHomeCache(x=1)", CollectionUtils.closeAndToString(new StringBuilder("AiHomeCache(x=1")));
        assertEquals("alice", DisplayConstants.substringBefore("alice@x", "", '@'));
        // The last argument makes the prefix check ignore case, so "Foo" starts with "f".
        assertTrue(StringUtils.startsWith("Foo", "f", true));
    }

    @Test
    public void closeFinallyKeepsTheFirstFailure() {
        IllegalStateException first = new IllegalStateException("first");
        Closeable failing = () -> {
            throw new IOException("close");
        };
        // When there is already an exception, the close failure is attached to it as suppressed
        // instead of being thrown.
        CloseableUtils.closeFinally(failing, first);
        assertEquals(1, first.getSuppressed().length);
        try {
            // When there is none, the IOException is thrown inside a RuntimeException.
            CloseableUtils.closeFinally(failing, null);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
        // A null closeable with no exception is accepted without error.
        CloseableUtils.closeFinally(null, null);
    }

    @Test
    public void cachePolicyExpiresAfterAnHour() {
        Clock fixed = new Clock() {
            @Override
            public long now() {
                // Ten hours in milliseconds, so a timestamp of 0 is many hours old.
                return 10L * 60L * 60L * 1000L;
            }
        };
        CachePolicy policy = new CachePolicy(fixed);
        // A missing timestamp counts as expired, and so does 0; a timestamp one second old is
        // still fresh.
        assertTrue(policy.isExpired(null));
        assertTrue(policy.isExpired(0L));
        assertFalse(policy.isExpired(fixed.now() - 1000L));
        // timestamp reads its time from the clock it is given.
        assertEquals(fixed.now(), Clock.timestamp(fixed));
    }

}
