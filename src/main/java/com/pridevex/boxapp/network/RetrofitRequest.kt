package com.pridevex.boxapp.network

import com.pridevex.boxapp.App
import com.ihsanbal.logging.Level
import lb.b0_2
import lb.c_2
import lb.l_2
import lb.x_2
import lb.y_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object RetrofitRequest {

    /**
     * Retrofit rejects a base URL that does not end with "/".
     */
    private const val BASE_URL = "https://api.service.example/"

    /**
     * This chain runs once, when RetrofitRequest is first used, and the result is shared by every
     * request.
     */
    private val client: b0_2 = b0_2.a_2()
        .h0(120, TimeUnit.SECONDS)
        .k(120, TimeUnit.SECONDS)
        .c(loggingInterceptor())
        .c(addHeaderInterceptor())
        .g(buildCache())
        .apply {
            n(
                listOf(
                    l_2.j,
                    l_2.a_2(l_2.h)
                        .b()
                        .a()
                        .c()
                )
            )
        }
        .f()

    private fun buildCache(): c_2 {
        val httpCacheDirectory = File(App.instance.cacheDir, "webCache")
        // 16 * 1024 * 1024 = 16,777,216 bytes, kept in a "webCache" folder under the app cache
        // directory.
        return c_2(httpCacheDirectory, 16 * 1024 * 1024)
    }

    private fun loggingInterceptor(): y_2 {
        return f9.d_2.a_2().x(Level.BASIC).r(4).c()
    }

    //添加header拦截器
    private fun addHeaderInterceptor(): y_2 {
        return y_2 { chain ->
            val oldRequest = chain.request()
            val builder = oldRequest.n()
            builder.p(oldRequest.m(), oldRequest.f())
            chain.proceed(builder.b())
        }
    }

    //公共拦截器
    private fun addPublicInterceptor(): y_2 {
        return y_2 { chain ->
            val request = chain.request()
            val httpUrl: x_2 = request.q().H().h()
            chain.proceed(request.n().D(httpUrl).b())
        }
    }

    /**
     * Built once at first access; being a var, it can be swapped for another instance.
     */
    var apiService: ApiService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)


}
