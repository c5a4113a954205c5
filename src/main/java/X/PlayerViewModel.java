package X;

import androidx.lifecycle.ViewModel;

/**
 * The music screens' shared player state (kept by the activity): whether the browse list is
 * loading, and the player's {@link PlayerState}, which the browse list observes.
 */
public class PlayerViewModel extends ViewModel {
    public final StateHolder isLoading = new StateHolder(Boolean.FALSE);
    /** The current {@link PlayerState}; none before the player is first used. */
    public final ScreenLiveData stateLiveData = new ScreenLiveData();

    public void setPlayerState(Integer state) {
        stateLiveData.setValue(new PlayerState(state));
    }

    /** The player state of the view model behind lazy, or null before any. */
    public static PlayerState getState(LazyValue lazy) {
        // lazy must yield a PlayerViewModel, or the cast throws; the result stays null until
        // setPlayerState first runs.
        return (PlayerState) ((PlayerViewModel) lazy.getValue()).stateLiveData.getValue();
    }
}
