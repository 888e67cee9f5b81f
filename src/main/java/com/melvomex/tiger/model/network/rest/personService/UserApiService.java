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

import unnamed.BodyParam;
import unnamed.HeaderParam;
import unnamed.PathParam;
import unnamed.HttpResponse;
import unnamed.HttpGet;
import unnamed.HttpPost;
import unnamed.KotlinUnit;
import unnamed.Continuation;

/**
 * Paths without a scheme or leading slash resolve against the client's base URL.
 */
public interface UserApiService {
    @HttpGet("v1/users/{userId}/profile")
    Object login(@PathParam("userId") String userId, Continuation<? super HttpResponse<LoginResponseModel>> continuation);

    @HttpGet("v1/states")
    Object getProvinces(Continuation<? super HttpResponse<ProvinceResponse>> continuation);

    @HttpGet("v1/states/{provinceId}/cities")
    Object getCities(@PathParam("provinceId") String provinceId, Continuation<? super HttpResponse<CitiesResponse>> continuation);

    @HttpGet("v1/authentications/refid")
    Object getRefId(Continuation<? super HttpResponse<GetRefIdResponse>> continuation);

    @HttpGet("v1/authentications/{refId}/faces/link")
    Object getFaceLink(@PathParam("refId") String refId, Continuation<? super HttpResponse<FaceLinkResponse>> continuation);

    /**
     * Full URL given here, so this call does not go through the base URL. The body type is
     * returned directly, with no HttpResponse wrapper, so status and headers are not available.
     */
    @HttpPost("https://api.service.example/luna/v1/organization/config")
    Object getRemoteConfig(@BodyParam RemoteConfigRequest remoteConfigRequest,
                           Continuation<? super RemoteConfigResponse> continuation);

    @HttpGet("v1/users/self/signature")
    Object getSignatureImage(Continuation<? super HttpResponse<GetSignImageResponse>> continuation);

    /**
     * The path segment is named userId, while the body carries the card image data.
     */
    @HttpPost("v1/users/{userId}/national-id-card")
    Object sendNationalIdCard(@BodyParam SendNationalCardIdRequestModel request,
                              @PathParam("userId") String userId,
                              Continuation<? super HttpResponse<KotlinUnit>> continuation);

    @HttpPost("v1/authentications/{refId}/send-otp")
    Object sendOtp(@BodyParam SendOtpRequest sendOtpRequest, @PathParam("refId") String refId,
                   Continuation<? super HttpResponse<KotlinUnit>> continuation);

    /**
     * Leading slash: this path is written from the root rather than in the relative form the other
     * endpoints use. The regFrom argument fills the refId path segment.
     */
    @HttpPost("/oracle/v1/authentications/{refId}/certificates")
    Object signCsr(@BodyParam SignCsrRequest signCsrRequest, @PathParam("refId") String regFrom,
                   Continuation<? super HttpResponse<SignCsrResponse>> continuation);

    @HttpPost("v1/authentications/{refId}/signature-photo")
    Object sendSignature(@BodyParam SendSignatureImageRequest signatureImageRequest, @PathParam("refId") String refId,
                         Continuation<? super HttpResponse<KotlinUnit>> continuation);

    @HttpPost("v1/authentications/{refId}/validate-otp")
    Object validationOtp(@BodyParam ValidateOtpRequest validateOtpRequest,
                         @PathParam("refId") String refId,
                         Continuation<? super HttpResponse<ValidateOtpResponse>> continuation);

    /**
     * Sends the "os" header with the request. The only other input is the continuation.
     */
    @HttpGet("v1/hoda-authentication/ipc-ref-id")
    Object loginByHoda(@HeaderParam("os") String osHeader,
                       Continuation<? super HttpResponse<HodaIpcResponse>> continuation);

    /**
     * Takes its inputs as a single body object, with no refId path segment.
     */
    @HttpPost("v1/hoda-authentication/ipc-login")
    Object hodaIpcInquiry(@BodyParam HodaIpcInquiryRequest options,
                          Continuation<? super HttpResponse<HodaIpcInquiryResponse>> continuation);

    /**
     * Takes no refId, unlike signCsr. All organisation details travel in the body.
     */
    @HttpPost("v1/legal-certificates")
    Object sendLegalCsr(@BodyParam LegalCsrRequest options, Continuation<? super HttpResponse<SignCsrResponse>> continuation);
}
