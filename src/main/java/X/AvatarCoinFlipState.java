package X;

/** The contact info avatar shows the avatar only. */
public final class AvatarCoinFlipState {
    public final AvatarCoinFlip coinFlip;

    public AvatarCoinFlipState(AvatarCoinFlip coinFlip) {
        // Carries no profile photo, unlike AvatarCoinFlipBitmapState.
        this.coinFlip = coinFlip;
    }
}
