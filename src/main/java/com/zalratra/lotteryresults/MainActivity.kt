/*
 * Makes the bound main layout's root the activity's content.
 */
package com.zalratra.lotteryresults

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalratra.lotteryresults.databinding.ActivityMainBinding

/** The launcher activity: its layout hosts the navigation graph, which starts on the splash. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding isn't kept: nothing here reads its views, only the root.
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }
}
