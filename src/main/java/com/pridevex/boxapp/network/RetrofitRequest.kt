/*
 * Builds, once per process, the OkHttp client and the ApiService proxy through which every network
 * call goes. Kotlin initializes the object's properties in declaration order, so BASE_URL and
 * client must stay above apiService. First access needs App.instance ready, because building
 * client places the cache under its cacheDir.
 */
package com.pridevex.boxapp.network

import com.pridevex.boxapp.App
import com.pridevex.boxapp.BuildConfig
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object RetrofitRequest {

    /**
     * Retrofit rejects a base URL that does not end with "/". Read once: the system property
     * "boxapp.base_url" (runs and tests point it at the backend replacement on this machine), else
     * BuildConfig.BASE_URL.
     */
    val BASE_URL: String = System.getProperty("boxapp.base_url") ?: BuildConfig.BASE_URL

    /**
     * Connect and read timeouts are two minutes each. Interceptors run in the order added, so
     * logging sees a request before the header step.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(120, TimeUnit.SECONDS)
        .connectTimeout(120, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor())
        .addInterceptor(addHeaderInterceptor())
        .cache(buildCache())
        .apply {
            // Listing CLEARTEXT beside the TLS spec lets plain http base URLs work; the TLS spec
            // accepts every version and cipher suite the platform enables.
            connectionSpecs(
                listOf(
                    ConnectionSpec.CLEARTEXT,
                    ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .allEnabledTlsVersions()
                        .allEnabledCipherSuites()
                        .build()
                )
            )
        }
        .build()

    private fun buildCache(): Cache {
        val httpCacheDirectory = File(App.instance.cacheDir, "webCache")
        // 16 * 1024 * 1024 = 16,777,216 bytes is the most the response cache keeps on disk.
        return Cache(httpCacheDirectory, 16 * 1024 * 1024)
    }

    private fun loggingInterceptor(): Interceptor {
        return LoggingInterceptor.Builder().setLevel(Level.BASIC).log(4).build()
    }

    //添加header拦截器
    private fun addHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->
            val oldRequest = chain.request()
            val builder = oldRequest.newBuilder()
            // Rebuilds the request with the same method and body, so it proceeds with no change.
            builder.method(oldRequest.method, oldRequest.body)
            chain.proceed(builder.build())
        }
    }

    //公共拦截器
    private fun addPublicInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            val httpUrl: HttpUrl = request.url.newBuilder().build()
            chain.proceed(request.newBuilder().url(httpUrl).build())
        }
    }

    /**
     * Built at object init from BASE_URL and client.
     */
    var apiService: ApiService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)


}
