/*
 * Creates a list through the view model's suspend createList and checks both the success result
 * and what the repository stored. The create helper bridges the suspend call by wrapping it in a
 * Function2 given to runBlocking, which supplies the continuation. A second create with the same
 * name in different case is expected to fail with error code -2.
 */
package com.lanvedor.lists.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ContextSwitcher;
import X.CoroutineContinuation;
import X.Dispatcher;
import X.Function2;
import X.LabelInfo;
import X.ListResult;
import X.ListResultSuccess;
import X.ListType;
import X.ServiceRegistry;

import com.lanvedor.jid.UserJid;
import com.lanvedor.lists.ListsRepository;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list editor's view model makes a new list from the chats picked; a taken name fails. */
@RunWith(RobolectricTestRunner.class)
public class ListsManagerViewModelCreateListTest {

    private static Object create(ListsManagerViewModel viewModel, String name) throws Exception {
        // The continuation runBlocking supplies is cast to the type createList takes, so the call
        // suspends and resumes inside runBlocking.
        Function2 call = (scope, continuation) -> viewModel.createList(3, name, (CoroutineContinuation) continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(call));
    }

    @Test
    public void createListStoresTheChatsPicked() throws Exception {
        ListsManagerViewModel viewModel = new ListsManagerViewModel(new Dispatcher(Dispatchers.getUnconfined()), false);
        UserJid ann = UserJid.parse("15550000011@s.whatsapp.net");
        UserJid bob = UserJid.parse("15550000012@s.whatsapp.net");
        viewModel.chatJids.addAll(Arrays.asList(ann, bob));

        Object result = create(viewModel, "Team");
        assertTrue(result instanceof ListResultSuccess);
        LabelInfo list = ((ListResultSuccess) result).labelInfo;
        assertEquals("Team", list.name);
        assertEquals(ListType.CUSTOM_LIST, list.kind);
        // Members are read back from the registry's repository by the new list's id and must equal
        // the picked chats in pick order.
        ListsRepository repository = (ListsRepository) ServiceRegistry.get(33359);
        assertEquals(Arrays.asList(ann, bob), repository.labelMembers.get(list.id));

        // A name differing only in case counts as taken.
        Object again = create(viewModel, "team");
        assertEquals(-2, ((ListResult) again).errorCode);
    }
}
