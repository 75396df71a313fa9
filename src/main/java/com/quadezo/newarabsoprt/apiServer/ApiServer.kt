/*
 * Retrofit endpoint that fetches posts from a URL given by the caller.
 */
package com.quadezo.newarabsoprt.apiServer

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiServer {
    @GET
    fun matchPosts(@Url url: String): Call<ResultPosts>
}
