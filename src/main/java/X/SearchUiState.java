package X;

/** What the tray's search shows: its tabs (AvatarSearchState) or its prompt (PromptParams). */
public abstract class SearchUiState {
}
