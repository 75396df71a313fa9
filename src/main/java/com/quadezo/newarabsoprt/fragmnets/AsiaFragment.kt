/*
 * The Asia tab: asia_camp, asia_cup and asia_leg each start the activity of the same name
 * (AsiaCamp, AsiaCup, AsiaLeg). Nothing is stored between clicks, and each click builds a fresh
 * explicit intent from the fragment's current context.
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
import com.quadezo.newarabsoprt.AsiaCamp
import com.quadezo.newarabsoprt.AsiaCup
import com.quadezo.newarabsoprt.AsiaLeg

class AsiaFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater argument goes unused; the layout is inflated from requireContext instead,
        // with the container giving only layout parameters.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_asia, container, false)

        view.findViewById<Button>(R.id.asia_camp).setOnClickListener {
            startActivity(Intent(requireContext(), AsiaCamp::class.java))
        }
        view.findViewById<Button>(R.id.asia_cup).setOnClickListener {
            startActivity(Intent(requireContext(), AsiaCup::class.java))
        }
        view.findViewById<Button>(R.id.asia_leg).setOnClickListener {
            startActivity(Intent(requireContext(), AsiaLeg::class.java))
        }

        return view
    }
}
