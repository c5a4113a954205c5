package X;

import java.util.List;

/** The Imagine edit screen's state: its action and tool, what it shows, the media and prompt, suggestions, the image's aspect ratio and the loading, enabled, expanded and visible flags. */
public final class EditUiState {
    public final EditAction action;
    public final EditTool tool;
    public final EditContent content;
    public final ImagineEditItem item;
    public final String prompt;
    public final List suggestions;
    /**
     * Width over height of the image, e.g. 1.5 for a 1200 by 800 image.
     */
    public final float aspectRatio;
    public final boolean loading;
    public final boolean enabled;
    public final boolean expanded;
    /**
     * loading, enabled, expanded and visible are independent here; none is derived from another.
     */
    public final boolean visible;

    public EditUiState(EditAction action, EditTool tool, EditContent content, ImagineEditItem item, String prompt,
            List suggestions, float aspectRatio, boolean loading, boolean enabled, boolean expanded, boolean visible) {
        this.action = action;
        this.tool = tool;
        this.content = content;
        this.item = item;
        this.prompt = prompt;
        this.suggestions = suggestions;
        this.aspectRatio = aspectRatio;
        this.loading = loading;
        this.enabled = enabled;
        this.expanded = expanded;
        this.visible = visible;
    }
}
