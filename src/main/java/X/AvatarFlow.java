package X;

/** The request states of the AI creation's last action, as the creation steps read them. */
public interface AvatarFlow extends FlowSource {
}
