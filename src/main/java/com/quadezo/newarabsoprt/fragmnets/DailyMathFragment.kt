/*
 * Two buttons: api_news starts ApiNews, which lists the database's Posts node, and quiz starts
 * QuizActivity. The view is built fresh in each onCreateView and the fragment holds no fields, so
 * recreating it loses nothing.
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
import com.quadezo.newarabsoprt.QuizActivity
import com.quadezo.newarabsoprt.apiclint.ApiNews

class DailyMathFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the fragment manager adds the returned view.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_daily_math, container, false)

        view.findViewById<Button>(R.id.api_news).setOnClickListener {
            startActivity(Intent(requireContext(), ApiNews::class.java))
        }
        view.findViewById<Button>(R.id.quiz).setOnClickListener {
            startActivity(Intent(requireContext(), QuizActivity::class.java))
        }

        return view
    }
}
