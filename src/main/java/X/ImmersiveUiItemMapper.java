package X;

/** Another of the program's names for {@link UiItemMapper}. */
public final class ImmersiveUiItemMapper extends UiItemMapper {
    /**
     * The constructor is private, so no instance is made of this name itself.
     */
    private ImmersiveUiItemMapper() {}
}
