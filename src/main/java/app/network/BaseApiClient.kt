package app.network

import okhttp3.Interceptor

open class BaseApiClient {
    /**
     * Asks every backend for JSON answers.
     */
    val baseInterceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }
}
