/*
 * The Europe tab starts one of three screens. champ_leg opens ChampLeg, which lists the database's
 * Ucl node. euorb_leg and uefa_leg open EuorbLeg and UefaLeg, which list Blogger posts by label.
 * The fragment holds no state, and each listener resolves requireContext only when clicked.
 */
package com.quadezo.newarabsoprt.fragmnets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.quadezo.newarabsoprt.R
import com.quadezo.newarabsoprt.ChampLeg
import com.quadezo.newarabsoprt.EuorbLeg
import com.quadezo.newarabsoprt.UefaLeg

class EuropeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; onCreateView returns the view for the fragment manager to
        // add.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_europe, container, false)

        view.findViewById<Button>(R.id.champ_leg).setOnClickListener {
            startActivity(Intent(requireContext(), ChampLeg::class.java))
        }
        view.findViewById<Button>(R.id.euorb_leg).setOnClickListener {
            startActivity(Intent(requireContext(), EuorbLeg::class.java))
        }
        view.findViewById<Button>(R.id.uefa_leg).setOnClickListener {
            startActivity(Intent(requireContext(), UefaLeg::class.java))
        }

        return view
    }
}
