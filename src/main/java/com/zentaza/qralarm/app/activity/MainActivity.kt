package com.zentaza.qralarm.app.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.zentaza.qralarm.R

/** The launcher Activity: the app's main screen. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = getString(R.string.app_name) })
    }
}
