package shared;

/** Where the "Imagine me" flash images (made while the user types) are asked for. */
public final class EmuFlashSource {
}
