/*
 * Dependency-injection component that keeps a provider for each application service and builds the
 * document network stack. The constructor fills each provider field from Providers.switching with
 * this component and an index. Only the context helper comes from a DependencyFactory wrapped in
 * DoubleCheck. createDocumentRepository and provideDocumentServiceClient draw their inputs from
 * these providers and from the context in the component arguments. viewModelKeys and
 * viewModelProviders both walk ServiceFactory.VIEW_MODELS, so each view model's key and its
 * provider share one array index.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.melvomex.tiger.model.network.rest.dataSet.document.DocumentApiDataSet;
import com.melvomex.tiger.model.network.rest.utils.AppAuthenticator;
import com.melvomex.tiger.model.network.rest.utils.AppInterceptor;
import com.melvomex.tiger.model.network.rest.utils.gsonSerilizer.DateDeserializerApi;
import com.melvomex.tiger.model.network.rest.utils.gsonSerilizer.DateSerializerApi;
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager;
import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.user.UserRepository;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkComponent implements ComponentBase, ComponentMarker, ComponentEntryPoint, ComponentFactoryHolder {
    /**
     * Supplies the context that createDocumentRepository and provideDocumentServiceClient read.
     */
    public final ComponentArgs component;
    public final Provider dataStoreSourceProvider;
    public final Provider encryptionDataStoreProvider;
    public final Provider dataStoreValue1Provider;
    public final Provider dataStoreValue2Provider;
    public final Provider dataStoreValue3Provider;
    public final Provider dataStoreValue4Provider;
    public final Provider dataStoreValue5Provider;
    public final Provider dataStoreValue6Provider;
    public final Provider dataStoreProvider;
    public final Provider appAuthProvider;
    public final Provider userApiServiceProvider;
    public final Provider userApiDatasetProvider;
    public final Provider userRepositoryProvider;
    public final Provider documentApiServiceProvider;
    public final Provider documentApiProvider;
    public final Provider timeStampApiServiceProvider;
    public final Provider timeStampApiDataSourceProvider;
    public final Provider timeStampRepositoryProvider;
    public final Provider signRepositoryProvider;
    public final Provider imageRepositoryProvider;
    public final Provider eidServiceProvider;
    public final Provider repositoryManagerProvider;
    public final Provider contextHelperProvider;
    public final NetworkComponent self;

    public NetworkComponent(ComponentArgs component) {
        // self is assigned before any provider is created and always refers to this instance.
        this.self = this;
        this.component = component;

        // Indices 0 through 21 are each used once here, but not in field order:
        // dataStoreSourceProvider takes 5 and userRepositoryProvider takes 0. Keep each field
        // paired with its own number.
        this.dataStoreSourceProvider = Providers.switching(this, 5);
        this.encryptionDataStoreProvider = Providers.switching(this, 6);
        this.dataStoreValue1Provider = Providers.switching(this, 4);
        this.dataStoreValue2Provider = Providers.switching(this, 7);
        this.dataStoreValue3Provider = Providers.switching(this, 8);
        this.dataStoreValue4Provider = Providers.switching(this, 9);
        this.dataStoreValue5Provider = Providers.switching(this, 10);
        this.dataStoreValue6Provider = Providers.switching(this, 11);
        this.dataStoreProvider = Providers.switching(this, 3);
        this.appAuthProvider = Providers.switching(this, 12);
        this.userApiServiceProvider = Providers.switching(this, 2);
        this.userApiDatasetProvider = Providers.switching(this, 1);
        this.userRepositoryProvider = Providers.switching(this, 0);
        this.documentApiServiceProvider = Providers.switching(this, 14);
        this.documentApiProvider = Providers.switching(this, 13);
        this.timeStampApiServiceProvider = Providers.switching(this, 17);
        this.timeStampApiDataSourceProvider = Providers.switching(this, 16);
        this.timeStampRepositoryProvider = Providers.switching(this, 18);
        this.signRepositoryProvider = Providers.switching(this, 15);
        this.imageRepositoryProvider = Providers.switching(this, 19);
        this.eidServiceProvider = Providers.switching(this, 20);
        this.repositoryManagerProvider = Providers.switching(this, 21);
        // This provider alone is built with index 22 through DependencyFactory and
        // DoubleCheck.provider rather than Providers.switching.
        this.contextHelperProvider = DoubleCheck.provider(new DependencyFactory(this, 22));
    }

    /**
     * Builds a new repository on each call from the component context, the document API data set
     * and the user repository.
     */
    public final DocumentRepositoryImp createDocumentRepository() {
        Context context = this.component.context;
        DocumentApiDataSet documentApiDataSet = (DocumentApiDataSet) this.documentApiProvider.get();
        UserRepository userRepository = (UserRepository) this.userRepositoryProvider.get();
        // These calls throw NullPointerException if either provider yielded null, so the
        // repository is never built with a null dependency.
        documentApiDataSet.getClass();
        userRepository.getClass();
        return new DocumentRepositoryImp(context, documentApiDataSet, userRepository);
    }

    /**
     * Builds the Retrofit instance: an OkHttp client with auth and logging, the base URL, and a
     * Gson converter.
     */
    public final Retrofit provideDocumentServiceClient() {
        DataStoreManager dataStoreManager = (DataStoreManager) this.dataStoreProvider.get();
        // Fails with NullPointerException on a null data store before the interceptor is created.
        dataStoreManager.getClass();
        AppInterceptor appInterceptor = new AppInterceptor(dataStoreManager);
        Provider tokenApiProvider = this.appAuthProvider;
        Lazy lazyTokenApi;
        // A provider that is already Lazy is reused as is. Any other provider is null-checked and
        // wrapped in DoubleCheck, so the authenticator always receives a Lazy over the same
        // provider.
        if(tokenApiProvider instanceof Lazy) {
            lazyTokenApi = (Lazy) tokenApiProvider;
        }
        else {
            lazyTokenApi = new DoubleCheck(Objects.requireNonNull(tokenApiProvider));
        }
        // The data store is read from the provider a second time, this time for the authenticator.
        DataStoreManager authDataStoreManager = (DataStoreManager) this.dataStoreProvider.get();
        Application application = ColorSpec.getApplication(this.component.context);
        lazyTokenApi.getClass();
        authDataStoreManager.getClass();
        AppAuthenticator appAuthenticator = new AppAuthenticator(application, lazyTokenApi, authDataStoreManager);
        // No level is set here, so the logging interceptor keeps the library default.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so AppInterceptor
        // handles each request before the logging interceptor does.
        clientBuilder.addInterceptor(appInterceptor);
        // OkHttp consults the authenticator when a response asks for authentication.
        clientBuilder.authenticator(appAuthenticator);
        clientBuilder.addInterceptor(loggingInterceptor);
        // Each call builds a new client, interceptors and authenticator, and nothing here caches
        // them.
        OkHttpClient okHttpClient = clientBuilder.build();
        // Dates travel as "yyyy-MM-dd'T'HH:mm:ss.SSS" both ways.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateSerializerApi())
                .registerTypeAdapter(Date.class, new DateDeserializerApi())
                .create();
        // The base URL must end with "/" (Retrofit checks it).
        return new Retrofit.Builder()
                .baseUrl("https://docs.example/oracle/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /** The view models this component builds (ServiceFactory), by class name. */
    @Override
    public final Set<String> viewModelKeys() {
        // A HashSet returns the names in no fixed order.
        Set<String> keys = new HashSet<>();
        for (Class<?> viewModel : ServiceFactory.VIEW_MODELS) {
            keys.add(viewModel.getName());
        }
        return keys;
    }

    /** A provider for each view model, built with the given saved-state handle. */
    @Override
    public final Map<String, Provider<Object>> viewModelProviders(SavedStateHandle savedStateHandle) {
        // Each call wraps the given handle in a new StateModule, so providers from separate calls
        // never share a module.
        StateModule module = new StateModule(savedStateHandle);
        Map<String, Provider<Object>> providers = new HashMap<>();
        for (int i = 0; i < ServiceFactory.VIEW_MODELS.length; i++) {
            // The index i ties each ServiceFactory to the class at the same position in
            // VIEW_MODELS, which is also the map key.
            providers.put(ServiceFactory.VIEW_MODELS[i].getName(), new ServiceFactory(this, module, i));
        }
        return providers;
    }
}
