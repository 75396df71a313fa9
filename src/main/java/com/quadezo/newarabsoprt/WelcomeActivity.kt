/*
 * A single screen whose wel_btn opens MainActivity; the welcome activity stays on the back stack,
 * since it never calls finish.
 */
package com.quadezo.newarabsoprt

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

class WelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        findViewById<Button>(R.id.wel_btn).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }
}
