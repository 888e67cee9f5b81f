/*
 * Packs many small callbacks into one class. Each instance holds a case index and a payload, and
 * invoke casts the payload to the type that case expects. The case then navigates, starts a
 * view-model job, or returns a value. Navigation and launch cases return KotlinUnit.INSTANCE,
 * while the others return a list, a paging source or the payload itself. Any throwable, including
 * the AssertionError for an unknown index, leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity;
import com.melvomex.tiger.model.entity.document.DocumentDetailEntity;
import com.melvomex.tiger.view.fragment.CreateCsrFragment;
import com.melvomex.tiger.view.fragment.FaceAuthFragment;
import com.melvomex.tiger.view.fragment.InviteCodeFragment;
import com.melvomex.tiger.view.fragment.LegalCsrFragment;
import com.melvomex.tiger.view.fragment.ValidateOtpFragment;
import com.melvomex.tiger.view.fragment.document.showDocument.ShowPdfDocumentFragment;
import com.melvomex.tiger.view.fragment.parentFragment.HomeFragment;
import com.melvomex.tiger.view.fragment.parentFragment.documentFragments.ReceivedDocumentFragment;
import com.melvomex.tiger.viewModel.documents.ReceivedDocumentFragmentViewModel;

import java.util.Arrays;
import java.util.Collection;

import kotlinx.coroutines.flow.MutableStateFlow;

// Zero-argument callback whose behaviour is selected by a case index.
public final class DispatchingLambda implements ComposeAction {
    /**
     * Picks the switch branch in invoke. An index with no matching case ends in the default
     * AssertionError.
     */
    public final int caseIndex;
    /**
     * Its type must match what the chosen case casts it to. A mismatch raises ClassCastException,
     * which the catch block passes on as is.
     */
    public final Object payload;

    public DispatchingLambda(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
        // Shared return value for every case that only has side effects, so callers get a non-null
        // result from those cases.
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (caseIndex) {
            case 3: {
                CreateCsrFragment createCsrFragment = (CreateCsrFragment) payload;
                BackStackEntry currentBackStackEntry = FontFamilyFactory.findNavController(createCsrFragment).state.currentEntry();
                // Navigates only while the top back-stack entry is still this fragment's
                // destination. A second call after the screen has already moved on does nothing
                // instead of firing the action from the wrong place.
                if (currentBackStackEntry != null && currentBackStackEntry.destination.id == R.id.createCsrFragment) {
                    NavigationController navController = FontFamilyFactory.findNavController(createCsrFragment);
                    // Builds an argument bundle from an empty NavArgument array, so the action
                    // carries no arguments.
                    Bundle createArgs = BundleFactory.createArgs(Arrays.copyOf(new NavArgument[0], 0));
                    navController.getClass();
                    navController.navigate(R.id.action_createCsrFragment_to_parentFragment, createArgs, null);
                }
                return kotlinUnit;
            }
            case 4: {
                FileWithDocumentEntity fileWithDocumentEntity = ((DocumentScreenState) payload).file;
                // A missing file or missing detail data both fall through to the empty result
                // below.
                DocumentDetailEntity data = fileWithDocumentEntity != null ? fileWithDocumentEntity.getData() : null;
                // Concatenates signers, then waitings, then rejecters, keeping that order. For
                // example, 2 signers, 1 waiting and 0 rejecters give a 3-item list with the
                // signers first.
                return data != null ? ListUtils.plus(ListUtils.plus((Collection) data.getSigners(), (Iterable) data.getWaitings()), (Iterable) data.getRejecters()) : EmptyItems.INSTANCE;
            }
            case 7: {
                FaceAuthFragment faceAuthFragment = (FaceAuthFragment) payload;
                BackStackEntry currentBackStackEntry = FontFamilyFactory.findNavController(faceAuthFragment).state.currentEntry();
                if (currentBackStackEntry != null && currentBackStackEntry.destination.id == R.id.faceAuthFragment) {
                    NavigationController navController = FontFamilyFactory.findNavController(faceAuthFragment);
                    Bundle createArgs = BundleFactory.createArgs(Arrays.copyOf(new NavArgument[0], 0));
                    navController.getClass();
                    navController.navigate(R.id.action_faceAuthFragment_to_createCsrFragment, createArgs, null);
                }
                return kotlinUnit;
            }
            case 8:
                NavFinder.findNavController(((HomeFragment) payload).getNavHost()).navigate(R.id.action_parentFragment_to_legalCsrFragment, BundleFactory.createArgs(Arrays.copyOf(new NavArgument[0], 0)), null);
                return kotlinUnit;
            case 10: {
                BaseFragment inviteCodeFragment = (InviteCodeFragment) payload;
                LifecycleScope viewModel = inviteCodeFragment.getViewModel();
                // Starts the invite-code job in the view model's scope and navigates on the next
                // line without waiting for it. The job may still be running after the screen
                // changes.
                Launcher.launch(ScopeUtils.scopeOf(viewModel), null, null, new InviteCodeJob(viewModel, null, 10), 3);
                FontFamilyFactory.findNavController(inviteCodeFragment).navigate(R.id.action_inviteCodeFragment_to_requirementFragment, null, null);
                return kotlinUnit;
            }
            case 11:
                // Returns to the previous back-stack entry rather than navigating by action id.
                FontFamilyFactory.findNavController((LegalCsrFragment) payload).popBackStack();
                return kotlinUnit;
            case 17:
                NavFinder.findNavController(((ReceivedDocumentFragment) payload).getNavHost()).navigate(R.id.action_parentFragment_to_supportFragment, BundleFactory.createArgs(Arrays.copyOf(new NavArgument[0], 0)), null);
                return kotlinUnit;
            case 18:
                // Each call asks the repository for a new paging source and returns it as the
                // result.
                return ((ReceivedDocumentFragmentViewModel) payload).documentRepositoryImp.documentPagingSource(null);
            case 23:
                // Hands the stored payload back unchanged.
                return payload;
            case 24: {
                // Unlike the guarded cases, this navigates whatever the current destination is.
                NavigationController navController = FontFamilyFactory.findNavController((ShowPdfDocumentFragment) payload);
                Bundle createArgs = BundleFactory.createArgs(Arrays.copyOf(new NavArgument[0], 0));
                navController.getClass();
                navController.navigate(R.id.action_showPdfDocumentFragment_to_legalCsrFragment, createArgs, null);
                return kotlinUnit;
            }
            case 25: {
                NationalCardViewModel nationalCardViewModel = (NationalCardViewModel) payload;
                MutableStateFlow uploadState = nationalCardViewModel.uploadState;
                // Both URIs are read from the state flow's value at call time. The upload works
                // with this snapshot even if the state changes later.
                Uri firstUri = ((UploadState) uploadState.getValue()).firstUri;
                Uri secondUri = ((UploadState) uploadState.getValue()).secondUri;
                // Launches the upload in the view model's scope and returns at once, without
                // waiting for the upload to finish.
                Launcher.launch(ScopeUtils.scopeOf(nationalCardViewModel), null, null, new NationalCardUploadAction(firstUri, secondUri, nationalCardViewModel, null), 3);
                return kotlinUnit;
            }
            case 26: {
                ValidateOtpFragment validateOtpFragment = (ValidateOtpFragment) payload;
                BackStackEntry currentBackStackEntry = FontFamilyFactory.findNavController(validateOtpFragment).state.currentEntry();
                // Same guard as the other fragment cases: the signature screen opens only while
                // the OTP screen is still the current entry.
                if (currentBackStackEntry != null && currentBackStackEntry.destination.id == R.id.validateOtpFragment) {
                    NavigationController navController = FontFamilyFactory.findNavController(validateOtpFragment);
                    Bundle createArgs = BundleFactory.createArgs(Arrays.copyOf(new NavArgument[0], 0));
                    navController.getClass();
                    navController.navigate(R.id.action_validateOtpFragment_to_signatureFragment, createArgs, null);
                }
                return kotlinUnit;
            }
            default:
                // The AssertionError carries the unmatched index as its message.
                throw new AssertionError(caseIndex);
        }
        } catch (Throwable th) {
            // invoke declares no checked exceptions, yet a case may throw one (case 1, kept in
            // DispatchingLambdaLibrary, throws Exception). rethrow passes any throwable through
            // unchanged, and the throw keyword here only satisfies the compiler.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast means the original throwable is thrown as is, neither wrapped nor
        // converted.
        throw (T) thrown;
    }
}
