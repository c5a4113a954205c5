package X;

/** The application's services by numeric id, under the name the consent screens use. */
public class ServiceProvider {
    public static <T> T get(int id) {
        // Goes to ServiceLocator.get directly rather than through ServiceRegistry.get.
        return ServiceLocator.get(id);
    }
}
