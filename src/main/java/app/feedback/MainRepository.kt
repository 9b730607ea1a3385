/*
 * Fetches app info, a float list and update config by passing each request to the injected
 * RemoteDataSource inside CommonUtils.withSuspend. Every method hands back that call's ApiResult
 * unchanged, so callers must check for ApiResult.Success themselves.
 */
package app.feedback

import com.dorvonix.charge.assistant.bean.ConfigResponse
import com.dorvonix.charge.assistant.bean.ExtraRequestBody
import com.dorvonix.charge.assistant.bean.ListData
import com.dorvonix.charge.assistant.bean.UpdateRequest
import app.model.result.ApiResult
import app.repository.datasource.RemoteDataSource
import common.util.CommonUtils

/**
 * Holds the single data source that every request method calls.
 */
class MainRepository constructor(
    private val mainDatasource: RemoteDataSource,

) {

    /**
     * Passes map to requestAppInfo inside CommonUtils.withSuspend and returns that result
     * unchanged.
     */
    suspend fun getAppInfo(map: Map<String, Any>): ApiResult<ListData> {
        val  result  =CommonUtils.withSuspend {
            mainDatasource.requestAppInfo(map)

        }
        if (result is ApiResult.Success) {
        }

        return result
    }



    /**
     * Passes headers and body to requestFloatList as given and returns ArrayList<*>, so callers
     * must cast the elements themselves.
     */
    suspend fun  getFloatList(headers: Map<String, Any>,body:ExtraRequestBody):ApiResult<ArrayList<*>>{
     val result=    CommonUtils.withSuspend {

            mainDatasource.requestFloatList(headers,body)

        }
        if (result is ApiResult.Success) {
        }
        return result
    }

    /**
     * Sends body through requestUpdate and returns the config result as given.
     */
    suspend fun getUpdate(body:UpdateRequest):ApiResult<ConfigResponse>{
        val result=CommonUtils.withSuspend {

            mainDatasource.requestUpdate(body)

        }
        if (result is ApiResult.Success) {
        }
        return result
    }
}
