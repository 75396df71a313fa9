/*
 * A menu page of three buttons, each starting one activity: api_africa_caf opens ApiAfricaCaf,
 * api_africa_champ opens ApiAfricaChamp and api_africa_leg opens ApiAfricaLeg. The fragment keeps
 * no state. The listeners call requireContext only at click time, which throws if the fragment is
 * no longer attached.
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
import com.quadezo.newarabsoprt.ApiAfricaLeg
import com.quadezo.newarabsoprt.apiclint.ApiAfricaCaf
import com.quadezo.newarabsoprt.apiclint.ApiAfricaChamp

class AfricaFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, since the fragment manager adds the returned view to
        // the container itself.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_africa, container, false)

        view.findViewById<Button>(R.id.api_africa_caf).setOnClickListener {
            startActivity(Intent(requireContext(), ApiAfricaCaf::class.java))
        }
        view.findViewById<Button>(R.id.api_africa_champ).setOnClickListener {
            startActivity(Intent(requireContext(), ApiAfricaChamp::class.java))
        }
        view.findViewById<Button>(R.id.api_africa_leg).setOnClickListener {
            startActivity(Intent(requireContext(), ApiAfricaLeg::class.java))
        }

        return view
    }
}
