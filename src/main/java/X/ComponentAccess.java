package X;

/** What a screen's injection takes from the application's graph: the bot gating config. */
public final class ComponentAccess {
    public final Provider<Object> botGatingProvider;

    private ComponentAccess(Provider<Object> botGatingProvider) {
        this.botGatingProvider = botGatingProvider;
    }

    /** The application graph's providers for the screen (the graph node the injection passed along). */
    public static ComponentAccess appComponentOf(Object screen, GeneratedComponent component) {
        // Ignores both arguments; each get looks BotGatingConfig up in the current application
        // graph.
        return new ComponentAccess(() -> ApplicationComponent.current().resolve(BotGatingConfig.class));
    }
}
