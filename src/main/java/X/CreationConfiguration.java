package X;

import com.lanvedor.infra.graphql.generated.aihome.enums.GraphQLXFBAIStudioImmersiveCreationConfigurationType;

import java.util.List;

/** The steps of the AI creation flow as the server configures them: its type, its items and extras. */
public final class CreationConfiguration implements java.io.Serializable {
    public final GraphQLXFBAIStudioImmersiveCreationConfigurationType type;
    public final List items;
    public final List extras;

    /**
     * The lists are kept, not copied. Because this class is Serializable, their elements must be
     * serializable too, or writing it fails.
     */
    public CreationConfiguration(GraphQLXFBAIStudioImmersiveCreationConfigurationType type, List items, List extras) {
        this.type = type;
        this.items = items;
        this.extras = extras;
    }
}
