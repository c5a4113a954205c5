/*
 * Wraps the iterator closure around a three-element JSON array holding a string, a number and a
 * boolean, drains it through hasNext and next, and compares the collected values with the array's
 * contents in order.
 */
package com.lanvedor.extensions;

import static org.junit.Assert.assertEquals;

import X.SequenceBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON array iterator yields the array's elements in order, one step at a time. */
@RunWith(RobolectricTestRunner.class)
public class JsonExtIteratorTest {

    @Test
    public void iteratorYieldsEachElement() throws Exception {
        JSONArray array = new JSONArray("[\"a\", 2, true]");
        Iterator<Object> iterator = SequenceBuilder.iterator(new JsonExtIteratorClosure(null, array));
        List<Object> seen = new ArrayList<>();
        while (iterator.hasNext()) {
            seen.add(iterator.next());
        }
        // The number is compared as Integer 2, so each element is expected back as the array holds
        // it, not turned into a string.
        assertEquals(List.of("a", 2, true), seen);
    }
}
