package X;

/** The user's username as the username screens see it: read from and saved to the account. */
public class UsernameHelper {
    public String getUsername() {
        // Read through on every call; nothing is cached here.
        return Strings.getMeManager().getUsername();
    }

    public void setUsername(String username) {
        Strings.getMeManager().setUsername(username);
    }
}
