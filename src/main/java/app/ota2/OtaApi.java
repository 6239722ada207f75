/*
 * Retrofit suspend endpoints for update metadata: a GET of api/ota returns a list of OTA entries,
 * and a POST to api/fota sends an ApiFirmwareRequest body. Both wrap the payload in ApiResult
 * inside a Response and carry AUTH plus dynamic-URL marker headers, with FOTA using its own marker
 * name.
 */
package app.ota2;

import java.util.List;

import kotlin.coroutines.Continuation;

import firmware.update2.ApiFirmwareRequest;
import firmware.update2.ApiFirmwareResponse;
import firmware.update2.ApiOTAResponse;

import result.ApiResult;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OtaApi {
    @GET("api/ota")
    @Headers({"AUTH: true", "DYNAMIC_URL: true"})
    Object getOtaInfo(Continuation<? super Response<ApiResult<List<ApiOTAResponse>>>> continuation);

    @POST("api/fota")
    @Headers({"AUTH: true", "DYNAMIC_FOTA_URL: true"})
    Object getFotaInfo(@Body ApiFirmwareRequest request, Continuation<? super Response<ApiResult<ApiFirmwareResponse>>> continuation);
}
