/*
 * Fetches posts matching a fixed label search from the blog API and lists them in a single-column
 * RecyclerView. The request is started asynchronously from onCreate. On success the list is built,
 * while failures and unsuccessful responses are only logged.
 */
package com.quadezo.newarabsoprt

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.quadezo.newarabsoprt.adapter.ApiAdapter
import com.quadezo.newarabsoprt.apiServer.ApiClient
import com.quadezo.newarabsoprt.apiServer.Posts
import com.quadezo.newarabsoprt.apiServer.ResultPosts

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UefaLeg : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uefa_leg)
        apiBlogger()
    }

    private fun apiBlogger() {
        // enqueue does not block; on Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so views can be touched there.
        ApiClient.apiServer.matchPosts("posts/search?q=label:\"دوري الأمم الأوروبية\"&key=YOUR_API_KEY").enqueue(object :
            Callback<ResultPosts> {
            override fun onResponse(call: Call<ResultPosts>, response: Response<ResultPosts>) {
                if (response.isSuccessful) {
                    Log.d("poss", "${response.body()}")
                    val items: List<Posts>? = response.body()?.items
                    // A successful response with no items leaves the list empty; one span in a
                    // StaggeredGridLayoutManager behaves as a plain vertical list.
                    if (items != null) {
                        findViewById<RecyclerView>(R.id.rec_v)?.layoutManager =
                            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                        findViewById<RecyclerView>(R.id.rec_v)?.adapter = ApiAdapter(items)
                    }
                }
            }

            override fun onFailure(call: Call<ResultPosts>, t: Throwable) {

                Log.e("flier", "${t.message}")
            }

        })
    }
}
