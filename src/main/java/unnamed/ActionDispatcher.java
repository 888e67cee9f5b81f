package unnamed;

import android.content.Intent;

import com.melvomex.tiger.model.entity.ErrorClass;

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
