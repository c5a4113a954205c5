package X;

import com.lanvedor.infra.graphql.generated.aihome.calls.XFBAiStudioImmersiveCreationUpdateFieldsData;

/** Makes the inputs of the AI creation field updates. */
public final class UpdateFieldsInputs {
    private UpdateFieldsInputs() {
    }

    /** The update input of the draft with this id. */
    public static XFBAiStudioImmersiveCreationUpdateFieldsData newUpdateFieldsData(String draftId) {
        // A new input on each call, so two drafts never share one.
        XFBAiStudioImmersiveCreationUpdateFieldsData data = new XFBAiStudioImmersiveCreationUpdateFieldsData();
        data.A05("draft_id", draftId);
        return data;
    }
}
