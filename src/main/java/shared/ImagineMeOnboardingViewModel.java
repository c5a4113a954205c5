package shared;

import X.Collector;
import X.ContextSwitcher;
import X.MutableStateFlow;
import X.MutableStateFlow2;
import X.ViewModelScopes;

import androidx.lifecycle.ViewModel;

import com.lanvedor.metaai.ui.imagineme.ImagineMePictureDataRepository;
import com.lanvedor.metaai.ui.imagineme.ImagineMeSelfieStore;
import com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingViewModelOnOnboardingCreatedClosure;
import com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingViewModelOnSelfieCaptureClosure;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Imagine Me onboarding's selfie steps: each captured picture is saved, kept as the selfie of
 * the current step's alignment, and the next step comes; currentStep is the step to take (null
 * once all are taken) and selfies the pictures taken so far.
 */
public class ImagineMeOnboardingViewModel extends ViewModel implements Collector.Target {
    /**
     * The steps run in the enum's declared order: left, right, centre. The list cannot be changed.
     */
    public final List<ImagineMeStep> steps = Collections.unmodifiableList(Arrays.asList(ImagineMeStep.values()));
    /**
     * Index into steps of the next step to take. A value equal to steps.size() means all are
     * taken.
     */
    public int stepIndex;
    /** The chat the onboarding was opened from (logged with each event). */
    public final Object chatInfo;
    /** Where events are logged, or null to log none. */
    public final EventSink eventSink;
    public final ImagineMePictureDataRepository pictureRepository;
    public final ImagineMeSelfieStore selfieStore = new ImagineMeSelfieStore();
    /**
     * Starts at the first step, matching stepIndex 0 before any refresh.
     */
    public final MutableStateFlow currentStep = new MutableStateFlow2(ImagineMeStep.LEFT_SELFIE);
    /** Where the Imagine Me AR effects are fetched from. */
    public final com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingArEffectRepository arEffectRepository = new com.lanvedor.metaai.ui.imagineme.ImagineMeOnboardingArEffectRepository();
    /** The AR effect fetched for the camera (null while none). */
    public final MutableStateFlow2 arEffect = new MutableStateFlow2(null);
    /** The id of the AR effect the camera shows (null while none). */
    public final MutableStateFlow2 currentEffectId = new MutableStateFlow2(null);
    /** The selfies taken (a Map from Alignment to the picture's Uri). */
    public final MutableStateFlow selfies = new MutableStateFlow2(Collections.emptyMap());

    public ImagineMeOnboardingViewModel(ImagineMePictureDataRepository pictureRepository, EventSink eventSink, Object chatInfo) {
        this.pictureRepository = pictureRepository;
        this.eventSink = eventSink;
        this.chatInfo = chatInfo;
    }

    /** Publishes the step to take now; with restart the steps begin again. */
    public static void refreshSteps(ImagineMeOnboardingViewModel viewModel, boolean restart) {
        // Restarting only resets the index; selfies already taken are not cleared here.
        if (restart) {
            viewModel.stepIndex = 0;
        }
        int index = viewModel.stepIndex;
        // Past the end the step is null. Example: with 3 steps and stepIndex 3, null means the
        // onboarding's selfies are done.
        viewModel.currentStep.setValue(index < viewModel.steps.size() ? viewModel.steps.get(index) : null);
    }

    /** The onboarding is open: the selfies taken are followed from now on. */
    public void onOnboardingCreated() {
        // The work runs in the view model's scope, so it belongs to this view model rather than to
        // a screen.
        ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new ImagineMeOnboardingViewModelOnOnboardingCreatedClosure(this, null), ViewModelScopes.of(this));
    }

    /** A picture was taken at the current step; done runs once it is kept and the next step is on. */
    public void onSelfieCapture(byte[] picture, X.Function0 done) {
        // The picture bytes are handed to the work as they are. Callers must not change the array
        // afterwards.
        ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new ImagineMeOnboardingViewModelOnSelfieCaptureClosure(this, null, done, picture), ViewModelScopes.of(this));
    }

    /** 35: the selfie store's selfies. */
    @Override
    public void onCollect(int index, Object value) {
        // Only index 35 is wired to this view model. Any other index throws, so a wrong wiring
        // fails at once.
        if (index != 35) {
            throw new IllegalStateException("no collector action " + index);
        }
        // The value is published unchecked. It must be the Map from Alignment to Uri.
        selfies.setValue(value);
    }
}
