/*
 * Fills the layout's text view with BuildConfig.VERSION_NAME right after setContentView, since
 * findViewById finds nothing before the layout is set.
 */
package com.quadezo.newarabsoprt

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the app's name, from the layout, and its version.
 */
class Info : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        findViewById<TextView>(R.id.text).text = BuildConfig.VERSION_NAME
    }
}
