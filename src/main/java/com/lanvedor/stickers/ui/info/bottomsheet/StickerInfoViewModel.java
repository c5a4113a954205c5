package com.lanvedor.stickers.ui.info.bottomsheet;

import X.ChatInfo;
import X.ChatInfoFactory;
import X.ContactRow;
import X.ContactsRepository;
import X.MessageSender;
import X.MutableStateFlow2;
import X.Provider;
import X.StickerFiles;
import X.StickerNameResolver;
import X.StickerPackRepository;
import X.StickerPackStore;
import X.StickerPlaybackPolicy;
import X.StickerStarStore;
import X.ViewModel;

import android.content.Context;

/**
 * The sticker info sheet: works out a sticker's pack, star and playback info for the chat it is
 * shown in, and publishes it as a StickerInfoState (or StickerInfoDismissed) on stateChannel.
 */
public class StickerInfoViewModel extends ViewModel {
    /** The sheet's state, settable from any thread (the program's MutableStateFlow). */
    public static final class StateChannel extends MutableStateFlow2 implements X.MutableStateFlow {
        public StateChannel() {
            // Starts with null, so collectors see null until the first state is set.
            super(null);
        }
    }

    public final Context context;
    public final Provider<ContactsRepository> contactsRepo;
    public final Provider<ChatInfoFactory> chatInfoFactory;
    public final Provider<StickerNameResolver> stickerNameResolver;
    public final StickerFiles stickerFiles;
    public final Provider<StickerPackStore> packStoreProvider;
    public final StickerPackRepository packRepository;
    public final Provider<StickerPlaybackPolicy> animatedProvider;
    public final Provider<StickerPlaybackPolicy> staticProvider;
    public final Provider<StickerStarStore> starStore;
    /**
     * Holds null until the first StickerInfoState or StickerInfoDismissed is set.
     */
    public final StateChannel stateChannel = new StateChannel();
    /** How the last sticker send went (a StickerSendState), or null before any. */
    public final StateChannel sendStateChannel = new StateChannel();
    /** The sender the sheet's stickers go out through. */
    public MessageSender messageSender = new MessageSender();
    /** The chat's contact; null before a chat is given. */
    public ContactRow contactRow;
    public ChatInfo chatInfo;
    public boolean isSearchFlow;

    /**
     * The providers are stored, not called, so nothing is fetched during construction.
     */
    public StickerInfoViewModel(Context context, Provider<ContactsRepository> contactsRepo, Provider<ChatInfoFactory> chatInfoFactory,
            Provider<StickerNameResolver> stickerNameResolver, StickerFiles stickerFiles, Provider<StickerPackStore> packStoreProvider,
            StickerPackRepository packRepository, Provider<StickerPlaybackPolicy> animatedProvider,
            Provider<StickerPlaybackPolicy> staticProvider, Provider<StickerStarStore> starStore) {
        this.context = context;
        this.contactsRepo = contactsRepo;
        this.chatInfoFactory = chatInfoFactory;
        this.stickerNameResolver = stickerNameResolver;
        this.stickerFiles = stickerFiles;
        this.packStoreProvider = packStoreProvider;
        this.packRepository = packRepository;
        this.animatedProvider = animatedProvider;
        this.staticProvider = staticProvider;
        this.starStore = starStore;
    }
    /** Opens the GIF files the sheet is handed. */
    public final Provider<X.DisplayConfig> stickerStoreProvider = () -> new X.DisplayConfig(appContext());
    /** Where GIFs are copied before they are sent: the app's cache folder "gifs". */
    public final Provider<X.FileStore> fileStoreProvider = () -> name -> new java.io.File(new java.io.File(appContext().getCacheDir(), "gifs"), name);
    /** Makes the quote of a stored message a GIF answers. */
    public final Provider<X.QuotedMessageFactory> quotedMessageFactory = X.QuotedMessageFactory::new;
    /** The clock group quotes are stamped with. */
    public final Provider<X.Clock> clockProvider = X.Clock::getInstance;
    /** Builds the outgoing GIF messages. */
    public final Provider<X.StickerSendFactory> sendMessageFactory = X.StickerSendFactory::new;

    /** The context the providers above read (set by the constructor before any of them is asked). */
    private Context appContext() {
        // Read when a provider is called, not when the lambdas are made. The field initializers
        // run before the constructor body, when context is still null.
        return context;
    }
}
