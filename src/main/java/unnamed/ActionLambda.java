package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melvomex.tiger.R;

/**
 * A screen's action. The three-value form is the requirement screen's button: it goes on only with
 * the policy switch (the captured state) on, and else says so. The four-value form (index 2) is a
 * picker's item: it becomes the selection and is handed to the callback.
 */
public final class ActionLambda implements ComposeAction {
    public final Object first;
    public final Object second;
    public final MutableStateHolder state;
    public final int index;

    public ActionLambda(Object action, Object context, MutableStateHolder accepted) {
        this(action, context, accepted, 0);
    }

    public ActionLambda(Object callback, Object item, MutableStateHolder selection, int index) {
        this.first = callback;
        this.second = item;
        this.state = selection;
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index == 2) {
            state.setValue(second);
            return ((Callback) first).invoke(second);
        }
        if (Boolean.TRUE.equals(state.getValue())) {
            return ((ComposeAction) first).invoke();
        }
        Toast.makeText((Context) second, R.string.accept_policy, Toast.LENGTH_SHORT).show();
        return KotlinUnit.INSTANCE;
    }
}
