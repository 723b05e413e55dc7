/*
 * Runs the app's home screen: a toolbar with a navigation drawer, an add-remote button that goes
 * through an interstitial ad helper before opening the brand list, and a help button. The drawer
 * header has handlers for rating, sharing, feedback and opening the store listing. Rating and
 * feedback use dialogs built from view bindings, and those dialogs hand off to email, share or
 * store intents. The field rateCount is the only state shared between the rating bar listener and
 * the rate button, so each rating dialog resets it before wiring them up.
 */
package com.lanvatro.projectorremote.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.ads.LoadInterstitialAds
import com.lanvatro.projectorremote.databinding.ActivityMainFirstBinding
import com.lanvatro.projectorremote.databinding.DialogFeedbackBinding
import com.lanvatro.projectorremote.databinding.DialogRateUsBinding
import com.lanvatro.projectorremote.databinding.LayoutNavigationHeaderBinding
import com.lanvatro.projectorremote.my_interface.InterstitialAdsListener
import com.lanvatro.projectorremote.utils.Constants
import android.app.Dialog

class MainFirstActivity : AppCompatActivity() {

    /**
     * Last star value picked in the rating dialog; 0 means nothing has been chosen yet, and the
     * rate button treats that as a request to pick stars first.
     */
    private var rateCount = 0f

    /**
     * Set in onCreate before initMain runs, so every other method here can read it.
     */
    private lateinit var binding: ActivityMainFirstBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainFirstBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initMain()
    }

    /**
     * finishAffinity closes this activity and every activity below it with the same affinity, so
     * back leaves the app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    /**
     * Order matters: initView must call setSupportActionBar before anything else relies on the
     * toolbar, and the drawer header has to exist before setupNavigationView binds it.
     */
    private fun initMain() {
        initView()
        setupNavigationView()
        addEvent()
    }

    private fun initView() {
        binding.tb.title = getString(R.string.app_name)
        binding.tb.setTitleTextColor(ContextCompat.getColor(this, R.color.color_default_text_app))
        setSupportActionBar(binding.tb)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The toggle links the drawer layout to the toolbar's navigation icon, so tapping the icon
        // opens or closes the drawer; the two zeros are the string resources for the open and
        // close descriptions.
        val mActionDrawerToggle = object : ActionBarDrawerToggle(
            this@MainFirstActivity, binding.dlMain, binding.tb, 0, 0
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
            }
        }
        binding.dlMain.addDrawerListener(mActionDrawerToggle)
        mActionDrawerToggle.drawerArrowDrawable.color = ContextCompat.getColor(
            this,
            R.color.color_default_text_app
        )
        // Draws the icon to match the drawer's current open or closed state; without it the
        // indicator may not show until the drawer first moves.
        mActionDrawerToggle.syncState()
    }

    private fun addEvent() {
        binding.ivAddRemote.setOnClickListener {
            // The brand list opens only when the ad helper calls onStartActivity, so how and when
            // the ad is shown is decided by LoadInterstitialAds.
            LoadInterstitialAds.getInstance().openAdsThenOpenActivity(
                this, object : InterstitialAdsListener {
                    override fun onStartActivity() {
                        openBrandListActivity()
                    }
                }
            )
        }
        binding.ivHelp.setOnClickListener {
            startActivity(Intent(this, IrNotSupportActivity::class.java))
        }
    }

    private fun openBrandListActivity() {
        startActivity(Intent(this, ProjectorBrandListActivity::class.java))
    }

    private fun setupNavigationView() {
        val navView = binding.navView

        // Index 0 is the drawer's first header view; its layout holds every menu entry wired
        // below.
        val headerView: View = navView.getHeaderView(0)
        val headView = LayoutNavigationHeaderBinding.bind(headerView)

        headView.clContainMnReviews.setOnClickListener {
            showDialogRateApp()
        }
        headView.clContainMnShare.setOnClickListener {
            shareApp()
        }
        headView.clContainMnFeedback.setOnClickListener {
            showDialogFeedback()
        }
        headView.clContainMnPrivacy.setOnClickListener {

        }
        headView.clContainMnAddApp.setOnClickListener {
            openListAppCHPlay()
        }
    }

    /**
     * If no app matches the package set on the intent, startActivity throws
     * ActivityNotFoundException, which the catch logs, and nothing else happens.
     */
    private fun openAppInGooglePlay() {
        try {

            val intent = Intent(Intent.ACTION_VIEW)
            // The store address is the constant prefix followed by this app's own package name.
            intent.data = Uri.parse(Constants.LINK_GOOGLE_PLAY + packageName)
            intent.setPackage(Constants.SET_PACKAGE)
            startActivity(intent)

        } catch (e: Exception) {
            Log.d("Error Open App", e.toString())
        }
    }

    private fun openListAppCHPlay() {
        try {

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(Constants.LINK_SEARCH_GOOGLE_PLAY + "pub:SamplePublisher")
            intent.setPackage(Constants.SET_PACKAGE)
            startActivity(intent)

        } catch (e: Exception) {
            Log.d("Error Open List", e.toString())
        }
    }

    /**
     * The ACTION_SENDTO intent with a mailto: URI is only offered to email apps. The body is
     * device text, then manufacturer and model separated by " - ", a newline, the SDK level, a
     * blank line, and last the user's text.
     */
    private fun sendFeedback(content: String) {
        try {
            val modelName = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            val sdkVersion = Build.VERSION.SDK_INT

            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(
                Intent.EXTRA_EMAIL, arrayOf(
                    "support@example.com"
                )
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_add_tv))
            intent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.text_email_device) + manufacturer + " - " + modelName +
                        "\n" + getString(R.string.text_email_sdk) + sdkVersion + "\n\n" + content
            )
            startActivity(Intent.createChooser(intent, getString(R.string.text_choose_tools)))
        } catch (anfe: ActivityNotFoundException) {

        }
    }

    /**
     * Shares plain text made of the recommendation string, the store link built like in
     * openAppInGooglePlay, and two trailing newlines; the chooser lets the user pick the target
     * app.
     */
    private fun shareApp() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.text_share_app_title)
            )
            val shareMessage =
                getString(R.string.text_recommend1) + Constants.LINK_GOOGLE_PLAY + this.packageName + "\n\n"
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(intent, getString(R.string.text_choose_tools_share_app)))
        } catch (e: Exception) {
            Log.d("Error Share App", e.toString())
        }
    }

    /**
     * Each call builds a new dialog and binding, so no input from an earlier feedback dialog
     * remains.
     */
    private fun showDialogFeedback() {
        val bindingFeedback = DialogFeedbackBinding.inflate(layoutInflater)
        val feedbackDialog = Dialog(this@MainFirstActivity, R.style.WideDialog)
        feedbackDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        feedbackDialog.setContentView(bindingFeedback.root)
        // Back and touches outside do not close the dialog, so the close button and submit are the
        // only ways out.
        feedbackDialog.setCancelable(false)
        bindingFeedback.ibCloseFeedback.setOnClickListener {
            feedbackDialog.dismiss()
        }
        bindingFeedback.llSubmit.setOnClickListener {
            // runCatching absorbs any failure in building or starting the chooser, so the dialog
            // still gets dismissed afterwards.
            runCatching {
                val brand = bindingFeedback.etDeviceNameUser.text.toString().trim()
                val model = bindingFeedback.etModelNameUser.text.toString().trim()
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_add_tv))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.text_brand) + brand +
                                getString(R.string.text_model) + model
                    )
                }
                startActivity(Intent.createChooser(intent, getString(R.string.text_choose_tools)))
            }
            feedbackDialog.dismiss()
        }
        feedbackDialog.show()
    }

    private fun showDialogRateApp() {
        // The field outlives each dialog, so without this reset a rating from an earlier dialog
        // would drive the rate button before the user touched the bar.
        rateCount = 0f
        val bindingRateUs = DialogRateUsBinding.inflate(layoutInflater)
        val rateUsDialog = Dialog(this@MainFirstActivity, R.style.WideDialog)
        rateUsDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        rateUsDialog.setContentView(bindingRateUs.root)
        rateUsDialog.setCancelable(false)
        bindingRateUs.rbRate.setOnRatingChangeListener { _, rating, _ ->
            run {
                rateCount = rating
                // The comment box shows for any rating under 5 and hides at 5, because the rate
                // button only collects text below 5 stars.
                if (rating >= 5) {
                    bindingRateUs.et.visibility = View.GONE
                } else {
                    bindingRateUs.et.visibility = View.VISIBLE
                }
                // toInt drops the fraction, so a rating of 4.5, if the bar reports one, shows the
                // 4-star look, while rateCount stays 4.5 and the rate button sends feedback.
                when (rating.toInt()) {
                    // 1 star
                    1 -> {
                        bindingRateUs.lav.visibility = View.INVISIBLE
                        bindingRateUs.iv.visibility = View.VISIBLE
                        bindingRateUs.iv.setImageResource(R.drawable.ic_1star)
                        bindingRateUs.tv1.setText(R.string.text_title_low_rate)
                        bindingRateUs.tv2.setText(R.string.text_content_low_rate)
                        bindingRateUs.tvRate.setText(R.string.text_rate_now)
                    }
                    // 2 stars
                    2 -> {
                        bindingRateUs.lav.visibility = View.INVISIBLE
                        bindingRateUs.iv.visibility = View.VISIBLE
                        bindingRateUs.iv.setImageResource(R.drawable.ic_2star)
                        bindingRateUs.tv1.setText(R.string.text_title_low_rate)
                        bindingRateUs.tv2.setText(R.string.text_content_low_rate)
                        bindingRateUs.tvRate.setText(R.string.text_rate_now)
                    }
                    // 3 stars
                    3 -> {
                        bindingRateUs.lav.visibility = View.INVISIBLE
                        bindingRateUs.iv.visibility = View.VISIBLE
                        bindingRateUs.iv.setImageResource(R.drawable.ic_3star)
                        bindingRateUs.tv1.setText(R.string.text_title_low_rate)
                        bindingRateUs.tv2.setText(R.string.text_content_low_rate)
                        bindingRateUs.tvRate.setText(R.string.text_rate_now)
                    }
                    // 4 stars
                    4 -> {
                        bindingRateUs.lav.visibility = View.INVISIBLE
                        bindingRateUs.iv.visibility = View.VISIBLE
                        bindingRateUs.iv.setImageResource(R.drawable.ic_4star)
                        bindingRateUs.tv1.setText(R.string.text_title_high_rate)
                        bindingRateUs.tv2.setText(R.string.text_content_high_rate)
                        bindingRateUs.tvRate.setText(R.string.text_rate_now)
                    }
                    // 5 stars
                    5 -> {
                        bindingRateUs.lav.visibility = View.INVISIBLE
                        bindingRateUs.iv.visibility = View.VISIBLE
                        bindingRateUs.iv.setImageResource(R.drawable.ic_5star)
                        bindingRateUs.tv1.setText(R.string.text_title_high_rate)
                        bindingRateUs.tv2.setText(R.string.text_content_high_rate)
                        bindingRateUs.tvRate.setText(R.string.text_continue)
                    }
                    else -> {
                        bindingRateUs.lav.visibility = View.VISIBLE
                        bindingRateUs.iv.visibility = View.GONE
                        bindingRateUs.tv1.setText(R.string.rate_us_description_1)
                        bindingRateUs.tv2.setText(R.string.rate_us_description_2)
                        bindingRateUs.tvRate.setText(R.string.text_rate)
                        bindingRateUs.et.visibility = View.GONE
                    }
                }
            }
        }
        bindingRateUs.ivCloseRate.setOnClickListener {
            rateUsDialog.dismiss()
        }
        bindingRateUs.tvNotNow.setOnClickListener {
            rateUsDialog.dismiss()
        }
        bindingRateUs.tvRate.setOnClickListener {
            // Three outcomes: 5 or more opens the store and closes, 0 keeps the dialog open with a
            // hint to pick stars, and anything between emails the comment box text. For example, 3
            // sends feedback and closes.
            if (rateCount >= 5f) {
                openAppInGooglePlay()
                // The toast is shown right after the store intent starts, whether or not that
                // intent succeeded.
                Toast.makeText(
                    this,
                    R.string.text_rate_google_play,
                    Toast.LENGTH_SHORT
                ).show()
                rateUsDialog.dismiss()
            } else if (rateCount == 0f) {
                Toast.makeText(this, R.string.text_need_feedback, Toast.LENGTH_SHORT)
                    .show()
            } else {
                sendFeedback(bindingRateUs.et.text.toString().trim())
                rateUsDialog.dismiss()
            }
        }
        rateUsDialog.show()
    }

}
