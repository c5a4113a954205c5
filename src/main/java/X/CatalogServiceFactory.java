package X;

/** Makes one kind of catalog service, from its component. */
public class CatalogServiceFactory {
    public final ServiceGraphHolder component;

    public CatalogServiceFactory(ServiceGraphHolder component) {
        // The component is kept as given, and nothing is built here.
        this.component = component;
    }
}
