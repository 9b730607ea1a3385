package app.network

import com.dorvonix.charge.assistant.bean.AdData
import com.dorvonix.charge.assistant.bean.BaseResponse
import com.dorvonix.charge.assistant.bean.ConfigResponse
import com.dorvonix.charge.assistant.bean.ExtraRequestBody
import com.dorvonix.charge.assistant.bean.ListData
import com.dorvonix.charge.assistant.bean.RegionData
import com.dorvonix.charge.assistant.bean.TokenRequest
import com.dorvonix.charge.assistant.bean.TokenResponse
import com.dorvonix.charge.assistant.bean.UpdateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The backend's endpoints. Wildcards are suppressed because Retrofit rejects them in parameter types.
 */
@JvmSuppressWildcards
interface ApiService {
    /** The ad plan for a registered device. */
    @POST("ad/plan")
    suspend fun adPlay(@Body map: MutableMap<String, Any?>): BaseResponse<AdData>

    /** Registers the device; data holds its "fid". */
    @POST("device/register")
    suspend fun trackDevice(@Body map: MutableMap<String, Any>): BaseResponse<Any>

    @POST("ip/region")
    suspend fun getIpRegion(@Body map: HashMap<String, Any>): BaseResponse<RegionData>

    /** Reports an app start; data holds a new token. */
    @POST("app/start")
    suspend fun appStart(@Body map: MutableMap<String, Any?>): BaseResponse<TokenResponse>

    @POST("track/tags")
    suspend fun trackTags(@Body map: MutableMap<String, Any?>): BaseResponse<Any>

    @POST("app/update")
    suspend fun check(@Body body: UpdateRequest): ConfigResponse

    @GET("app/info")
    suspend fun appInfo(@QueryMap map: Map<String, Any>): ListData

    @POST("float/list")
    suspend fun floatList(@HeaderMap headers: Map<String, Any>, @Body body: ExtraRequestBody): ArrayList<Any>

    @POST("app/token")
    suspend fun token(@HeaderMap headers: Map<String, Any>, @Body body: TokenRequest): TokenResponse
}
