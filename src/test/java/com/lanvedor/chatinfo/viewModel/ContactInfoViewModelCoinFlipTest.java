/*
 * Runs the contact info view model's coin flip avatar closure against a fake network connection
 * and checks the avatar flow. A small PNG is written to the cache directory. The fake server
 * answers every operation with a success whose avatar_image_url is that file's URI. The view model
 * gets a repository on that server and flags with coin flip on. After the closure finishes, the
 * avatar flow must hold a coin flip bitmap state with the same photo bitmap and a non-null coin
 * flip avatar.
 */
package com.lanvedor.chatinfo.viewModel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.AvatarCoinFlipBitmapState;
import X.BotPersonaRepository;
import X.ContactInfoViewModel;
import X.ContextSwitcher;
import X.FeatureFlags;
import X.NetworkConnection;
import X.NetworkResult;
import X.ProfileLinksRepository;
import X.Success;

import android.graphics.Bitmap;

import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;
import com.lanvedor.jid.LidUserJid;
import com.lanvedor.productinfra.avatar.coinflip.ContactAvatarCoinFlipRepository;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contact info: a contact with a coin flip avatar gets its photo and its avatar posted together. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoViewModelCoinFlipTest {

    @Test
    public void contactsCoinFlipIsPostedWithThePhoto() throws Exception {
        // A real local image lets the avatar URL point at file content instead of the network.
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NetworkConnection server = new NetworkConnection() {
            @Override
            public NetworkResult execute(String operationName, JSONObject variables) {
                try {
                    return new Success(new JSONObject().put("avatar_image_url", avatar.toURI().toString()));
                } catch (org.json.JSONException e) {
                    // put throws JSONException only for a null name or a non-finite number, and
                    // neither applies to this fixed pair.
                    throw new AssertionError(e);
                }
            }
        };
        LidUserJid contact = new LidUserJid("13135550001");
        ContactInfoViewModel viewModel = new ContactInfoViewModel(contact, new BotProfileRepositoryImpl(),
                new ProfileLinksRepository(), new BotPersonaRepository());
        ContactAvatarCoinFlipRepository repository = new ContactAvatarCoinFlipRepository(server);
        // The repository is supplied through a provider lambda that returns the instance built
        // above.
        viewModel.contactAvatarRepository = () -> repository;
        FeatureFlags flags = new FeatureFlags();
        // With coin flip on, the closure is expected to fetch the coin flip avatar alongside the
        // photo.
        flags.coinFlipEnabled = true;
        viewModel.featureFlags = flags;
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ContactInfoViewModelSetAvatarCoinFlipClosure(photo, viewModel, contact, null)));

        assertTrue(viewModel.avatarFlow.getValue() instanceof AvatarCoinFlipBitmapState);
        AvatarCoinFlipBitmapState state = (AvatarCoinFlipBitmapState) viewModel.avatarFlow.getValue();
        // assertSame requires that the photo passed to the closure is the very object stored in
        // the state.
        assertSame(photo, state.bitmap);
        assertNotNull(state.coinFlip.avatar);
    }
}
