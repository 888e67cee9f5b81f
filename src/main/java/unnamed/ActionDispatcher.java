/*
 * Turns a callback invocation into a UI action chosen by an integer kind fixed at construction.
 * The four-argument constructor marks the instance as a document action, and invoke then hands
 * every captured value plus the argument to DocumentActions.run. The two-argument constructor
 * leaves the work to the local switch. Its kinds open a stored file in an external PDF viewer,
 * move the profile screen's navigation host to a screen picked by a numeric code, or react to an
 * activity result by launching coroutine work on the target verifier. The argument's expected type
 * depends on the kind, and a mismatch fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.entity.ErrorClass;
import com.melvomex.tiger.view.fragment.profile.ProfileParentFragment;

import java.io.File;

public final class ActionDispatcher implements Callback {
    /**
     * On the local path, kind selects the branch in invoke, and that branch casts target to the
     * type it needs: Context, ProfileParentFragment or Verifier.
     */
    public final int kind; public final Object target;
    /** The document screen's actions capture three values: reject (0) and the phone lock's failure (1). */
    private final Object second, third;
    /**
     * Set only by the constructors, it fixes for the object's lifetime whether invoke delegates to
     * DocumentActions or uses its own switch.
     */
    private final boolean document;

    /**
     * Local-path instance: second and third stay null because only the document path reads them.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.second = this.third = null;
        this.document = false;
    }

    /**
     * The argument order differs from the other constructor, since kind comes last here.
     */
    public ActionDispatcher(Object target, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
        this.document = true;
    }

    @Override
    public final Object invoke(Object obj) {
        if (document) {
            return DocumentActions.run(kind, target, second, third, obj);
        }
        // Kinds 5, 10 and 11 return NoResult.INSTANCE. The other kinds wait in
        // ActionDispatcherScreens; here they throw AssertionError.
        switch (this.kind) {
            // Kind 5 expects the argument to be a File and the target to be a Context.
            case 5: {
                Context context = (Context)this.target;
                NoResult unit = NoResult.INSTANCE;
                File file = (File)obj;
                try {
                    // A missing file only shows a short toast and starts no activity.
                    if (!file.exists()) {
                        Toast.makeText(context,
                                "\u0641\u0627\u06cc\u0644 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", Toast.LENGTH_SHORT).show();
                    } else {
                        // The authority passed is the package name plus ".fileprovider", so
                        // building the URI depends on a provider registered under exactly that
                        // authority.
                        Uri uri = FileUris.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uri, "application/pdf");
                        // The receiving viewer may read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Both outcomes call startActivity, so if no app can handle the intent,
                        // Android's ActivityNotFoundException falls to the catch below.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // Any failure from building the URI or launching the viewer is logged and
                    // answered with a second toast, and the caller still gets NoResult.
                    e.printStackTrace();
                    Toast.makeText(context,
                            "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 PDF \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                            Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            // Kind 10 expects the target to be the profile parent fragment and the argument a
            // non-null Integer code; unboxing a null throws NullPointerException.
            case 10: {
                NavigationFragment fragment = (ProfileParentFragment) this.target;
                // Each known code navigates through the fragment's nav host with one action ID.
                // For example, 107 uses action_parentFragment_to_rulesFragment. Unknown codes such
                // as 101, 104 or 105 navigate nowhere.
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
            // Kind 11 expects the target to be a Verifier and the argument a ResultData carrying a
            // result code and an optional Intent.
            case 11: {
                Verifier verifier = (Verifier)this.target;
                NoResult unit = NoResult.INSTANCE;
                ResultData result = (ResultData)obj;
                Intent data = result.data;
                // Any result code other than RESULT_OK only looks for an "error" extra.
                if (result.resultCode == Activity.RESULT_OK) {
                    String code;
                    if (data != null) {
                        code = data.getStringExtra("code");
                    } else {
                        code = null;
                    }
                    LaunchScope scope = Scopes.scopeOf(verifier);
                    IoDispatcher io = IoDispatcher.INSTANCE;
                    // On RESULT_OK a VerifierLoadingTask is launched on the IO dispatcher every
                    // time, even when no code came back.
                    CoroutineLauncher.launch(scope, io, null, new VerifierLoadingTask(verifier, true, null), 2);
                    // Only a non-null "code" extra starts the second task, which receives the code
                    // together with the verifier.
                    if (code != null) {
                        CoroutineLauncher.launch(Scopes.scopeOf(verifier), io, null, new SuspendAction(verifier, code, null, 7), 2);
                    }
                } else if (data != null) {
                    String error = data.getStringExtra("error");
                    if (error != null) {
                        // The "error" extra is parsed as JSON into an ErrorClass, which is handed
                        // to a SuspendAction launched without the IO dispatcher.
                        ErrorClass errorClass = (ErrorClass) new JsonParser().fromJson(error, ErrorClass.class);
                        CoroutineLauncher.launch(Scopes.scopeOf(verifier), null, null, new SuspendAction(verifier, errorClass, null, 6), 3);
                    }
                }
                return unit;
            }
            default:
                // Only the local path can reach here, since document instances have already
                // returned above.
                throw new AssertionError(this.kind);
        } // switch
    } // invoke
}
