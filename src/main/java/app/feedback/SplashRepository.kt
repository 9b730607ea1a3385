package app.feedback

import app.bean.TokenRequest
import app.bean.TokenResponse
import app.bean.result.ApiResult
import app.repository.datasource.FeedbackRemoteDataSource
import lib.common.CommonUtils

class SplashRepository constructor(
    private val  splashRemoteDataSource: FeedbackRemoteDataSource

) {

    /**
     * Properties and body go straight to requestToken; the result is returned unchanged, success
     * or not.
     */
    suspend fun getToken(properties: Map<String, Any>, body:TokenRequest):ApiResult<TokenResponse>{
        val result=  CommonUtils.withSuspend {

            splashRemoteDataSource.requestToken(properties, body)

        }
        if (result is ApiResult.Success) {
        }

        return result
    }

}
