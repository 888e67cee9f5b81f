/*
 * Declares the user-account contract: login state, identity and location lookups, OTP and
 * national-card steps, certificate requests, signature upload, remote config and forced logout.
 * Each method that takes a Continuation and returns Object is a Kotlin suspend call, which either
 * suspends or returns its typed result; the rest are plain synchronous getters and setters. Many
 * results come wrapped in MethodResponse, so failures arrive as values, while hodaIpcInquiry,
 * getProvinces, getCities, createLegalCsr, sendLegalCsr and loginByHoda report failure by throwing
 * checked exceptions.
 */
package com.melvomex.tiger.model.repository.user;

import android.graphics.Bitmap;
import android.net.Uri;

import com.melvomex.tiger.model.entity.UserAllDataModel;
import com.melvomex.tiger.model.entity.user.HodaIpcInquiryEntity;
import com.melvomex.tiger.model.network.rest.common.RemoteConfigResponse;
import com.melvomex.tiger.model.network.rest.common.ValueNameModel;
import com.melvomex.tiger.model.network.rest.personService.model.RemoteConfigRequest;
import com.melvomex.tiger.model.response.ApiResponse;
import com.melvomex.tiger.model.response.MethodResponse;

import java.io.IOException;
import java.security.SignatureException;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.melvomex.tiger.model.entity.user.LoginEntity;

import kotlinx.coroutines.flow.Flow;

public interface UserRepository {
    /**
     * User info is offered both as a Flow here and as raw-typed LiveData from getUserInfoLiveData,
     * so the LiveData's element type is not checked at compile time.
     */
    Flow<LoginEntity> getUserInfo();

    void setUserLogin(boolean userLogin);

    boolean isUserLogin();

    Object getUserState(Continuation<? super Integer> continuation);

    Object getUserId(Continuation<? super String> continuation);

    LiveData getUserInfoLiveData();

    void clearLiveData();

    Object getUserData(Continuation<? super UserAllDataModel> continuation);

    Object hodaIpcInquiry(String nationalCode, Continuation<? super HodaIpcInquiryEntity> continuation) throws Exception;

    Object getProvinces(Continuation<? super List<ValueNameModel>> continuation) throws Exception;

    /**
     * provinceId selects which province's cities are listed, and both lookups resume with a list
     * of ValueNameModel entries.
     */
    Object getCities(String provinceId, Continuation<? super List<ValueNameModel>> continuation) throws Exception;

    Object sendUserNationalCardPhoto(Uri nationalCardFrontUri, Uri nationalCardBackUri, Continuation<? super MethodResponse<Unit>> continuation);

    Object sendOtp(String phoneNumber, String nationalId, String birthDate, String nationalCardSerialNumber, Continuation<? super MethodResponse<Unit>> continuation);

    LiveData getUserHaveToLogOut();

    Object validateOtp(String otp, String nationalId, String phoneNumber, Continuation<? super MethodResponse<Unit>> continuation);

    Object getAuthFaceLink(Continuation<? super MethodResponse<String>> continuation);

    Object createAndSendCsr(String firstName, String lastName, Continuation<? super MethodResponse<Unit>> continuation);

    boolean isLegalSign();

    Object sendSignatureBitmap(Bitmap bitmapSignature, Continuation<? super MethodResponse<Unit>> continuation);

    Object isLoginByHoda(Continuation<? super Boolean> continuation);

    Object isRegisterFlowIsDone(Continuation<? super Boolean> continuation);

    Object setLoginByHoda(boolean loginByHoda, Continuation<? super Unit> continuation);

    Object setFaceIsDone(Continuation<? super Unit> continuation);

    boolean hasLegalSign();

    Object isIrisaCompany(Continuation<? super Boolean> continuation);

    LiveData getUserPhoto();

    /**
     * showBiometric and login both take a FragmentActivity, so they must be called from UI code
     * that has an activity at hand.
     */
    Object showBiometric(FragmentActivity activity, Continuation<? super MethodResponse<Unit>> continuation);

    Object createLegalCsr(String name, Continuation<? super String> continuation) throws IOException, SignatureException;

    Object sendLegalCsr(String stateCode, String cityCode, String gender, String englishRegistrationName, String persianRegistrationName, String registerCode, String certificateRequest, Continuation<? super Unit> continuation) throws Exception;

    boolean isLoggedIn();

    Object login(FragmentActivity activity, Continuation<? super Unit> continuation);

    Object logOut(Continuation<? super Unit> continuation);

    Object loginByHoda(Continuation<? super String> continuation) throws Exception;

    /**
     * getRemoteConfig resumes only with success or failure and carries no config; the config
     * itself is read through getCurrentRemoteConfig.
     */
    Object getRemoteConfig(RemoteConfigRequest body, Continuation<? super MethodResponse<Unit>> continuation);

    Object getCurrentRemoteConfig(Continuation<? super RemoteConfigResponse> continuation);

    /**
     * The two overloads let callers pass an error from either ApiResponse or MethodResponse to the
     * same logout decision.
     */
    Object haveToLogOut(ApiResponse.Error<?> error, Continuation<? super Unit> continuation);

    Object haveToLogOut(MethodResponse.Error<?> error, Continuation<? super Unit> continuation);
}
