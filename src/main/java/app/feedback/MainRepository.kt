package app.feedback

import com.dorvonix.charge.assistant.bean.ConfigResponse
import com.dorvonix.charge.assistant.bean.ExtraRequestBody
import com.dorvonix.charge.assistant.bean.ListData
import com.dorvonix.charge.assistant.bean.UpdateRequest
import app.model.result.ApiResult
import app.repository.datasource.FeedbackRemoteDataSource
import common.util.CommonUtils

class MainRepository constructor(
    private val mainDatasource: FeedbackRemoteDataSource,

) {

    /**
     * Passes map to requestA inside CommonUtils.withSuspend and returns that result
     * unchanged.
     */
    suspend fun getA(map: Map<String, Any>): ApiResult<ListData> {
        val  result  =CommonUtils.withSuspend {
            mainDatasource.requestA(map)

        }
        if (result is ApiResult.Success) {
        }

        return result
    }



    /**
     * The list is star-projected, so element types are unchecked and callers must cast each item.
     */
    suspend fun  getMineA(headers: Map<String, Any>,body:ExtraRequestBody):ApiResult<ArrayList<*>>{
     val result=    CommonUtils.withSuspend {

            mainDatasource.requestMineA(headers,body)

        }
        if (result is ApiResult.Success) {
        }
        return result
    }

    /**
     * Sends body through updateStatu and returns the config result as given.
     */
    suspend fun getUpdate(body:UpdateRequest):ApiResult<ConfigResponse>{
        val result=CommonUtils.withSuspend {

            mainDatasource.updateStatu(body)

        }
        if (result is ApiResult.Success) {
        }
        return result
    }
}
