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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

/**
 * Dependency component in which each provider is a switching provider chosen by an integer index.
 */
public final class NetworkComponent implements ComponentBase, ComponentMarker, ComponentEntryPoint, ComponentFactoryHolder {
    public final ComponentArgs component;
    public final Provider2 provider5;
    public final Provider2 provider6;
    public final Provider2 provider4;
    public final Provider2 provider7;
    public final Provider2 provider8;
    public final Provider2 provider9;
    public final Provider2 provider10;
    public final Provider2 provider11;
    public final Provider2 dataStoreProvider;
    public final Provider2 appAuthProvider;
    public final Provider2 provider2;
    public final Provider2 provider1;
    public final Provider2 userRepositoryProvider;
    public final Provider2 provider14;
    public final Provider2 documentApiProvider;
    public final Provider2 provider17;
    public final Provider2 provider16;
    public final Provider2 provider18;
    public final Provider2 provider15;
    public final Provider2 provider19;
    public final Provider2 provider20;
    public final Provider2 provider21;
    public final Provider2 provider22;
    public final NetworkComponent self;

    public NetworkComponent(ComponentArgs component) {
        this.self = this;
        this.component = component;

        // The index, not the field name, selects what a provider builds. For example,
        // dataStoreProvider is index 3 and userRepositoryProvider is index 0.
        this.provider5 = Providers.switching(this, 5);
        this.provider6 = Providers.switching(this, 6);
        this.provider4 = Providers.switching(this, 4);
        this.provider7 = Providers.switching(this, 7);
        this.provider8 = Providers.switching(this, 8);
        this.provider9 = Providers.switching(this, 9);
        this.provider10 = Providers.switching(this, 10);
        this.provider11 = Providers.switching(this, 11);
        this.dataStoreProvider = Providers.switching(this, 3);
        this.appAuthProvider = Providers.switching(this, 12);
        this.provider2 = Providers.switching(this, 2);
        this.provider1 = Providers.switching(this, 1);
        this.userRepositoryProvider = Providers.switching(this, 0);
        this.provider14 = Providers.switching(this, 14);
        this.documentApiProvider = Providers.switching(this, 13);
        this.provider17 = Providers.switching(this, 17);
        this.provider16 = Providers.switching(this, 16);
        this.provider18 = Providers.switching(this, 18);
        this.provider15 = Providers.switching(this, 15);
        this.provider19 = Providers.switching(this, 19);
        this.provider20 = Providers.switching(this, 20);
        this.provider21 = Providers.switching(this, 21);
        // Only this provider is wrapped in DoubleCheck, which creates its value once and returns
        // that same value afterwards.
        this.provider22 = DoubleCheck.provider(new DependencyFactory(this, 22));
    }

    public final DocumentRepositoryImp createDocumentRepository() {
        // Builds a new repository on every call. The getClass calls fail fast on a null
        // dependency.
        Context context = this.component.context;
        DocumentApiDataSet documentApiDataSet = (DocumentApiDataSet) this.documentApiProvider.get();
        UserRepository userRepository = (UserRepository) this.userRepositoryProvider.get();
        documentApiDataSet.getClass();
        userRepository.getClass();
        return new DocumentRepositoryImp(context, documentApiDataSet, userRepository);
    }

    /**
     * Builds the Retrofit instance: an OkHttp client with auth and logging, the base URL, and the
     * converter and call-adapter lists.
     */
    public final Retrofit createRetrofit() {
        int v3 = 1;
        DataStoreManager dataStoreManager0 = (DataStoreManager) this.dataStoreProvider.get();
        dataStoreManager0.getClass();
        AppInterceptor appInterceptor0 = new AppInterceptor(dataStoreManager0);
        Provider2 appAuthProvider0 = this.appAuthProvider;
        Lazy lazy0;
        // An existing Lazy is reused. Otherwise the provider is wrapped, so the authenticator
        // resolves it on first use and then keeps that value.
        if(appAuthProvider0 instanceof Lazy) {
            lazy0 = (Lazy) appAuthProvider0;
        }
        else {
            lazy0 = new DoubleCheck(Objects.requireNonNull(appAuthProvider0));
        }
        DataStoreManager dataStoreManager1 = (DataStoreManager) this.dataStoreProvider.get();
        Application application0 = ColorSpec.getApplication(this.component.context);
        lazy0.getClass();
        dataStoreManager1.getClass();
        AppAuthenticator appAuthenticator0 = new AppAuthenticator(application0, lazy0, dataStoreManager1);
        LoggingInterceptor loggingInterceptor0 = new LoggingInterceptor(2);
        ClientBuilder okHttpClient$Builder0 = new ClientBuilder();
        // Application interceptors run in the order they are added. The logging interceptor
        // therefore sees the request after AppInterceptor has handled it.
        okHttpClient$Builder0.interceptors.add(appInterceptor0);
        okHttpClient$Builder0.authenticator = appAuthenticator0;
        okHttpClient$Builder0.interceptors.add(loggingInterceptor0);
        OkHttpClient okHttpClient0 = new OkHttpClient(okHttpClient$Builder0);
        new DateSerializerApi();
        new DateDeserializerApi();
        Platform platform0 = Platform.INSTANCE;
        HashMap hashMap0 = new HashMap();
        ArrayList arrayList0 = new ArrayList();
        ArrayList arrayList1 = new ArrayList();
        // Both source lists are empty here, so the capacity is 3 and arrayList2 stays empty after
        // the reverse and add steps.
        int v = arrayList0.size() + arrayList1.size() + 3;
        ArrayList arrayList2 = new ArrayList(v);
        arrayList2.addAll(arrayList0);
        Collections.reverse(arrayList2);
        ArrayList arrayList3 = new ArrayList(arrayList1);
        Collections.reverse(arrayList3);
        arrayList2.addAll(arrayList3);
        ServiceRegistry serviceRegistry0 = new ServiceRegistry(platform0, hashMap0, arrayList2);
        ServiceHandlerFactory serviceHandlerFactory0 = new ServiceHandlerFactory(serviceRegistry0);
        DefaultCallPlatform retrofit2$DefaultCallPlatform0 = DefaultCallPlatform.INSTANCE;
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        arrayList4.add(serviceHandlerFactory0);
        HttpUrlBuilder httpUrl$Builder0 = new HttpUrlBuilder();
        // The trailing slash yields the path segments "oracle" and "", which the check below
        // relies on.
        httpUrl$Builder0.parse(null, "https://docs.example/oracle/");
        HttpUrl httpUrl0 = httpUrl$Builder0.build();
        ArrayList arrayList6 = httpUrl0.pathSegments;
        int v5 = arrayList6.size();
        // The base URL must end with an empty path segment, i.e. with "/".
        if("".equals(arrayList6.get(v5 - 1))) {
            Executor executor0 = retrofit2$DefaultCallPlatform0.defaultCallbackExecutor();
            // The flag v3 is 1 on Android and 0 otherwise. It controls whether
            // OptionalAdapterFactory and DefaultAdapter are added.
            if(!retrofit2$DefaultCallPlatform0.isAndroid) {
                v3 = 0;
            }
            ArrayList arrayList7 = new ArrayList(arrayList5);
            ExecutorCallAdapterFactory executorCallAdapterFactory0 = new ExecutorCallAdapterFactory(executor0);
            // The executor call adapter always comes last in the call-adapter list.
            List list0 = v3 != 0 ? Arrays.asList(new CallAdapterFactory[]{OptionalAdapterFactory.INSTANCE, executorCallAdapterFactory0}) : Collections.singletonList(executorCallAdapterFactory0);
            arrayList7.addAll(list0);
            // The capacity is the built-ins plus one custom factory plus v3: 3 on Android, 2
            // otherwise.
            int v8 = arrayList4.size() + 1 + v3;
            ArrayList arrayList8 = new ArrayList(v8);
            BuiltInConverters builtInConverters0 = new BuiltInConverters();
            builtInConverters0.lenient = true;
            // Converter order is: built-in converters first, then serviceHandlerFactory, then
            // DefaultAdapter when on Android.
            arrayList8.add(builtInConverters0);
            arrayList8.addAll(arrayList4);
            List list1 = v3 != 0 ? Collections.singletonList(DefaultAdapter.INSTANCE) : Collections.EMPTY_LIST;
            arrayList8.addAll(list1);
            // Both lists are made unmodifiable, so the factory order is fixed once the Retrofit is
            // built.
            List list2 = Collections.unmodifiableList(arrayList8);
            List list3 = Collections.unmodifiableList(arrayList7);
            Retrofit retrofit0 = new Retrofit();
            // A concurrent map, so service methods can be looked up from several threads.
            retrofit0.serviceMethodCache = new ConcurrentHashMap();
            retrofit0.callFactory = okHttpClient0;
            retrofit0.baseUrl = httpUrl0;
            retrofit0.converterFactories = list2;
            retrofit0.callAdapterFactories = list3;
            retrofit0.callbackExecutor = executor0;
            return retrofit0;
        }
        // Reached only when the base URL does not end in a slash.
        ErrorUtils.failWith(httpUrl0, "baseUrl must end in /: ");
        return null;
    }
}
