/*
 * Builds one shared Retrofit client that uses Moshi for JSON. The client and its ApiServer proxy
 * are each created lazily, the first time apiServer is read.
 */
package com.quadezo.newarabsoprt.apiServer

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// API Client
object ApiClient {
    /**
     * The base URL comes from the blogger.url system property, or from the default when that
     * property is unset. Retrofit rejects a base URL that does not end with a slash.
     */
    private val BASE_URL = System.getProperty("blogger.url", "https://www.googleapis.com/blogger/v3/blogs/YOUR_BLOG_ID/")

/**
 * KotlinJsonAdapterFactory lets Moshi fill Kotlin data classes such as ResultPosts through
 * reflection.
 */
private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

    private val retrofit by lazy {
    Retrofit.Builder()
    .baseUrl(BASE_URL)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .build()
    }

    val apiServer: ApiServer by lazy {
    retrofit.create(ApiServer::class.java)
}
}
