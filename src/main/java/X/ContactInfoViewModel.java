package X;

import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;
import com.lanvedor.jid.UserJid;

/**
 * The state behind a contact's info screen: whether the contact is an AI bot made by this user,
 * the bot's review notice, and the contact's profile links.
 */
public class ContactInfoViewModel extends ContactInfoBase {
    /**
     * Held as providers. Here each one always returns the instance handed to the constructor and
     * makes nothing new per get.
     */
    public final Provider<BotProfileRepositoryImpl> botProfileRepositoryProvider;
    public final Provider<ProfileLinksRepository> profileLinksRepository;
    /** The AI personas (a BotPersonaRepository), made on first use. */
    public final Lazy personaRepository;
    /** Where the review banner is looked up. */
    public final CoroutineScopeHolder reviewBannerScope = new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getDefault());
    /** Whose profile links the screen shows, or null for a chat without them. */
    public final ProfileLinkKey profileLinkKey;
    /** Whether the bot was made by this user. */
    public final MutablePromptFlow botCreatedByMeFlow = new MutablePromptFlow(Boolean.FALSE);
    /** Whether the bot's profile has been loaded. */
    public final MutablePromptFlow botLoadedFlow = new MutablePromptFlow(Boolean.FALSE);
    /** The created-by-me banner: the bot's user part and whether it was made by this user. */
    public final TrayEventChannel botCreatedBannerFlow = new TrayEventChannel(null);
    /** The notice (a Disclaimer) shown for the bot. */
    public final TrayEventChannel disclaimerChannel = new TrayEventChannel(null);
    /** The contact's profile links (a list, or null when none). */
    public final TrayEventChannel profileLinksFlow = new TrayEventChannel(null);
    /** The profile links, following the observer added to it. */
    public final ProfileLinkLiveData profileLinkLiveData = new ProfileLinkLiveData();
    /** The latest observer added to profileLinkLiveData. */
    public ProfileLinkObserver profileLinkObserver;
    /** The contacts' profile badges and their integrators. */
    public final BadgeProvider badgeProvider;
    /** Where badge listeners are registered. */
    public final CoroutineScopeHolder badgeScope = new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getDefault());
    /** The listeners of the badge's persona. */
    public final BadgeListenerRegistry badgeListeners;
    /** The persona whose badge changed last. */
    public final TrayEventChannel badgeUpdates = new TrayEventChannel(null);

    /** What the contact's avatar shows: its photo, its coin flip avatar, or both (posted by the coin flip closure). */
    public final TrayEventChannel avatarFlow = new TrayEventChannel(null);
    /** Tells the user's own avatar from a contact's. */
    public AvatarPrivacyChecker privacyChecker = new AvatarPrivacyChecker(new MeManager());
    /** Where the contacts' and the user's own coin flip avatars come from (the avatar server). */
    public Provider<Object> contactAvatarRepository = LazyProvider.of((Provider<Object>)
            () -> new com.lanvedor.productinfra.avatar.coinflip.ContactAvatarCoinFlipRepository(new NetworkConnection()));
    /**
     * This is built on first use with its own NetworkConnection and MeManager, separate from the
     * ones privacyChecker holds.
     */
    public Lazy myAvatarRepository = LazyProvider.of((Provider<Object>)
            () -> new com.lanvedor.productinfra.avatar.coinflip.MyAvatarCoinFlipRepository(new NetworkConnection(), new MeManager()));
    /**
     * The shared flags instance is read once, when the view model is made.
     */
    public FeatureFlags featureFlags = FeatureFlags.getInstance();

    public ContactInfoViewModel(UserJid contact, BotProfileRepositoryImpl botProfiles, ProfileLinksRepository profileLinks,
            BotPersonaRepository personas) {
        // Each view model gets a new BadgeProvider over a new IntegratorRepository, and a new
        // BadgeListenerRegistry.
        this(contact, botProfiles, profileLinks, personas, new BadgeProvider(new IntegratorRepository()), new BadgeListenerRegistry());
    }

    public ContactInfoViewModel(UserJid contact, BotProfileRepositoryImpl botProfiles, ProfileLinksRepository profileLinks,
            BotPersonaRepository personas, BadgeProvider badges, BadgeListenerRegistry badgeListeners) {
        // super runs first, so contactJid is set before any field below is read.
        super(contact);
        this.badgeProvider = badges;
        this.badgeListeners = badgeListeners;
        // A null contact leaves profileLinkKey null, which reads as a chat without profile links.
        this.profileLinkKey = contact == null ? null : new ProfileLinkKey(contact);
        // These lambdas capture the passed repositories, so get never yields anything else.
        this.botProfileRepositoryProvider = () -> botProfiles;
        this.profileLinksRepository = () -> profileLinks;
        // Wrapping the persona repository gives personaRepository the Lazy type. Its provider
        // returns the one instance passed in.
        this.personaRepository = LazyProvider.of((Provider<BotPersonaRepository>) () -> personas);
    }

    /** Shows or hides the created-by-me banner of the bot with the user part. */
    public static void updateBotCreatedBanner(ContactInfoViewModel viewModel, String botUser, boolean createdByMe) {
        // The user part and the flag go out as one pair, so observers see both change together.
        viewModel.botCreatedBannerFlow.setValue(NameValuePair.of(botUser, createdByMe));
    }
}
