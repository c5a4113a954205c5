package X;

import com.lanvedor.bot.voice.ui.AiSessionUseCaseImpl;
import com.lanvedor.bot.voice.ui.AiSessionUseCaseImplAiVoiceListenerOnListeningStartedClosure1x2;

/** Hears how the session's voice call goes and passes it on to the session. */
public class InteractionListener {
    public final AiSessionUseCaseImpl useCase;
    /** Follows the call's connection once listening started; null before. */
    public Job listeningJob;

    public InteractionListener(AiSessionUseCaseImpl useCase) {
        this.useCase = useCase;
    }

    /** The call is placed and the mic listens: the session follows the call's connection. */
    public void onListeningStarted() {
        // Repeat calls while a job is held start nothing new.
        if (listeningJob == null) {
            listeningJob = ArrayListUtils.launch(
                    new AiSessionUseCaseImplAiVoiceListenerOnListeningStartedClosure1x2(useCase, null), useCase.coroutineContext);
        }
    }

    /** The call ended: the session stops following it. */
    public void onCallEnded() {
        // Cleared before cancelling, so a later onListeningStarted starts a fresh job and a second
        // onCallEnded does nothing.
        Job job = listeningJob;
        listeningJob = null;
        if (job != null) {
            job.cancel(null);
        }
    }
}
