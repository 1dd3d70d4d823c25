package com.calletec.fsbcpv

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the whole window to the App composable; no XML layout is inflated.
        setContent { App() }
    }
}
