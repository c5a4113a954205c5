package common;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** View and view-model helpers of the gallery screens. */
public final class Strings {
    private Strings() {
    }

    /**
     * A lazy view model of the class, kept in the store the first producer gives and made by the
     * factory the second gives. The extras producer is read for lifecycle versions that take creation
     * extras; this one's ViewModelProvider takes none.
     */
    public static LazyValue viewModelLazy(Function0<? extends ViewModelStore> store,
            Function0<? extends ViewModelProvider.Factory> factory, Function0<?> extras, KClass<? extends ViewModel> cls) {
        // Nothing is made until first access; the store and factory producers run then, and extras
        // is never invoked.
        return LazyFactory.create(() -> new ViewModelProvider(store.invoke(), factory.invoke())
            .get(kotlin.jvm.JvmClassMappingKt.getJavaClass(cls)));
    }

    /** A state flow holding the value. */
    public static FeatureState stateFlow(Object value) {
        return new FeatureState(value);
    }

    /** VISIBLE when shown, else GONE. */
    public static int toVisibility(boolean shown) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        return shown ? View.VISIBLE : View.GONE;
    }

    /** The text view with the id under the view. */
    public static TextView findView(View view, int id) {
        // A missing id gives null; a view with the id that is not a TextView throws
        // ClassCastException.
        return (TextView) view.findViewById(id);
    }
}
