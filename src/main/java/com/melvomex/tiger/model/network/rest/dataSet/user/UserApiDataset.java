/*
 * Declares the user and authentication calls of the data layer as Kotlin suspend functions seen
 * from Java. Each method takes a Continuation and returns either its result or the coroutine
 * suspension marker. Results come wrapped in ApiResponse, except getRemoteConfig, which yields
 * RemoteConfigResponse directly, as UserApiService does. Unlike UserApiService, these methods take
 * plain string fields where the service takes request bodies.
 */
package com.melvomex.tiger.model.network.rest.dataSet.user;

import com.melvomex.tiger.model.network.rest.common.RemoteConfigResponse;
import com.melvomex.tiger.model.network.rest.personService.model.CitiesResponse;
import com.melvomex.tiger.model.network.rest.personService.model.FaceLinkResponse;
import com.melvomex.tiger.model.network.rest.personService.model.GetRefIdResponse;
import com.melvomex.tiger.model.network.rest.personService.model.GetSignImageResponse;
import com.melvomex.tiger.model.network.rest.personService.model.HodaIpcInquiryResponse;
import com.melvomex.tiger.model.network.rest.personService.model.HodaIpcResponse;
import com.melvomex.tiger.model.network.rest.personService.model.LoginResponseModel;
import com.melvomex.tiger.model.network.rest.personService.model.ProvinceResponse;
import com.melvomex.tiger.model.network.rest.personService.model.RemoteConfigRequest;
import com.melvomex.tiger.model.network.rest.personService.model.SignCsrResponse;
import com.melvomex.tiger.model.network.rest.personService.model.ValidateOtpResponse;
import com.melvomex.tiger.model.response.ApiResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserApiDataset {
    Object login(String userId, Continuation<? super ApiResponse<LoginResponseModel>> continuation);

    Object getProvinces(Continuation<? super ApiResponse<ProvinceResponse>> continuation);

    Object getCities(String provinceId, Continuation<? super ApiResponse<CitiesResponse>> continuation);

    Object getFaceLink(String refId, Continuation<? super ApiResponse<FaceLinkResponse>> continuation);

    Object getRemoteConfig(RemoteConfigRequest request, Continuation<? super RemoteConfigResponse> continuation);

    Object getSignatureImage(Continuation<? super ApiResponse<GetSignImageResponse>> continuation);

    /**
     * Both images are passed as strings, while the matching UserApiService call takes a
     * SendNationalCardIdRequestModel body plus the userId path value.
     */
    Object sendNationalIdCard(String frontImage, String rearImage, String userId, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * Of these arguments, UserApiService.sendOtp takes only refId directly, as a path value, next
     * to a SendOtpRequest body.
     */
    Object sendOtp(String phoneNumber, String nationalId, String birthDate, String serialNumber, String refId, Continuation<? super ApiResponse<Unit>> continuation);

    Object sendCsr(String csr, String englishFirstName, String englishLastName, Continuation<? super ApiResponse<SignCsrResponse>> continuation);

    Object sendSignatureImage(String refId, String signatureImage, Continuation<? super ApiResponse<Unit>> continuation);

    Object getRefId(Continuation<? super ApiResponse<GetRefIdResponse>> continuation);

    Object validateOtp(String refId, String otp, Continuation<? super ApiResponse<ValidateOtpResponse>> continuation);

    /**
     * Takes no arguments, while UserApiService.loginByHoda also requires an os header value.
     */
    Object loginByHoda(Continuation<? super ApiResponse<HodaIpcResponse>> continuation);

    /**
     * Takes seven separate string fields, whereas UserApiService.sendLegalCsr takes a single
     * LegalCsrRequest body.
     */
    Object sendLegalCsr(String stateCode, String cityCode, String gender, String englishRegistrationName, String persianRegistrationName,
                        String registerCode, String certificateRequest, Continuation<? super ApiResponse<SignCsrResponse>> continuation);

    /**
     * The service counterpart takes a HodaIpcInquiryRequest body and no path values.
     */
    Object hodaIpcInquiry(String code, String refId, Continuation<? super ApiResponse<HodaIpcInquiryResponse>> continuation);
}
