/*
 * Forwards each call to one ApiService from the ApiClient this instance holds, returning the
 * parsed body as it arrives. CommonUtils' factory builds a new RemoteDataSource for each
 * repository it creates.
 */
package app.repository.datasource

import app.network.ApiClient
import com.dorvonix.charge.assistant.bean.ConfigResponse
import com.dorvonix.charge.assistant.bean.ExtraRequestBody
import com.dorvonix.charge.assistant.bean.ListData
import com.dorvonix.charge.assistant.bean.TokenRequest
import com.dorvonix.charge.assistant.bean.TokenResponse
import com.dorvonix.charge.assistant.bean.UpdateRequest

/**
 * The app backend's requests; failures are thrown to the caller.
 */
class RemoteDataSource {
    private val apiClient = ApiClient(2)

    /**
     * properties become the query parameters of the app/info GET.
     */
    suspend fun requestAppInfo(properties: Map<String, Any>): ListData = apiClient.getService().appInfo(properties)

    /**
     * properties are sent as request headers, and the list comes back with untyped elements.
     */
    suspend fun requestFloatList(properties: Map<String, Any>, body: ExtraRequestBody): ArrayList<*> =
        apiClient.getService().floatList(properties, body)

    suspend fun requestUpdate(body: UpdateRequest): ConfigResponse = apiClient.getService().check(body)

    /**
     * As with the float list, properties become request headers.
     */
    suspend fun requestToken(properties: Map<String, Any>, body: TokenRequest): TokenResponse =
        apiClient.getService().token(properties, body)
}
