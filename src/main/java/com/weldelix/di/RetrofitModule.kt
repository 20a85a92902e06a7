/*
 * Builds the Retrofit API service with Moshi JSON conversion and an OkHttp client that logs full
 * traffic. The logging interceptor is attached in the object's init, before any provider call
 * builds the client.
 */
package com.weldelix.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.weldelix.data.remote.RetrofitApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    private val logging = HttpLoggingInterceptor()
    /**
     * Holds the builder rather than a client; the provider calls build() on it.
     */
    var httpClient = OkHttpClient.Builder()

    init {
        // BODY level logs headers and bodies of requests and responses.
        logging.level = HttpLoggingInterceptor.Level.BODY
        httpClient.addInterceptor(logging)
    }

    @Singleton
    @Provides
    fun provideRetrofitService(): RetrofitApiService {
        // Singleton scope makes this run once per component.
        return Retrofit.Builder()
            .baseUrl(RetrofitApiService.BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(httpClient.build())
            .build()
            .create(RetrofitApiService::class.java)
    }

}
