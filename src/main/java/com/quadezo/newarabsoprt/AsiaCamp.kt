/*
 * Fetches posts for one fixed label and lists them on this screen. onCreate inflates the layout
 * before apiBlogger runs, so rec_v can be found once the reply arrives. apiBlogger enqueues the
 * request without blocking. The response callback turns the body's items into an ApiAdapter and
 * shows them in one vertical column. Errors reach only the log.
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

class AsiaCamp : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asia_camp)
        apiBlogger()
    }

    private fun apiBlogger() {
        val call: Call<ResultPosts> = ApiClient.apiServer.matchPosts("posts/search?q=label:\"دوري ابطال اسيا\"&key=YOUR_API_KEY")
        call.enqueue(object : Callback<ResultPosts?> {
            override fun onResponse(call: Call<ResultPosts?>, response: Response<ResultPosts?>) {
                if (response.isSuccessful) {
                    // Logs the whole parsed body, or null if the body could not be read.
                    Log.d("poss","${response.body()}")
                    val postsList: List<Posts>? = response.body()?.items
                    // No adapter is attached when items is null, so the screen stays blank rather
                    // than showing stale rows.
                    postsList?.let {
                        val postAdapter = ApiAdapter(it)
                        findViewById<RecyclerView>(R.id.rec_v)?.apply {
                            // A span count of 1 gives a single column, so this behaves like a
                            // plain vertical list.
                            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                            adapter = postAdapter
                        }
                    }
                }
            }
            override fun onFailure(call: Call<ResultPosts?>, t: Throwable) {
                Log.e("flier", "${t.message}")
            }
        })
    }
}
