package com.melvomex.tiger.model.repository.dataPersistance.dataStore;

import android.content.Context;

import java.util.List;

import unnamed.Callback;
import unnamed.CollectionUtils;
import unnamed.CorruptionHandler;
import unnamed.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.DataStore;
import unnamed.DataStoreDelegate;
import unnamed.DataStoreWrapper;
import unnamed.DefaultHandler;
import unnamed.FileStorage;
import unnamed.ImageCompat;
import unnamed.JobFactory;
import unnamed.KProperty;
import unnamed.Lazy;
import unnamed.Migration;
import unnamed.ProducerFactory;
import unnamed.PropertyReference;
import unnamed.ScopeBase;
import unnamed.Serializers;
import unnamed.SingleProcessStore;

/**
 * Holds the app's single preferences DataStore, created on first use and reused for every later
 * call.
 */
public final class DataStoreUtilsKt {
   private static final String preferencesName = "tiger_dataStore";
   static final KProperty[] delegatedProperties = new KProperty[]{new PropertyReference(DataStoreUtilsKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
   private static final Lazy dataStoreDelegate;

   static {
      // The store's background scope is built once, when this class loads, and is shared by every
      // caller.
      dataStoreDelegate = new DataStoreDelegate(DefaultHandler.instance, CoroutineUtils.createScope(ImageCompat.plus(CoroutineScope.io, JobFactory.supervisorJob())));
   }

   public static final DataStore getDataStore(Context $this$dataStore) {
      // Calling getClass() on a null receiver throws NullPointerException here, before any lock is
      // taken.
      $this$dataStore.getClass();
      DataStoreDelegate delegate = (DataStoreDelegate)dataStoreDelegate;
      DataStoreWrapper instance = delegate.instance;
      // Fast path reads without locking; the lock is only taken while no instance exists yet.
      if (instance == null) {
         DataStoreWrapper created;
         // The store is created only once, under the delegate's lock.
         synchronized (delegate.lock) {
            // Re-checked under the lock so two callers racing past the first check cannot both
            // build a store.
            if (delegate.instance == null) {
               // Built from the application context, so the shared store does not depend on
               // whichever context called first.
               Context applicationContext = $this$dataStore.getApplicationContext();
               Callback produceMigrations = delegate.produceMigrations;
               applicationContext.getClass();
               List migrations = (List)produceMigrations.invoke(applicationContext);
               ScopeBase scope = delegate.scope;
               ProducerFactory fileProducer = new ProducerFactory(applicationContext, 29, delegate);
               migrations.getClass();
               FileStorage storage = new FileStorage(Serializers.preferences, new ProducerFactory(28, fileProducer));
               CorruptionHandler corruptionHandler = new CorruptionHandler();
               List migrationTasks = CollectionUtils.listOf(new Migration(migrations, null, 18));
               SingleProcessStore store = new SingleProcessStore(storage, migrationTasks, corruptionHandler, scope);
               delegate.instance = new DataStoreWrapper(new DataStoreWrapper(store));
            }
            created = delegate.instance;
            created.getClass();
         }
         return created;
      }
      return instance;
   }
}
