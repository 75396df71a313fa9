/*
 * Displays the entries under the Firebase node Posts in a vertical list with the PostsNewsApi
 * adapter. onCreate prepares the RecyclerView and an empty postArrayList, then getData subscribes
 * to the node. Every snapshot replaces the list contents and sets a new adapter. The listener
 * reference is stored so that onDestroy can unregister it.
 */
package com.quadezo.newarabsoprt.apiclint

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadezo.newarabsoprt.PostsNews
import com.quadezo.newarabsoprt.R
import com.quadezo.newarabsoprt.adapter.PostsNewsApi
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class ApiNews : AppCompatActivity() {
    private lateinit var postRecyclerView: RecyclerView
    private lateinit var postArrayList: ArrayList<PostsNews>
    private lateinit var dbref: DatabaseReference
    private lateinit var listener: ValueEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_api_news)

        postRecyclerView = findViewById(R.id.rec_v)
        postRecyclerView.layoutManager = LinearLayoutManager(this)
        postRecyclerView.setHasFixedSize(true)

        postArrayList = arrayListOf()
        getData()

    }

    private fun getData() {
        dbref = FirebaseDatabase.getInstance().getReference("Posts")
        // Attached first so that the list shows, empty, while the first snapshot is pending.
        postRecyclerView.adapter = PostsNewsApi(postArrayList)
        listener = dbref.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    // Each snapshot holds the full list, so rebuild it from scratch
                    postArrayList.clear()
                    for (postSnapshot in snapshot.children) {
                        // Each child snapshot is converted into a PostsNews by Firebase's class
                        // mapping.
                        val post = postSnapshot.getValue(PostsNews::class.java)
                        postArrayList.add(post!!)


                    }
                    // The adapter is replaced, not notified, after each refill. A missing node
                    // never reaches this line.
                    postRecyclerView.adapter = PostsNewsApi(postArrayList)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                TODO("Not yet implemented")
            }
        })

    }

    override fun onDestroy() {
        // This removes the exact listener that getData added to the same reference.
        dbref.removeEventListener(listener)
        super.onDestroy()
    }
}
