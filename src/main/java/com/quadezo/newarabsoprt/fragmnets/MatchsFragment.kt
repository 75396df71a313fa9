/*
 * Lists the records under the "Match" node of Firebase Realtime Database in a vertical list that
 * tracks live changes. onCreateView inflates the layout, sets up the RecyclerView and calls
 * getData. getData attaches a value listener that refills the shared list and sets a new adapter
 * on each update. onDestroyView detaches that listener, so getData must have run first.
 */
package com.quadezo.newarabsoprt.fragmnets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadezo.newarabsoprt.Match
import com.quadezo.newarabsoprt.R
import com.quadezo.newarabsoprt.adapter.MatchAdapter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.ArrayList

class MatchsFragment : Fragment() {

    /**
     * Kept as fields so onDestroyView can remove the exact listener that getData registered.
     */
    private lateinit var dbref : DatabaseReference
    private lateinit var listener : ValueEventListener
    private lateinit var matchRecyclerView : RecyclerView
    private lateinit var matchArrayList: ArrayList<Match>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_matchs, container, false)


        matchRecyclerView=view.findViewById(R.id.rv)
        matchRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        matchRecyclerView.setHasFixedSize(true)


        // A new empty list each time the view is created, filled only by the listener.
        matchArrayList = arrayListOf<Match>()
        getData()



        return view
    }


    private fun getData() {
        dbref = FirebaseDatabase.getInstance().getReference("Match")


        // addValueEventListener returns the listener it was given; it fires once with the current
        // data and again after every change under the node.
        listener = dbref.addValueEventListener(object :ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {

                // When the node is missing, the list and the current adapter are left as they
                // were.
                if (snapshot.exists()){
                    // The snapshot holds every match, so rebuild the list instead of appending to it
                    matchArrayList.clear()
                    for (matchSnapshot in snapshot.children){

                        val match = matchSnapshot.getValue(Match::class.java)


                        matchArrayList.add(match!!)
                    }
                    // A new adapter is set on every update.
                    matchRecyclerView.adapter= MatchAdapter(matchArrayList,requireContext())
                }
            }

            override fun onCancelled(error: DatabaseError) {

            }


        })

    }

    // The listener goes with the view, so no change reaches a detached fragment; onCreateView
    // adds a new one.
    override fun onDestroyView() {
        dbref.removeEventListener(listener)
        super.onDestroyView()
    }

}
