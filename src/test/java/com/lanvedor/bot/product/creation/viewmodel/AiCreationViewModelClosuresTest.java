/*
 * Runs the AI creation view model's closures against a local creation service bound into the
 * application component. Each closure is run to completion with the blocking run helper, in this
 * order: setup creation mode, then quick persona creation, then delete. The test checks actionFlow
 * and the created_persona entry in the saved state after each step. A second test skips the
 * binding and expects quick creation to end as UiError.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.AiPersona;
import X.ApplicationComponent;
import X.NetworkConnection;
import X.NetworkResult;
import X.Success;
import X.UiError;
import X.UiSuccess;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The AI creation view model's closures: a quick creation creates the persona, a delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class AiCreationViewModelClosuresTest {
    static {
        // Set in a static block so the property is in place before any coroutine class looks up
        // its dispatchers.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    /** The creation service on this machine: it gives created personas an id and deletes them. */
    static final class CreationServer extends NetworkConnection {
        @Override
        public NetworkResult execute(String operationName, JSONObject variables) {
            try {
                if (operationName.equals("AiCreationGenAiPersonaMutation")) {
                    // Echoes the request back as the persona with persona_id "p-42" added; the
                    // variables are copied through their text first, so the incoming object is
                    // left unchanged.
                    return new Success(new JSONObject().put("persona", new JSONObject(variables.toString()).put("persona_id", "p-42")));
                }
                if (operationName.equals("AiCreationDeletePersonaMutation")) {
                    // Reports success only when the delete asks for "p-42"; a delete for any other
                    // id answers false.
                    return new Success(new JSONObject().put("success", "p-42".equals(variables.optString("persona_id"))));
                }
                return new Success(new JSONObject());
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void quickCreationCreatesThePersonaAndDeleteRemovesIt() throws Exception {
        // Bound before the view model is built, so its network calls come to this server.
        ApplicationComponent.current().bindInstance(NetworkConnection.class, new CreationServer());
        AiCreationViewModel viewModel = new AiCreationViewModel(new SavedStateHandle());

        // Setup has to run before quick creation, which works on the creation mode it prepares.
        run(new AiCreationViewModelSetupCreationModeClosure(viewModel, null, null));
        run(new AiCreationViewModelCompleteQuickPersonaCreationClosure(viewModel, null));
        assertTrue(viewModel.actionFlow.getValue() instanceof UiSuccess);
        AiPersona created = (AiPersona) ((UiSuccess) viewModel.actionFlow.getValue()).value;
        assertEquals("p-42", created.personaId);
        // The created persona is also kept in the saved state under created_persona, and a delete
        // clears that entry again.
        assertEquals(created, viewModel.savedStateHandle.get("created_persona"));

        run(new AiCreationViewModelDeletePersonaClosure(viewModel, null));
        assertTrue(viewModel.actionFlow.getValue() instanceof UiSuccess);
        assertEquals(null, viewModel.savedStateHandle.get("created_persona"));
    }

    @Test
    public void quickCreationFailsWhenTheServiceIsUnreachable() throws Exception {
        // No server is bound in this test, so there is no service to answer the creation and
        // actionFlow is expected to end as UiError.
        AiCreationViewModel viewModel = new AiCreationViewModel(new SavedStateHandle());
        run(new AiCreationViewModelSetupCreationModeClosure(viewModel, null, null));
        run(new AiCreationViewModelCompleteQuickPersonaCreationClosure(viewModel, null));
        assertTrue(viewModel.actionFlow.getValue() instanceof UiError);
    }

    /**
     * runBlocking with an empty context runs the closure on the calling thread and returns only
     * when it has finished, so each check sees the finished step.
     */
    private static void run(X.Function2 closure) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> X.ContextSwitcher.withContext(continuation, EmptyCoroutineContext.INSTANCE, closure));
    }
}
