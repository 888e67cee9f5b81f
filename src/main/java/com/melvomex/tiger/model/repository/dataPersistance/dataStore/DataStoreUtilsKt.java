/*
 * Exposes one Preferences DataStore through a Kotlin property delegate built once in the static
 * initializer. getDataStore passes the caller's Context and the recorded property reference to
 * that delegate, so callers share the same store.
 */
package com.melvomex.tiger.model.repository.dataPersistance.dataStore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DataStoreUtilsKt {
   private static final String preferencesName = "tiger_dataStore";
   /**
    * Holds the property metadata that the delegate's getValue requires, and entry 0 is the only
    * one.
    */
   static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DataStoreUtilsKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
   private static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

   static {
      // The producer supplies no migrations, and the store's scope runs on the IO dispatcher under
      // a SupervisorJob, so one failed child coroutine does not cancel the others.
      dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(preferencesName, null, context -> CollectionsKt.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
   }

   public static final DataStore<Preferences> getDataStore(Context context) {
      // The delegate creates the store once, from the application context, under its own lock.
      return dataStoreDelegate.getValue(context, delegatedProperties[0]);
   }
}
