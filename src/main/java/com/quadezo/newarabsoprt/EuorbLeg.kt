/*
 * Shows posts for one fixed label from a single search request. onCreate inflates the layout and
 * calls apiBlogger, which enqueues the call and returns without waiting. A successful reply's
 * items are wrapped in an ApiAdapter and placed in rec_v as one vertical column. A null list, a
 * missing view or an unsuccessful status leaves the screen empty. Network failures are only
 * logged.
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

class EuorbLeg : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_euorb_leg)
        apiBlogger()
    }

    private fun apiBlogger() {
        val call: Call<ResultPosts> = ApiClient.apiServer.matchPosts("posts/search?q=label:\"الدوري الاوروبي\"&key=YOUR_API_KEY")
        call.enqueue(object : Callback<ResultPosts?> {
            override fun onResponse(call: Call<ResultPosts?>, response: Response<ResultPosts?>) {
                if (response.isSuccessful) {
                    Log.d("poss","${response.body()}")
                    // items is the field of ResultPosts that holds the returned posts. It may be
                    // null even on success.
                    val postsList: List<Posts>? = response.body()?.items
                    postsList?.let {
                        val postAdapter = ApiAdapter(it)
                        // findViewById can return null if rec_v is not in activity_euorb_leg, and
                        // apply is then skipped.
                        findViewById<RecyclerView>(R.id.rec_v)?.apply {
                            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                            adapter = postAdapter
                        }
                    }
                }
            }
            override fun onFailure(call: Call<ResultPosts?>, t: Throwable) {
                // Logs only the message of the failure, not its stack trace.
                Log.e("flier", "${t.message}")
            }
        })
    }
}
