package X;

/** The component a catalog service factory was made from: its wiring graph. */
public class ServiceGraphHolder {
    public final CatalogServiceGraph graph;

    public ServiceGraphHolder(CatalogServiceGraph graph) {
        // Kept as given; ServiceComponent passes its graph through unchanged.
        this.graph = graph;
    }
}
