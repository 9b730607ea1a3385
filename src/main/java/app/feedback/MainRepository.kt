package app.feedback

import app.bean.ConfigResponse
import app.bean.ExtraRequestBody
import app.bean.ListData
import app.bean.UpdateRequest
import app.bean.result.ApiResult
import app.repository.datasource.FeedbackRemoteDataSource
import lib.common.CommonUtils

class MainRepository constructor(
    private val mainDatasource: FeedbackRemoteDataSource,

) {

    /**
     * Passes properties to requestA inside CommonUtils.withSuspend and returns that result
     * unchanged.
     */
    suspend fun getA(properties: Map<String, Any>): ApiResult<ListData> {
        val  result  =CommonUtils.withSuspend {
            mainDatasource.requestA(properties)

        }
        if (result is ApiResult.Success) {
        }

        return result
    }



    /**
     * The list is star-projected, so element types are unchecked and callers must cast each item.
     */
    suspend fun  getMineA(properties: Map<String, Any>,body:ExtraRequestBody):ApiResult<ArrayList<*>>{
     val result=    CommonUtils.withSuspend {

            mainDatasource.requestMineA(properties,body)

        }
        if (result is ApiResult.Success) {
        }
        return result
    }

    /**
     * Sends body through updateStatu and returns the config result as given.
     */
    suspend fun checkUpdate(body:UpdateRequest):ApiResult<ConfigResponse>{
        val result=CommonUtils.withSuspend {

            mainDatasource.updateStatu(body)

        }
        if (result is ApiResult.Success) {
        }
        return result
    }
}
