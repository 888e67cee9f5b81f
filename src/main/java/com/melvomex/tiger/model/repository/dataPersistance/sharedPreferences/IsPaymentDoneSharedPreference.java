/*
 * Tracks one payment-done flag synchronously: read it, set it, or clear it.
 */
package com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences;

public interface IsPaymentDoneSharedPreference {
   boolean isPaymentDone();

   void setPaymentDone();

   void clearPaymentData();
}
