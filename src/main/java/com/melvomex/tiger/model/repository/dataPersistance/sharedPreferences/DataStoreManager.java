/*
 * Declares the persisted session and settings contract as Kotlin suspend functions: each method
 * takes a Continuation and either returns its result or suspends. It adds profile fields, a
 * signature image, a reference id, remote config and two boolean flags to the token and tutorial
 * methods it inherits. The String constants are keys and the int constants are state codes.
 */
package com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences;

import com.melvomex.tiger.model.entity.UserAllDataModel;
import com.melvomex.tiger.model.network.rest.common.RemoteConfigResponse;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface DataStoreManager extends TokenPreferences, TutorialPreference {
   /**
    * Companion refers to the single instance of the nested class, which mirrors these constants
    * for Kotlin callers.
    */
   DataStoreManager.Companion Companion = DataStoreManager.Companion.$$INSTANCE;
   /**
    * Each key string must stay identical to its copy in Companion, because code reading the
    * interface field and code reading the Companion field would otherwise use different keys.
    */
   String ACCESS_TOKEN = "access_token";
   String LOGIN_BY_HODA = "login_by_hoda";
   String REFRESH_TOKEN = "refresh_token";
   String REF_ID = "ref_id";
   String REMOTE_CONFIG = "remote_config";
   String USER_FULL_NAME = "user_full_name";
   String USER_ID = "user_id";
   String USER_NATIONAL_ID = "user_national_id";
   String USER_PHONE_NUMBER = "user_phone_number";
   String USER_SIGN_PHOTO = "user_sign_photo";
   String USER_STATE = "user_state";
   String is_Irisa = "is_irisa";
   /**
    * The four codes are distinct. state_face has the value 3, which places it between signature
    * (2) and certificate (4) even though it is declared last.
    */
   int state_otp = 1;
   int state_signature = 2;
   int state_certificate = 4;
   int state_face = 3;

   Object clearAllData(Continuation<? super Unit> continuation);

   /**
    * Reads back the string that setSignatureImage takes as base64Image.
    */
   Object getBase64SignatureImage(Continuation<? super String> continuation);

   Object getIsIrisaCompany(Continuation<? super Boolean> continuation);

   Object getRefId(Continuation<? super String> continuation);

   /**
    * The getter returns a parsed RemoteConfigResponse while the setter takes a raw String, so an
    * implementation must convert between the two.
    */
   Object getRemoteConfig(Continuation<? super RemoteConfigResponse> continuation);

   Object getUserData(Continuation<? super UserAllDataModel> continuation);

   Object getUserId(Continuation<? super String> continuation);

   Object getUserNationalId(Continuation<? super String> continuation);

   Object getUserPhoneNumber(Continuation<? super String> continuation);

   /**
    * The result is a boxed Integer because a suspend result passes through the Continuation's
    * generic type.
    */
   Object getUserState(Continuation<? super Integer> continuation);

   Object isLoginByHoda(Continuation<? super Boolean> continuation);

   Object setIsIrisaCompany(boolean isIrisaCompany, Continuation<? super Unit> continuation);

   Object setLoginByHoda(boolean loginByHoda, Continuation<? super Unit> continuation);

   Object setRefId(String refId, Continuation<? super Unit> continuation);

   Object setRemoteConfig(String remoteConfig, Continuation<? super Unit> continuation);

   Object setSignatureImage(String base64Image, Continuation<? super Unit> continuation);

   Object setUserFullName(String fullName, Continuation<? super Unit> continuation);

   Object setUserId(String userId, Continuation<? super Unit> continuation);

   Object setUserNationalId(String nationalId, Continuation<? super Unit> continuation);

   Object setUserPhoneNumber(String phoneNumber, Continuation<? super Unit> continuation);

   Object setUserState(int state, Continuation<? super Unit> continuation);

   /**
    * This is the getter paired with setUserFullName, even though it has no get prefix.
    */
   Object userFullName(Continuation<? super String> continuation);

   /**
    * Holds the same values as the interface fields. The private constructor leaves $$INSTANCE as
    * its only instance.
    */
   public static final class Companion {
      public static final String ACCESS_TOKEN = "access_token";
      public static final String LOGIN_BY_HODA = "login_by_hoda";
      public static final String REFRESH_TOKEN = "refresh_token";
      public static final String REF_ID = "ref_id";
      public static final String REMOTE_CONFIG = "remote_config";
      public static final String USER_FULL_NAME = "user_full_name";
      public static final String USER_ID = "user_id";
      public static final String USER_NATIONAL_ID = "user_national_id";
      public static final String USER_PHONE_NUMBER = "user_phone_number";
      public static final String USER_SIGN_PHOTO = "user_sign_photo";
      public static final String USER_STATE = "user_state";
      public static final String is_Irisa = "is_irisa";
      public static final int state_otp = 1;
      public static final int state_signature = 2;
      public static final int state_certificate = 4;
      public static final int state_face = 3;
      static final DataStoreManager.Companion $$INSTANCE = new DataStoreManager.Companion();

      private Companion() {
      }
   }
}
