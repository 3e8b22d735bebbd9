/*
 * Builds a single Retrofit client for the AI-art API and exposes its AiArtDao. Both retrofit and
 * service are lazy, so the OkHttp timeouts and base URL are fixed on the first access to service.
 * A later change to the aski.baseUrl system property does not affect requests, but storageUrl
 * reads that property again on every access.
 */
package com.example.funsolchatgpt.api.airArt

import androidx.annotation.Keep
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Keep
object RetrofitAirArtClient {
    const val BASE_URL = "https://cognise.art/"
    const val BASE_URL_S = "https://storage.cognise.art/"

    /** The image storage base; the API answers image paths relative to it. */
    val storageUrl: String get() = System.getProperty("aski.baseUrl") ?: BASE_URL_S

    private val retrofit: Retrofit by lazy {
        buildRetrofit()
    }

    private fun buildRetrofit(): Retrofit {
        val okBuilder = OkHttpClient().newBuilder()
        okBuilder.connectTimeout(100, TimeUnit.SECONDS)
        okBuilder.readTimeout(100, TimeUnit.SECONDS)
        okBuilder.writeTimeout(100, TimeUnit.SECONDS)
        val mClient = okBuilder.build()
        return Retrofit.Builder()
            .client(mClient)
            .baseUrl(System.getProperty("aski.baseUrl") ?: BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    private fun obtainService(): AiArtDao {
        return retrofit.create(AiArtDao::class.java)
    }

    /**
     * Created once on first access, and later reads return that same instance.
     */
    val service: AiArtDao by lazy {
        obtainService()
    }

}
