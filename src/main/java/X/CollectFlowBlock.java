/*
 * A two-argument suspend block that collects one flow to its end. For id 1, it folds each emitted
 * pair into the repository's page state. create copies owner, flow and id into a new block bound
 * to the given completion, and invoke starts that copy with Unit, so each launch keeps its own
 * label. The collect call is the only suspension point.
 */
package X;

import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A block launched in a scope that collects an owner's flow. Block 1 (ImagineGenerationImageRepository):
 * each (request, response) pair of the restored landing page fills the request's image slot of
 * the page state.
 */
public final class CollectFlowBlock extends SuspendLambda implements Function2 {
    public final Object owner;
    public final kotlinx.coroutines.flow.Flow flow;
    public final int id;
    public int label;

    public CollectFlowBlock(Object owner, kotlinx.coroutines.flow.Flow flow, int id) {
        this(owner, flow, id, null);
    }

    private CollectFlowBlock(Object owner, kotlinx.coroutines.flow.Flow flow, int id, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.flow = flow;
        this.id = id;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CollectFlowBlock(owner, flow, id, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CollectFlowBlock) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    private Object onValue(Object value) {
        // This is checked for each value, so any id other than 1 fails at the first emission, not
        // at construction.
        if (id != 1) {
            throw new IllegalStateException("no flow block " + id);
        }
        ImagineGenerationImageRepository repository = (ImagineGenerationImageRepository) owner;
        _11I pair = (_11I) value;
        _16E state = repository.pageStateFlow;
        Object current;
        // Reads the state and builds the new one from it with updateImageState, looping until AXA
        // returns true. Each retry recomputes from a fresh read.
        do {
            current = state.getValue();
        } while (!state.AXA(current, ImagineGenerationImageRepository.updateImageState((ImageRequest) pair.first,
                (ImageStateSnapshot) current, (GenerationResponse) pair.second)));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Set before collecting, so a resume after suspension takes the label 1 branch, which
            // only rethrows a failure.
            label = 1;
            FlowCollector collector = (value, continuation) -> onValue(value);
            Object collected = flow.collect(collector, this);
            if (collected == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        } else if (label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
