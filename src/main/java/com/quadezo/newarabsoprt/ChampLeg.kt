/*
 * Lists news posts stored under the Ucl node of the Firebase Realtime Database and keeps them
 * live. onCreate prepares rec_v and an empty postArrayList. getData then attaches an empty adapter
 * and registers a value listener. Each time the node changes, the listener refills postArrayList
 * from the snapshot's children and installs a new PostsUCLApi adapter. onDestroy removes the
 * listener saved in listener.
 */
package com.quadezo.newarabsoprt

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadezo.newarabsoprt.adapter.PostsUCLApi
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import android.os.Bundle

class ChampLeg : AppCompatActivity() {
    private lateinit var postArrayList : ArrayList<PostsNews>
    private lateinit var postRecyclerView : RecyclerView
    private lateinit var dbref : DatabaseReference
    private lateinit var listener : ValueEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_champ_leg)

        postRecyclerView = findViewById(R.id.rec_v)
        postRecyclerView.layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that item changes will not alter its own size.
        postRecyclerView.setHasFixedSize(true)

        // Must exist before getData runs, because the first adapter is given this same list.
        postArrayList = arrayListOf()

        getData()
    }

    private fun getData() {
        dbref = FirebaseDatabase.getInstance().getReference("Ucl")
        val postAdapter = PostsUCLApi(postArrayList)
        // Installed right away so the list has an adapter before the first snapshot arrives.
        postRecyclerView.adapter = postAdapter
        // addValueEventListener returns the listener it was given, and it is kept so onDestroy can
        // detach it.
        listener = dbref.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // If the node is missing, the previous contents stay on screen.
                if (snapshot.exists()) {
                    // Each snapshot holds the full list, so rebuild it from scratch
                    postArrayList.clear()
                    for (postSnapshot in snapshot.children) {
                        val post = postSnapshot.getValue(PostsNews::class.java)
                        postArrayList.add(post!!)
                    }
                    // A fresh adapter replaces the old one, so the view redraws with the rebuilt
                    // list.
                    postRecyclerView.adapter = PostsUCLApi(postArrayList)
                }
            }
            override fun onCancelled(error: DatabaseError) {
                TODO("Not yet implemented")
            }
        })
    }

    override fun onDestroy() {
        // Stops database callbacks from reaching this destroyed activity. dbref and listener are
        // lateinit, so this relies on getData having run in onCreate.
        dbref.removeEventListener(listener)
        super.onDestroy()
    }
}
