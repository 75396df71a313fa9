/*
 * Shows a list of posts fetched over the network. onCreate sets the layout and then calls
 * apiBlogger, which sends one asynchronous search request for posts with a fixed label. On a
 * successful reply, the items of the body go into an ApiAdapter and appear in the rec_v list as a
 * single vertical column. A failed request is only logged, so the list stays empty.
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

class ApiAfricaLeg : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_api_afrcia_leg)
      apiBlogger()
    }

    private fun apiBlogger() {
    // The query and its quoted label are passed to matchPosts as a single relative path string.
    val call: Call<ResultPosts> = ApiClient.apiServer.matchPosts("posts/search?q=label:\"كأس الامم الافريقيه\"&key=YOUR_API_KEY")
    call.enqueue(object : Callback<ResultPosts?> {
        override fun onResponse(call: Call<ResultPosts?>, response: Response<ResultPosts?>) {
            if (response.isSuccessful) {
                Log.d("poss","${response.body()}")
                val postsList: List<Posts>? = response.body()?.items
                // A null body, or a body whose items are null, leaves the list without an adapter.
                postsList?.let {
                    val postAdapter = ApiAdapter(it)
                    // The safe call skips setup if the layout has no rec_v view.
                    findViewById<RecyclerView>(R.id.rec_v)?.apply {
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
