/*
 * Runs the immersive reply transformer as a suspend call inside a blocking coroutine and checks
 * what each kind of reply part turns into. Bot responses get their data items mapped to UI items,
 * with text and completion carried over. Headers get a text row chosen by their type, and an
 * unknown type throws IllegalArgumentException. Footers get one empty row, and a null input gives
 * null.
 */
package com.lanvedor.aiworld.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.AiImmersiveDataItem;
import X.BotResponse;
import X.BotUiItem;
import X.ContextSwitcher;
import X.EmptyItem;
import X.ResponseFooter;
import X.ResponseHeader;
import X.ResponseItem;
import X.TextItem;

import com.lanvedor.jid.UserJid;
import com.pelnerio.R;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The immersive feed's reply transformer gives each reply part its display form. */
public class AiImmersiveResponseTransformerTest {

    /**
     * A new transformer for each call; ContextSwitcher.block wraps the lambda that hands the
     * continuation to invoke.
     */
    private static Object transform(ResponseItem item) throws InterruptedException {
        AiImmersiveResponseTransformer transformer = new AiImmersiveResponseTransformer();
        Function2<Object, Object, Object> block = (scope, continuation) -> transformer.invoke(item, (X.Continuation) continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(block));
    }

    @Test
    public void botResponseItemsAreMappedToUiItemsOnTheDispatcher() throws Exception {
        UserJid chef = UserJid.parse("13135550002@s.whatsapp.net");
        // Two data items with the text "Hi" and the complete flag set.
        BotResponse reply = new BotResponse(Arrays.asList(new AiImmersiveDataItem(chef, "Chef", "Cooks"),
                new AiImmersiveDataItem(UserJid.parse("13135550003@s.whatsapp.net"), "Coach", "Trains")), "Hi", true);
        BotResponse shown = (BotResponse) transform(reply);
        List items = shown.items;
        assertEquals(2, items.size());
        // The first UI item keeps the very jid it was given.
        assertEquals(chef, ((BotUiItem) items.get(0)).jid);
        assertEquals("Coach", ((BotUiItem) items.get(1)).name);
        assertEquals("Hi", shown.text);
        assertTrue(shown.isComplete);
    }

    @Test
    public void headerGetsTheTextOfItsTypeAndFooterAnEmptyRow() throws Exception {
        // Header type 0 gets one text resource and type 1 a different one.
        ResponseHeader header = (ResponseHeader) transform(new ResponseHeader(true, 0, null, null, null, "Title", "Sub"));
        assertEquals(R.string.APKTOOL_DUMMYVAL_0x7f1209d0, ((TextItem) header.items.get(0)).textRes);
        assertEquals("Title", header.title);
        ResponseHeader other = (ResponseHeader) transform(new ResponseHeader(false, 1, null, null, null, "T", null));
        assertEquals(R.string.APKTOOL_DUMMYVAL_0x7f1202ca, ((TextItem) other.items.get(0)).textRes);
        // The first constructor argument, false here, becomes isVisible.
        assertFalse(other.isVisible);
        // A footer's only row is the shared EmptyItem.
        assertSame(EmptyItem.INSTANCE, ((ResponseFooter) transform(new ResponseFooter(null))).items.get(0));
        assertNull(transform(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownHeaderTypeIsRejected() throws Exception {
        // Type 7 is neither 0 nor 1, so the transform throws.
        transform(new ResponseHeader(true, 7, null, null, null, "T", null));
    }
}
