/*
 * Declares the Retrofit HTTP endpoints for user profiles, province and city lists, reference-id
 * authentication (OTP, face link, signature, certificates) and the Hoda login flow. Each method is
 * a Kotlin suspend function seen from Java and takes a Continuation. Relative paths resolve
 * against the Retrofit base URL, and each {name} placeholder is filled from the matching @Path
 * argument. Every call except getRemoteConfig returns a Response wrapper, which keeps the status
 * code, headers and error body available and does not throw on non-2xx statuses.
 */
package com.melvomex.tiger.model.network.rest.personService;

import com.melvomex.tiger.model.network.rest.common.RemoteConfigResponse;
import com.melvomex.tiger.model.network.rest.personService.model.CitiesResponse;
import com.melvomex.tiger.model.network.rest.personService.model.FaceLinkResponse;
import com.melvomex.tiger.model.network.rest.personService.model.GetRefIdResponse;
import com.melvomex.tiger.model.network.rest.personService.model.GetSignImageResponse;
import com.melvomex.tiger.model.network.rest.personService.model.HodaIpcInquiryRequest;
import com.melvomex.tiger.model.network.rest.personService.model.HodaIpcInquiryResponse;
import com.melvomex.tiger.model.network.rest.personService.model.HodaIpcResponse;
import com.melvomex.tiger.model.network.rest.personService.model.LegalCsrRequest;
import com.melvomex.tiger.model.network.rest.personService.model.LoginResponseModel;
import com.melvomex.tiger.model.network.rest.personService.model.ProvinceResponse;
import com.melvomex.tiger.model.network.rest.personService.model.RemoteConfigRequest;
import com.melvomex.tiger.model.network.rest.personService.model.SendNationalCardIdRequestModel;
import com.melvomex.tiger.model.network.rest.personService.model.SendSignatureImageRequest;
import com.melvomex.tiger.model.network.rest.personService.model.SignCsrRequest;
import com.melvomex.tiger.model.network.rest.personService.model.SignCsrResponse;
import com.melvomex.tiger.model.network.rest.personService.model.ValidateOtpRequest;
import com.melvomex.tiger.model.network.rest.personService.model.ValidateOtpResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserApiService {
    /**
     * Despite its name, this is a GET of the profile at the userId path, and nothing is posted.
     */
    @GET("v1/users/{userId}/profile")
    Object login(@Path("userId") String userId, Continuation<? super Response<LoginResponseModel>> continuation);

    @GET("v1/states")
    Object getProvinces(Continuation<? super Response<ProvinceResponse>> continuation);

    /**
     * Retrofit URL-encodes provinceId before it replaces {provinceId}, so a slash in the value
     * cannot add path segments.
     */
    @GET("v1/states/{provinceId}/cities")
    Object getCities(@Path("provinceId") String provinceId, Continuation<? super Response<CitiesResponse>> continuation);

    @GET("v1/authentications/refid")
    Object getRefId(Continuation<? super Response<GetRefIdResponse>> continuation);

    @GET("v1/authentications/{refId}/faces/link")
    Object getFaceLink(@Path("refId") String refId, Continuation<? super Response<FaceLinkResponse>> continuation);

    /**
     * Full URL given here, so this call does not go through the base URL. The body type is
     * returned directly, with no Response wrapper, so status and headers are not available.
     */
    @POST("https://api.service.example/luna/v1/organization/config")
    Object getRemoteConfig(@Body RemoteConfigRequest remoteConfigRequest,
                           Continuation<? super RemoteConfigResponse> continuation);

    @GET("v1/users/self/signature")
    Object getSignatureImage(Continuation<? super Response<GetSignImageResponse>> continuation);

    /**
     * Parameter order does not matter to Retrofit: the body is serialized from the request model,
     * and userId fills the path.
     */
    @POST("v1/users/{userId}/national-id-card")
    Object sendNationalIdCard(@Body SendNationalCardIdRequestModel request,
                              @Path("userId") String userId,
                              Continuation<? super Response<Unit>> continuation);

    /**
     * With a Unit body type, only the status and headers carry information.
     */
    @POST("v1/authentications/{refId}/send-otp")
    Object sendOtp(@Body SendOtpRequest sendOtpRequest, @Path("refId") String refId,
                   Continuation<? super Response<Unit>> continuation);

    /**
     * Leading slash: this path is written from the root rather than in the relative form the other
     * endpoints use.
     */
    @POST("/oracle/v1/authentications/{refId}/certificates")
    Object signCsr(@Body SignCsrRequest signCsrRequest, @Path("refId") String refId,
                   Continuation<? super Response<SignCsrResponse>> continuation);

    @POST("v1/authentications/{refId}/signature-photo")
    Object sendSignature(@Body SendSignatureImageRequest signatureImageRequest, @Path("refId") String refId,
                         Continuation<? super Response<Unit>> continuation);

    @POST("v1/authentications/{refId}/validate-otp")
    Object validationOtp(@Body ValidateOtpRequest validateOtpRequest,
                         @Path("refId") String refId,
                         Continuation<? super Response<ValidateOtpResponse>> continuation);

    /**
     * The caller supplies the os header value on each request, and Retrofit leaves the header out
     * when the value is null.
     */
    @GET("v1/hoda-authentication/ipc-ref-id")
    Object loginByHoda(@Header("os") String osHeader,
                       Continuation<? super Response<HodaIpcResponse>> continuation);

    /**
     * This path has no placeholder, so nothing is added to the URL and only the
     * HodaIpcInquiryRequest body is sent.
     */
    @POST("v1/hoda-authentication/ipc-login")
    Object hodaIpcInquiry(@Body HodaIpcInquiryRequest options,
                          Continuation<? super Response<HodaIpcInquiryResponse>> continuation);

    /**
     * Posts the LegalCsrRequest body and reads back the same SignCsrResponse type that signCsr
     * returns.
     */
    @POST("v1/legal-certificates")
    Object sendLegalCsr(@Body LegalCsrRequest options, Continuation<? super Response<SignCsrResponse>> continuation);
}
