/*
 * Loads posts tagged with one fixed label and shows them in rec_v. The request starts at the end
 * of onCreate and completes asynchronously. In onResponse, a successful body's items become an
 * ApiAdapter inside a one-column vertical staggered grid. An unsuccessful HTTP status is ignored
 * without logging, while a transport failure reaches onFailure and is logged.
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

class AsiaCup : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asia_cup)

// Runs after setContentView, because the callback looks up rec_v in the inflated layout.
apiBlogger()
    }

    private fun apiBlogger() {
        val call: Call<ResultPosts> = ApiClient.apiServer.matchPosts("posts/search?q=label:\"كأس الكؤوس الآسيوية\"&key=YOUR_API_KEY")
        call.enqueue(object : Callback<ResultPosts?> {
            override fun onResponse(call: Call<ResultPosts?>, response: Response<ResultPosts?>) {
                // A non-2xx reply falls through here with no message and no list.
                if (response.isSuccessful) {
                    Log.d("poss","${response.body()}")
                    val postsList: List<Posts>? = response.body()?.items
                    // Builds the list only when items is present. An empty list still gets an
                    // adapter and shows no rows.
                    postsList?.let {
                        val postAdapter = ApiAdapter (it)
                        findViewById<RecyclerView>(R.id.rec_v)?.apply {
                            layoutManager = StaggeredGridLayoutManager (1, StaggeredGridLayoutManager.VERTICAL)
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
