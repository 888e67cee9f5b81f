/*
 * Builds the network, storage and repository objects that NetworkComponent exposes, with each
 * instance of this Provider bound to one id. get switches on that id and constructs a single kind
 * of object, pulling each dependency from the component's other providers or from the context at
 * component.component.context. Asking for one object therefore walks a chain, such as user
 * repository, then user API dataset, then user API service. Whether repeated provider calls share
 * instances is decided by how the component wraps these providers. An id with no case throws
 * AssertionError carrying the id.
 */
package unnamed;

import android.content.Context;

import com.melvomex.tiger.model.crypto.EncryptionDataStore;
import com.melvomex.tiger.model.crypto.SecureElementEncryptionImp;
import com.melvomex.tiger.model.network.rest.TimeStampApiService;
import com.melvomex.tiger.model.network.rest.dataSet.document.DocumentApiDataSetRetrofitImp;
import com.melvomex.tiger.model.network.rest.dataSet.timeStamp.TimeStampApiDataSource;
import com.melvomex.tiger.model.network.rest.dataSet.timeStamp.TimeStampRetrofitApiDataSource;
import com.melvomex.tiger.model.network.rest.dataSet.user.UserApiDataset;
import com.melvomex.tiger.model.network.rest.dataSet.user.UserApiDatasetRetrofitImp;
import com.melvomex.tiger.model.network.rest.documentService.DocumentApiService;
import com.melvomex.tiger.model.network.rest.personService.UserApiService;
import com.melvomex.tiger.model.network.rest.token.TokenApiService;
import com.melvomex.tiger.model.network.rest.utils.AppInterceptor;
import com.melvomex.tiger.model.repository.RepositoryManagerImp;
import com.melvomex.tiger.model.repository.dataPersistance.dataStore.DataStoreManagerImp;
import com.melvomex.tiger.model.repository.dataPersistance.dataStore.DataStoreUtilsKt;
import com.melvomex.tiger.model.repository.dataPersistance.dataStore.DataStoreValue;
import com.melvomex.tiger.model.repository.dataPersistance.dataStore.SecureDataStoreBooleanImp;
import com.melvomex.tiger.model.repository.dataPersistance.dataStore.SecureDataStoreDoubleImp;
import com.melvomex.tiger.model.repository.dataPersistance.dataStore.SecureDataStoreFloatImp;
import com.melvomex.tiger.model.repository.dataPersistance.dataStore.SecureDataStoreIntImp;
import com.melvomex.tiger.model.repository.dataPersistance.dataStore.SecureDataStoreLongImp;
import com.melvomex.tiger.model.repository.dataPersistance.dataStore.SecureDataStoreStringImp;
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager;
import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.image.ImageRepository;
import com.melvomex.tiger.model.repository.image.ImageRepositoryImp;
import com.melvomex.tiger.model.repository.sign.SignRepositoryImp;
import com.melvomex.tiger.model.repository.timeStamp.TimeStampRepository;
import com.melvomex.tiger.model.repository.timeStamp.TimeStampRepositoryImp;
import com.melvomex.tiger.model.repository.user.UserRepository;
import com.melvomex.tiger.model.repository.user.UserRepositoryImp;
import com.melvomex.tiger.model.zoomId.EidService;

import java.util.Objects;

import androidx.datastore.core.DataStore;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.MutexKt;

public final class DependencyFactory implements javax.inject.Provider {
    public final NetworkComponent component;
    /**
     * Selects the case in get; valid values are 0 through 22.
     */
    public final int id;

    public DependencyFactory(NetworkComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Nothing is cached in this class, so every call builds a new object; for example, two get
        // calls with id 6 yield two separate SecureElementEncryptionImp instances.
        switch (id) {
            case 0: {
                // NetworkComponent.userRepositoryProvider
                Context context = component.component.context;
                // The dataset comes from case 1 and the manager from case 3, both resolved through
                // the component rather than built inline.
                UserApiDataset dataset = (UserApiDataset) component.userApiDatasetProvider.get();
                DataStoreManager manager = (DataStoreManager) component.dataStoreProvider.get();
                DataStoreManager interceptorManager = (DataStoreManager) component.dataStoreProvider.get();
                new AppInterceptor(interceptorManager);
                return new UserRepositoryImp(context, dataset, manager);
            }

            case 1: {
                // NetworkComponent.userApiDatasetProvider
                Context context = component.component.context;
                UserApiService service = (UserApiService) component.userApiServiceProvider.get();
                DataStoreManager manager = (DataStoreManager) component.dataStoreProvider.get();
                return new UserApiDatasetRetrofitImp(context, service, manager);
            }

            case 2: {
                // NetworkComponent.userApiServiceProvider
                return (UserApiService) component.provideDocumentServiceClient().create(UserApiService.class);
            }

            case 3: {
                // NetworkComponent.dataStoreProvider
                Context context = component.component.context;
                DataStoreValue value1 = (DataStoreValue) component.dataStoreValue1Provider.get();
                DataStoreValue value2 = (DataStoreValue) component.dataStoreValue2Provider.get();
                DataStoreValue value3 = (DataStoreValue) component.dataStoreValue3Provider.get();
                DataStoreValue value4 = (DataStoreValue) component.dataStoreValue4Provider.get();
                DataStoreValue value5 = (DataStoreValue) component.dataStoreValue5Provider.get();
                DataStoreValue value6 = (DataStoreValue) component.dataStoreValue6Provider.get();
                // Argument order matters: values 1 to 6 come from cases 4, 7, 8, 9, 10 and 11,
                // which build the int, float, double, long, string and boolean stores in that
                // order.
                return new DataStoreManagerImp(context, value1, value2, value3, value4, value5, value6);
            }

            case 4: {
                // NetworkComponent.dataStoreValue1Provider
                DataStore store = (DataStore) component.dataStoreSourceProvider.get();
                EncryptionDataStore encryption = (EncryptionDataStore) component.encryptionDataStoreProvider.get();
                // Each typed store takes the shared preference source and encryption provider but
                // gets its own new Mutex.
                return new SecureDataStoreIntImp(store, encryption, MutexKt.Mutex(false), true);
            }

            case 5: {
                // NetworkComponent.dataStoreSourceProvider
                DataStore dataStore = DataStoreUtilsKt.getDataStore(component.component.context);
                // If getDataStore returns null, this throws NullPointerException, and so does
                // every typed store in cases 4 and 7 to 11 that asks for the source.
                Objects.requireNonNull(dataStore);
                return dataStore;
            }

            // Encryption helper handed to all six typed stores through
            // encryptionDataStoreProvider; it needs no context or other dependency.
            case 6: {
                // NetworkComponent.encryptionDataStoreProvider
                return new SecureElementEncryptionImp();
            }

            case 7: {
                // NetworkComponent.dataStoreValue2Provider
                DataStore store = (DataStore) component.dataStoreSourceProvider.get();
                EncryptionDataStore encryption = (EncryptionDataStore) component.encryptionDataStoreProvider.get();
                // Cases 7 to 10 differ from case 4 only in the store class they build: float,
                // double, long and string.
                return new SecureDataStoreFloatImp(store, encryption, MutexKt.Mutex(false), true);
            }

            case 8: {
                // NetworkComponent.dataStoreValue3Provider
                DataStore store = (DataStore) component.dataStoreSourceProvider.get();
                EncryptionDataStore encryption = (EncryptionDataStore) component.encryptionDataStoreProvider.get();
                return new SecureDataStoreDoubleImp(store, encryption, MutexKt.Mutex(false), true);
            }

            case 9: {
                // NetworkComponent.dataStoreValue4Provider
                DataStore store = (DataStore) component.dataStoreSourceProvider.get();
                EncryptionDataStore encryption = (EncryptionDataStore) component.encryptionDataStoreProvider.get();
                return new SecureDataStoreLongImp(store, encryption, MutexKt.Mutex(false), true);
            }

            case 10: {
                // NetworkComponent.dataStoreValue5Provider
                DataStore store = (DataStore) component.dataStoreSourceProvider.get();
                EncryptionDataStore encryption = (EncryptionDataStore) component.encryptionDataStoreProvider.get();
                return new SecureDataStoreStringImp(store, encryption, MutexKt.Mutex(false), true);
            }

            case 11: {
                // NetworkComponent.dataStoreValue6Provider
                DataStore store = (DataStore) component.dataStoreSourceProvider.get();
                EncryptionDataStore encryption = (EncryptionDataStore) component.encryptionDataStoreProvider.get();
                // The boolean store differs from the other five: the flag is false, so it never
                // takes its mutex. Don't copy this case onto the others, or the reverse.
                return new SecureDataStoreBooleanImp(store, encryption, MutexKt.Mutex(false), false);
            }

            case 12: {
                return (TokenApiService) component.provideDocumentServiceClient().create(TokenApiService.class);
            }

            case 13: {
                // Document API dataset: follows the shape of case 1 but takes its service from
                // documentApiServiceProvider, which is case 14.
                Context context = component.component.context;
                DocumentApiService service = (DocumentApiService) component.documentApiServiceProvider.get();
                DataStoreManager manager = (DataStoreManager) component.dataStoreProvider.get();
                return new DocumentApiDataSetRetrofitImp(context, service, manager);
            }

            case 14: {
                // NetworkComponent.documentApiServiceProvider
                return (DocumentApiService) component.provideDocumentServiceClient().create(DocumentApiService.class);
            }

            case 15: {
                Context context = component.component.context;
                TimeStampApiDataSource source = (TimeStampApiDataSource) component.timeStampApiDataSourceProvider.get();
                // The sign repository gets the time stamp data source (case 16) directly and also
                // inside the time stamp repository (case 18), which asks for that source itself.
                TimeStampRepository repository = (TimeStampRepository) component.timeStampRepositoryProvider.get();
                DataStoreManager manager = (DataStoreManager) component.dataStoreProvider.get();
                // Passed to the repository as its dispatcher; it is the shared kotlinx.coroutines
                // IO pool.
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                return new SignRepositoryImp(context, source, repository, manager, ioDispatcher);
            }

            case 16: {
                // NetworkComponent.timeStampApiDataSourceProvider
                Context context = component.component.context;
                TimeStampApiService service = (TimeStampApiService) component.timeStampApiServiceProvider.get();
                DataStoreManager manager = (DataStoreManager) component.dataStoreProvider.get();
                return new TimeStampRetrofitApiDataSource(context, service, manager);
            }

            case 17: {
                // NetworkComponent.timeStampApiServiceProvider
                return (TimeStampApiService) component.provideDocumentServiceClient().create(TimeStampApiService.class);
            }

            case 18: {
                // NetworkComponent.timeStampRepositoryProvider
                Context context = component.component.context;
                TimeStampApiDataSource source = (TimeStampApiDataSource) component.timeStampApiDataSourceProvider.get();
                DataStoreManager manager = (DataStoreManager) component.dataStoreProvider.get();
                return new TimeStampRepositoryImp(context, source, manager);
            }

            case 19: {
                // NetworkComponent.imageRepositoryProvider
                return new ImageRepositoryImp(component.component.context);
            }

            case 20: {
                // Built from the context alone, like case 19.
                return new EidService(component.component.context);
            }

            case 21: {
                ImageRepository imageRepository = (ImageRepository) component.imageRepositoryProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                // Unlike the image and user repositories, the document repository comes from
                // createDocumentRepository on the component rather than from a provider field.
                DocumentRepositoryImp documentRepository = component.createDocumentRepository();
                return new RepositoryManagerImp(imageRepository, userRepository, documentRepository);
            }

            case 22: {
                // Wraps the application context and takes no other dependency.
                return new ContextHelper(component.component.context);
            }

            // Any id outside 0 to 22 ends here; for example, id 23 throws AssertionError(23).
            default: throw new AssertionError(id);
        }
    }
}
