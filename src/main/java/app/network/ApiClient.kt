/*
 * Builds, on first request, a Retrofit service whose base URL depends on a host type and the
 * configured environment. The lazy factory assembles an OkHttp client with token, logging, error
 * and base interceptors, shared cookies and 15-second timeouts, then adds Gson conversion. Later
 * calls reuse that one instance.
 */
package app.network

import app.cookie.CookieHolder
import com.blankj.utilcode.util.ObjectUtils
import com.google.gson.Gson
import com.gzh.base.YSky
import com.gzh.base.data.YConfig
import com.gzh.base.yapi.ErrorzInterceptor
import com.gzh.base.yuts.YMmkvUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient(hostType: Int) : BaseApiClient() {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still run the factory only
     * once.
     */
    val serviceLazy = lazy(ServiceFactory(hostType))

    fun getService(): ApiService = serviceLazy.value

    private inner class ServiceFactory(private val hostType: Int) : () -> ApiService {
        override fun invoke(): ApiService {
            val httpClientBuilder = createHttpClient()
            val retrofitBuilder = Retrofit.Builder()

            retrofitBuilder.client(httpClientBuilder.build())

            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))

            retrofitBuilder.baseUrl(getBaseUrl())

            return retrofitBuilder.build().create(ApiService::class.java)
        }

        private fun createHttpClient(): OkHttpClient.Builder {
            val builder = OkHttpClient.Builder()

            // 日志
            val logInterceptor = HttpLoggingInterceptor()
            // BODY logs full request and response bodies when the stored debug flag is true;
            // otherwise BASIC logs only request and response lines.
            logInterceptor.setLevel(
                if (YMmkvUtils.getBoolean("app_is_log_debug", false))
                    HttpLoggingInterceptor.Level.BODY
                else
                    HttpLoggingInterceptor.Level.BASIC
            )

            // The header map is filled only here, at build time, and stays empty when the user id
            // is empty.
            val header = HashMap<String, String>()
            if (!ObjectUtils.isEmpty(YSky.getUserId())) {
                header["token"] = YSky.getUserId()
            }

            // Application interceptors run in the order added, so the token interceptor sees each
            // request first and the base interceptor last.
            builder
                .addInterceptor(TokenInterceptor(header))
                .addInterceptor(logInterceptor)
                .addInterceptor(ErrorzInterceptor())
                .addInterceptor(baseInterceptor)

            builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)

            builder.cookieJar(CookieHolder.cookieJar)

            return builder
        }

        /**
         * For example, host type 7 with env 3 gives the log.host-c URL; any unlisted host type or
         * env gives an empty string.
         */
        private fun getBaseUrl(): String {
            // When set, the system property "app.api.baseUrl" serves both host types.
            System.getProperty("app.api.baseUrl")?.let { return it }
            return when (hostType) {
                2 -> {
                    // Envs 1 and 4 map to the same host for type 2.
                    when (YConfig.getInstance().env) {
                        1 -> "https://app.host-a.example"
                        2 -> "https://dev.host-b.example:8443"
                        3 -> "https://channel.host-a.example"
                        4 -> "https://app.host-a.example"
                        else -> ""
                    }
                }

                7 -> {
                    when (YConfig.getInstance().env) {
                        1 -> "https://log.host-a.example/"
                        2 -> "https://test-log.host-b.example/"
                        3 -> "https://log.host-c.example/"
                        4 -> "https://ad-log-dev.host-b.example:8443/"
                        else -> ""
                    }
                }

                else -> ""
            }
        }
    }
}
