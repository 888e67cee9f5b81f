/*
 * Provider that builds one view model per call, choosing which by the index fixed at construction.
 * Each get() runs the matching case and pulls dependencies from the NetworkComponent: its context,
 * its provider fields and createDocumentRepository. Every case returns a new instance. Index i
 * builds the class at VIEW_MODELS[i], so the switch and the array must stay in the same order.
 * Only index 32 reads the StateModule, and an index outside 0 to 32 throws an AssertionError
 * carrying that index.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.melvomex.tiger.model.repository.RepositoryManager;
import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.image.ImageRepository;
import com.melvomex.tiger.model.repository.sign.SignRepository;
import com.melvomex.tiger.model.repository.user.UserRepository;
import com.melvomex.tiger.model.zoomId.EidService;
import com.melvomex.tiger.ui.csr.CsrViewModel;
import com.melvomex.tiger.ui.face.FaceAuthViewModel;
import com.melvomex.tiger.ui.register.RegisterViewModel;
import com.melvomex.tiger.ui.signature.SignatureViewModel;
import com.melvomex.tiger.ui.splash.SplashViewModel;
import com.melvomex.tiger.ui.validateotp.ValidateOtpViewModel;
import com.melvomex.tiger.viewModel.CreateCsrFragmentViewModel;
import com.melvomex.tiger.viewModel.FaceAuthFragmentViewModel;
import com.melvomex.tiger.viewModel.HomeFragmentViewModel;
import com.melvomex.tiger.viewModel.InviteCodeViewModel;
import com.melvomex.tiger.viewModel.LoginFragmentViewModel;
import com.melvomex.tiger.viewModel.ParentViewModel;
import com.melvomex.tiger.viewModel.ProfileFragmentViewModel;
import com.melvomex.tiger.viewModel.RegisterFragmentViewModel;
import com.melvomex.tiger.viewModel.RequirementViewModel;
import com.melvomex.tiger.viewModel.SendNationalCardFragmentViewModel;
import com.melvomex.tiger.viewModel.SharedViewModel;
import com.melvomex.tiger.viewModel.SignatureFragmentViewModel;
import com.melvomex.tiger.viewModel.ValidateOtpFragmentViewModel;
import com.melvomex.tiger.viewModel.documents.ReceivedDocumentFragmentViewModel;
import com.melvomex.tiger.viewModel.documents.showDocument.ShowPdfDocumentFragmentViewModel;
import com.melvomex.tiger.viewModel.profile.CertificateDetailFragmentViewModel;
import com.melvomex.tiger.viewModel.profile.ProfileParentFragmentViewModel;

import androidx.lifecycle.SavedStateHandle;

/**
 * Implements javax.inject.Provider, so injection code can call get() each time a view model
 * instance is needed.
 */
public final class ServiceFactory implements javax.inject.Provider {
    /** The view model each index builds, in case order: the component's view model map keys. */
    public static final Class<?>[] VIEW_MODELS = {
        ApplicationViewModel.class, CertificateDetailFragmentViewModel.class, CreateCsrFragmentViewModel.class,
        ThirdAppUserViewModel.class, CsrViewModel.class, SignDocumentViewModel.class, RegularDocumentViewModel.class,
        FaceAuthFragmentViewModel.class, FaceAuthViewModel.class, HomeFragmentViewModel.class, ThirdUserViewModel.class,
        InviteCodeViewModel.class, FourthUserViewModel.class, FifthUserViewModel.class, LoginFragmentViewModel.class,
        ParentViewModel.class, ProfileFragmentViewModel.class, ProfileParentFragmentViewModel.class, SixthUserViewModel.class,
        ReceivedDocumentFragmentViewModel.class, RegisterFragmentViewModel.class, RegisterViewModel.class,
        RequirementViewModel.class, SendNationalCardFragmentViewModel.class, EighthUserViewModel.class,
        SharedViewModel.class, ShowPdfDocumentFragmentViewModel.class, SignatureFragmentViewModel.class,
        SignatureViewModel.class, SplashViewModel.class, NationalCardViewModel.class, ValidateOtpFragmentViewModel.class,
        ValidateOtpViewModel.class,
    };

    /**
     * Source of every dependency get() uses except the saved state handle.
     */
    public final NetworkComponent component;
    /**
     * Selects the switch case in get(); it is final, so one factory always yields the same view
     * model class.
     */
    public final int index;
    /**
     * Read only by case 32, for its SavedStateHandle; every other case ignores it.
     */
    public final StateModule module;

    /**
     * The index is not checked here; a bad index only surfaces when get() runs.
     */
    public ServiceFactory(NetworkComponent component, StateModule module, int index) {
        this.component = component;
        this.module = module;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every case constructs a fresh object, so repeated get() calls never hand back an earlier
        // view model.
        NetworkComponent networkComponent = this.component;
        switch (this.index) {
            case 0:
                // Checks.toApplication yields the Application these constructors take from the
                // component's Context; cases 0 and 14 pass nothing else.
                return new ApplicationViewModel(Checks.toApplication(networkComponent.component.context));
            case 1:
                // Cases 1, 2, 3, 7, 11, 15, 16, 17, 20, 22, 23, 27, 29 and 31 share this shape: an
                // Application plus the user repository.
                Application application = Checks.toApplication(networkComponent.component.context);
                // Whether each get() on this provider returns the same repository depends on the
                // provider, not on this factory.
                UserRepository userRepository = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new CertificateDetailFragmentViewModel(application, userRepository);
            case 2:
                Application application2 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository2 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new CreateCsrFragmentViewModel(application2, userRepository2);
            case 3:
                Application application3 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository3 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new ThirdAppUserViewModel(application3, userRepository3);
            case 4:
                // Cases 4, 8, 10, 12, 13, 18, 21, 24 and 28 take only the user repository, with no
                // Application.
                UserRepository userRepository4 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new CsrViewModel(userRepository4);
            case 5:
                // The document repository comes from a component method rather than a provider
                // field, and it is called afresh in each case that needs it: 5, 6, 9, 19 and 26.
                DocumentRepositoryImp createDocumentRepository = networkComponent.createDocumentRepository();
                UserRepository userRepository5 = (UserRepository) networkComponent.userRepositoryProvider.get();
                // signRepositoryProvider is read only by cases 5 and 26.
                SignRepository signRepository = (SignRepository) networkComponent.signRepositoryProvider.get();
                // imageRepositoryProvider is read only here, by case 5.
                ImageRepository imageRepository = (ImageRepository) networkComponent.imageRepositoryProvider.get();
                // The EidService from this provider is also used by the
                // ShowPdfDocumentFragmentViewModel case (26).
                EidService eidService = (EidService) networkComponent.eidServiceProvider.get();
                // Case 5 is one of two five-argument cases; unlike case 26, it takes the image
                // repository and no Application.
                return new SignDocumentViewModel(createDocumentRepository, userRepository5, signRepository, imageRepository, eidService);
            case 6:
                DocumentRepositoryImp createDocumentRepository2 = networkComponent.createDocumentRepository();
                UserRepository userRepository6 = (UserRepository) networkComponent.userRepositoryProvider.get();
                // Takes the same document and user repositories as case 5, without the sign, image
                // or EidService dependencies.
                return new RegularDocumentViewModel(createDocumentRepository2, userRepository6);
            case 7:
                Application application4 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository7 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new FaceAuthFragmentViewModel(application4, userRepository7);
            case 8:
                UserRepository userRepository8 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new FaceAuthViewModel(userRepository8);
            case 9:
                Application application5 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository9 = (UserRepository) networkComponent.userRepositoryProvider.get();
                DocumentRepositoryImp createDocumentRepository3 = networkComponent.createDocumentRepository();
                // Argument order is application, user repository, document repository, the same
                // order case 19 uses.
                return new HomeFragmentViewModel(application5, userRepository9, createDocumentRepository3);
            case 10:
                UserRepository userRepository10 = (UserRepository) networkComponent.userRepositoryProvider.get();
                // Cases 10, 12, 13, 18 and 24 build the numbered user view models, all from the
                // user repository alone.
                return new ThirdUserViewModel(userRepository10);
            case 11:
                Application application6 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository11 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new InviteCodeViewModel(application6, userRepository11);
            case 12:
                UserRepository userRepository12 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new FourthUserViewModel(userRepository12);
            case 13:
                UserRepository userRepository13 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new FifthUserViewModel(userRepository13);
            case 14:
                // Case 14 fetches an EidService only to null-check it; the login view model itself
                // receives just the Application.
                Application application7 = Checks.toApplication(networkComponent.component.context);
                ((EidService) networkComponent.eidServiceProvider.get()).getClass();
                return new LoginFragmentViewModel(application7);
            case 15:
                Application application8 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository14 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new ParentViewModel(application8, userRepository14);
            case 16:
                Application application9 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository15 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new ProfileFragmentViewModel(application9, userRepository15);
            case 17:
                // Cases 16 and 17 take identical arguments; only the constructed class differs.
                Application application10 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository16 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new ProfileParentFragmentViewModel(application10, userRepository16);
            case 18:
                UserRepository userRepository17 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new SixthUserViewModel(userRepository17);
            case 19:
                Application application11 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository18 = (UserRepository) networkComponent.userRepositoryProvider.get();
                DocumentRepositoryImp createDocumentRepository4 = networkComponent.createDocumentRepository();
                return new ReceivedDocumentFragmentViewModel(application11, userRepository18, createDocumentRepository4);
            case 20:
                Application application12 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository19 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new RegisterFragmentViewModel(application12, userRepository19);
            case 21:
                // Case 21 and case 20 are separate entries: 21 gets only the user repository,
                // while 20 also gets the Application.
                UserRepository userRepository20 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new RegisterViewModel(userRepository20);
            case 22:
                Application application13 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository21 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new RequirementViewModel(application13, userRepository21);
            case 23:
                Application application14 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository22 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new SendNationalCardFragmentViewModel(application14, userRepository22);
            case 24:
                UserRepository userRepository23 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new EighthUserViewModel(userRepository23);
            case 25:
                Application application15 = Checks.toApplication(networkComponent.component.context);
                // Case 25 is the only reader of repositoryManagerProvider.
                RepositoryManager repositoryManager = (RepositoryManager) networkComponent.repositoryManagerProvider.get();
                UserRepository userRepository24 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new SharedViewModel(application15, repositoryManager, userRepository24);
            case 26:
                Application application16 = Checks.toApplication(networkComponent.component.context);
                DocumentRepositoryImp createDocumentRepository5 = networkComponent.createDocumentRepository();
                UserRepository userRepository25 = (UserRepository) networkComponent.userRepositoryProvider.get();
                SignRepository signRepository2 = (SignRepository) networkComponent.signRepositoryProvider.get();
                // eidServiceProvider is read only by cases 5, 14 and 26.
                EidService eidService2 = (EidService) networkComponent.eidServiceProvider.get();
                // Pairs the sign repository with EidService, as case 5 does, but adds the
                // Application and drops the image repository.
                return new ShowPdfDocumentFragmentViewModel(application16, createDocumentRepository5, userRepository25, signRepository2, eidService2);
            case 27:
                Application application17 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository26 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new SignatureFragmentViewModel(application17, userRepository26);
            // As with 20 and 21, the non-fragment signature view model takes the user repository
            // without the Application.
            case 28:
                UserRepository userRepository27 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new SignatureViewModel(userRepository27);
            case 29:
                Application application18 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository28 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new SplashViewModel(application18, userRepository28);
            case 30:
                UserRepository userRepository29 = (UserRepository) networkComponent.userRepositoryProvider.get();
                // Case 30 alone reads contextHelperProvider, and it passes the component Context
                // unconverted instead of an Application.
                ContextHelper contextHelper = (ContextHelper) networkComponent.contextHelperProvider.get();
                Context context = networkComponent.component.context;
                return new NationalCardViewModel(userRepository29, contextHelper, context);
            case 31:
                Application application19 = Checks.toApplication(networkComponent.component.context);
                UserRepository userRepository30 = (UserRepository) networkComponent.userRepositoryProvider.get();
                return new ValidateOtpFragmentViewModel(application19, userRepository30);
            case 32:
                // Unlike case 31, which takes an Application, this case pairs the user repository
                // with saved state.
                UserRepository userRepository31 = (UserRepository) networkComponent.userRepositoryProvider.get();
                // Example: a factory built with index 32 returns a ValidateOtpViewModel holding
                // this module's stateHandle; the handle is read on each get() call, not at
                // construction.
                SavedStateHandle stateHandle = this.module.stateHandle;
                return new ValidateOtpViewModel(userRepository31, stateHandle);
            default:
                // Reached for any index outside 0 to 32; for example, index 33 throws
                // AssertionError(33). A new view model needs a case here and a matching
                // VIEW_MODELS entry.
                throw new AssertionError(this.index);
        }
    }
}
