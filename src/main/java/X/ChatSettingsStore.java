package X;

/** The per-chat settings (mute, wallpaper, notifications) the chat screens read and change. */
public class ChatSettingsStore {
}
