package app.feedback

import com.dorvonix.charge.assistant.bean.TokenRequest
import com.dorvonix.charge.assistant.bean.TokenResponse
import app.model.result.ApiResult
import app.repository.datasource.RemoteDataSource
import common.util.CommonUtils

class SplashRepository constructor(
    private val  splashRemoteDataSource: RemoteDataSource

) {

    /**
     * Headers and body go straight to requestToken; the result is returned unchanged, success
     * or not.
     */
    suspend fun getToken(headers: Map<String, Any>, body:TokenRequest):ApiResult<TokenResponse>{
        val result=  CommonUtils.withSuspend {

            splashRemoteDataSource.requestToken(headers, body)

        }
        if (result is ApiResult.Success) {
        }

        return result
    }

}
