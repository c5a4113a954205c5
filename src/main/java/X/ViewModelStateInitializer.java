package X;

/**
 * Makes one piece of a view model's state on first use (a flow, a validator, a flag): the
 * initializers that LazyFactory turns into a {@link LazyViewModelOwner}.
 */
public interface ViewModelStateInitializer extends kotlin.jvm.functions.Function0<Object> {
}
