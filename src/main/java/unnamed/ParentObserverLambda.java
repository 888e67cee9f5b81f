package unnamed;

import com.melvomex.tiger.model.response.Response;
import com.melvomex.tiger.view.fragment.ParentFragment;

import kotlin.jvm.functions.Function1;

/**
 * The shell's observers, chosen by index: 0 the user's info (login), 1 the shared status. An error
 * in either leaves only home usable.
 */
public final class ParentObserverLambda implements Function1<Object, Object> {
    public final ParentFragment fragment;
    public final int index;

    public ParentObserverLambda(ParentFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof Response.Error) {
            fragment.disableMenuItemsExceptHome();
        }
        return KotlinUnit.INSTANCE;
    }
}
