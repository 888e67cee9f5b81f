package unnamed;

import android.content.Intent;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.entity.ErrorClass;
import com.melvomex.tiger.view.fragment.profile.ProfileParentFragment;

/**
 * One Callback type whose behaviour is chosen by kind. Each kind casts target to its own type, so
 * the kind and the target type must match or invoke throws ClassCastException.
 */
public final class ActionDispatcher implements Callback {
    public final int kind; public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind above 11 falls through to the bitmap branch. Kinds 0 and 1 return strings, 6
        // and 8 return what they build; the rest return NoResult.INSTANCE.
        switch (this.kind) {
            case 10: {
                NavigationFragment fragment = (ProfileParentFragment) this.target;
                // Codes without a case here, such as 101, 104 or 105, do nothing and return
                // NoResult.INSTANCE.
                return switch ((Integer) obj) {
                    case 100 -> {
                        NavControllers.find(fragment.getNavHost())
                                .navigate(R.id.action_parentFragment_to_profileFragment2, null, null);
                        yield NoResult.INSTANCE;
                    }
                    case 102 -> {
                        NavControllers.find(fragment.getNavHost())
                                .navigate(R.id.action_parentFragment_to_supportFragment, null, null);
                        yield NoResult.INSTANCE;
                    }
                    case 103 -> {
                        NavControllers.find(fragment.getNavHost())
                                .navigate(R.id.action_parentFragment_to_aboutAppFragment, null, null);
                        yield NoResult.INSTANCE;
                    }
                    case 106 -> {
                        NavControllers.find(fragment.getNavHost())
                                .navigate(R.id.action_parentFragment_to_splashFragment, null, null);
                        yield NoResult.INSTANCE;
                    }
                    case 107 -> {
                        NavControllers.find(fragment.getNavHost())
                                .navigate(R.id.action_parentFragment_to_rulesFragment, null, null);
                        yield NoResult.INSTANCE;
                    }
                    case 108 -> {
                        NavControllers.find(fragment.getNavHost())
                                .navigate(R.id.action_parentFragment_to_certificateDetailFragment, null, null);
                        yield NoResult.INSTANCE;
                    }
                    case 109 -> {
                        NavControllers.find(fragment.getNavHost())
                                .navigate(R.id.action_parentFragment_to_sendNationalCardFragment, null, null);
                        yield NoResult.INSTANCE;
                    }
                    default -> NoResult.INSTANCE;
                };
            }
            case 11: {
                Verifier verifier = (Verifier)this.target;
                NoResult unit = NoResult.INSTANCE;
                ResultData result = (ResultData)obj;
                Intent data = result.data;
                // -1 is Activity.RESULT_OK. Any other result code only looks for an "error" extra.
                if (result.resultCode == -1) {
                    String code;
                    if (data != null) {
                        code = data.getStringExtra("code");
                    } else {
                        code = null;
                    }
                    LaunchScope scope = Scopes.scopeOf(verifier);
                    BaseDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                    IoDispatcher io = IoDispatcher.INSTANCE;
                    // The loading task is launched before the code is submitted. When the result
                    // carries no "code" extra, only the loading task runs.
                    CoroutineLauncher.launch(scope, io, null, new VerifierLoadingTask(verifier, true, null), 2);
                    if (code != null) {
                        CoroutineLauncher.launch(Scopes.scopeOf(verifier), io, null, new SuspendAction(verifier, code, null, 7), 2);
                    }
                } else if (data != null) {
                    // The JSON is parsed on the calling thread before anything is launched, so a
                    // parse failure leaves invoke without reaching the launch.
                    String error = data.getStringExtra("error");
                    if (error != null) {
                        ErrorClass errorClass = (ErrorClass) new JsonParser().fromJson(error, ErrorClass.class);
                        CoroutineLauncher.launch(Scopes.scopeOf(verifier), null, null, new SuspendAction(verifier, errorClass, null, 6), 3);
                    }
                }
                return unit;
            }
            default:
                throw new AssertionError(this.kind);
        } // switch
    } // invoke
}
