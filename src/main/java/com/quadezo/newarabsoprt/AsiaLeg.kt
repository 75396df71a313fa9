/*
 * Displays posts returned by one search request for a fixed label. onCreate sets the layout, then
 * apiBlogger queues the call and returns at once. Later, onResponse receives the result, builds an
 * ApiAdapter from the body's items and attaches it to rec_v with a one-column vertical layout.
 * onFailure only logs the error message.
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

class AsiaLeg : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asia_leg)
        apiBlogger()
    }

    private fun apiBlogger() {
        val call: Call<ResultPosts> = ApiClient.apiServer.matchPosts("posts/search?q=label:\"كأس الأمم الآسيوية\"&key=YOUR_API_KEY")
        call.enqueue(object : Callback<ResultPosts?> {
            override fun onResponse(call: Call<ResultPosts?>, response: Response<ResultPosts?>) {
                // Only a successful HTTP status is read. Other replies are dropped without
                // logging.
                if (response.isSuccessful) {
                    Log.d("poss","${response.body()}")
                    val postsList: List<Posts>? = response.body()?.items
                    postsList?.let {
                        val postAdapter = ApiAdapter(it)
                        // The layout manager and adapter are set only here, after the reply, so
                        // rec_v has neither before then.
                        findViewById<RecyclerView>(R.id.rec_v)?.apply {
                            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                            adapter = postAdapter
                        }
                    }
                }
            }
            override fun onFailure(call: Call<ResultPosts?>, t: Throwable) {
                // The message can be null, in which case the log shows "null".
                Log.e("flier", "${t.message}")
            }
        })
    }
}
