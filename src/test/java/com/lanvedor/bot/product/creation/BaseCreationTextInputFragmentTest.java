/*
 * Checks the name step of AI creation from typing to the draft the service returns. A local
 * NetworkConnection is bound into the application component, then NameFragment is added to a
 * Material-themed activity and the creation mode is started through the view model's setup
 * closure. The test types a name, taps next and polls the attribute view model until its state is
 * UiSuccess. It then checks the draft id the server answered with and the name the server recorded
 * from the mutation's variables.
 */
package com.lanvedor.bot.product.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModel;
import com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModelSetupCreationModeClosure;
import com.pelnerio.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import X.AbPropsFlags;
import X.ApplicationComponent;
import X.CreationAttributeViewModel;
import X.CreationDraft;
import X.NetworkConnection;
import X.NetworkResult;
import X.Preconditions2;
import X.Success;
import X.UiSuccess;
import X.ViewModelScopes;

/** The name step of AI creation: typing shows the next button, and next sends the name for the draft. */
@RunWith(RobolectricTestRunner.class)
public class BaseCreationTextInputFragmentTest {
    static {
        // kotlinx's fast service loader skips META-INF/services when it sees Android classes, so
        // Dispatchers.Main (X.MainLooperDispatcherFactory) is found only through the plain loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    /** The creation service on this machine: it names the updated draft after the mutation. */
    static final class CreationServer extends NetworkConnection {
        /**
         * Volatile, so a write made by whichever thread runs execute is visible to the test thread
         * that reads it after the polling loop.
         */
        volatile JSONObject lastVariables;

        @Override
        public NetworkResult execute(String operationName, JSONObject variables) {
            try {
                // Only the name mutation is recorded and answered with the draft id "draft-7"; any
                // other operation gets an empty object back.
                if (operationName.equals("ImmersiveCreationUpdateNameFieldMutation")) {
                    lastVariables = variables;
                    return new Success(new JSONObject().put("id", "draft-7"));
                }
                return new Success(new JSONObject());
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void nameIsSentForTheDraftWhenNextIsTapped() throws Exception {
        // The creation steps run in a Material-themed activity (their text field is a TextInputLayout).
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup() creates the activity, because the step's
        // TextInputLayout needs a MaterialComponents theme when it inflates.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        CreationServer server = new CreationServer();
        // Bound before the fragment is added, so the view model's calls reach this server and not
        // the default connection.
        ApplicationComponent.current().bindInstance(NetworkConnection.class, server);
        NameFragment step = new NameFragment();
        // commitNow runs the transaction at once, so requireView and the view models below are
        // available straight away.
        host.getSupportFragmentManager().beginTransaction().add(step, "name").commitNow();
        AiCreationViewModel creation = AbPropsFlags.aiCreationViewModelOf(step.aiCreationViewModel);
        // The setup closure is launched in the view model's own scope, and the looper idle that
        // follows lets it finish before the checks run.
        Preconditions2.launch(new AiCreationViewModelSetupCreationModeClosure(creation, null, null), ViewModelScopes.getScope(creation));
        ShadowLooper.idleMainLooper();

        View next = step.requireView().findViewById(R.id.ai_creation_next);
        assertEquals(View.GONE, next.getVisibility());
        ((EditText) step.requireView().findViewById(R.id.ai_creation_user_input)).setText("Ada");
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        CreationAttributeViewModel attribute = (CreationAttributeViewModel) step.attributeViewModel.getValue();
        // Polls for up to 200 × 10 ms, about 2 s, idling the main looper on each pass so results
        // posted to the main thread are delivered.
        for (int i = 0; i < 200 && !(attribute.state.getValue() instanceof UiSuccess); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(String.valueOf(attribute.state.getValue()), attribute.state.getValue() instanceof UiSuccess);
        assertEquals("draft-7", ((CreationDraft) ((UiSuccess) attribute.state.getValue()).value).id);
        // The typed text sits two levels deep in the variables, under input, then input, then the
        // key TEXT.
        assertEquals("Ada", server.lastVariables.getJSONObject("input").getJSONObject("input").getString("TEXT"));
    }
}
