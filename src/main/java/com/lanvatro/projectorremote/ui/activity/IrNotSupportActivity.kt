/*
 * Shows a screen with a toolbar and a test button; tapping the button runs an interstitial ad
 * flow, then briefly shows a progress bar and reports whether the device has an IR emitter.
 * onCreate inflates the binding, initView looks up ConsumerIrManager and sets the toolbar as the
 * action bar, and addEvent wires up the button. irManager is the shared state: initView sets it
 * once and the delayed callback reads it. If the lookup fails, irManager stays null and the
 * message text is left as it was.
 */
package com.lanvatro.projectorremote.ui.activity

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.ads.LoadInterstitialAds
import com.lanvatro.projectorremote.databinding.ActivityIrNotSupportBinding
import com.lanvatro.projectorremote.my_interface.InterstitialAdsListener

class IrNotSupportActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIrNotSupportBinding

    private var irManager: ConsumerIrManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIrNotSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initMain()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //click back icon
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initMain() {
        initView()
        addEvent()
    }

    private fun addEvent() {
        binding.btTestIr.setOnClickListener {
            LoadInterstitialAds.getInstance()
                .openAdsThenOpenActivity(this, object : InterstitialAdsListener {
                    override fun onStartActivity() {

                        binding.tvNotSpIr.visibility = View.INVISIBLE
                        binding.pbTest.visibility = View.VISIBLE

                        // Waits 2000 ms on the main looper before showing the text view again and
                        // hiding the progress bar.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.tvNotSpIr.visibility = View.VISIBLE
                            binding.pbTest.visibility = View.INVISIBLE

                            // Runs only when irManager is non-null and picks the supported or
                            // not-supported string from hasIrEmitter().
                            irManager?.run {
                                binding.tvNotSpIr.text = getString(
                                    if (hasIrEmitter()) R.string.text_support_ir
                                    else R.string.text_not_sp_ir
                                )
                            }

                        }, 2000)
                    }
                })

        }
    }

    private fun initView() {
        try {
            irManager = getSystemService(CONSUMER_IR_SERVICE) as? ConsumerIrManager
        } catch (ignore: Throwable) {
            // no IR service available; irManager stays null
        }

        binding.tb.run {
            title = getString(R.string.text_ir_test)
            setTitleTextColor(ContextCompat.getColor(this@IrNotSupportActivity, R.color.color_default_text_app))
            setNavigationIcon(R.drawable.ic_back)
        }

        // Setting the toolbar as the action bar makes its navigation icon report
        // android.R.id.home, which onOptionsItemSelected turns into a back press.
        setSupportActionBar(binding.tb)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }


}
