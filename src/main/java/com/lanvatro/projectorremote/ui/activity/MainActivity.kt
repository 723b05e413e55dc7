/*
 * Runs the main screen: a drawer with rating, sharing, feedback, privacy and more-apps entries, a
 * list of saved remotes loaded through MainViewModel, a search box that filters that list, and a
 * button for adding a new remote. onCreate inflates the binding, and initMain then sets everything
 * up in a fixed order. The LiveData observer drives the progress bar, reveals the search view and
 * a native ad, and hands each result list to the adapter. Taps on a saved remote or on the add
 * button go through the interstitial ad helper, whose callback starts the next activity. rateCount
 * links the rate dialog's rating bar to its action button.
 */
package com.lanvatro.projectorremote.ui.activity

import android.app.Dialog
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
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.adapter.MyRemoteAdapter
import com.lanvatro.projectorremote.ads.LoadInterstitialAds
import com.lanvatro.projectorremote.ads.NativeAds
import com.lanvatro.projectorremote.databinding.ActivityMainBinding
import com.lanvatro.projectorremote.databinding.DialogFeedbackBinding
import com.lanvatro.projectorremote.databinding.DialogRateUsBinding
import com.lanvatro.projectorremote.databinding.LayoutNavigationHeaderBinding
import com.lanvatro.projectorremote.my_interface.InterstitialAdsListener
import com.lanvatro.projectorremote.my_interface.MyRemoteOnClickListener
import com.lanvatro.projectorremote.my_interface.NativeAdsListener
import com.lanvatro.projectorremote.utils.Constants
import com.lanvatro.projectorremote.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes itself to its own adapter as MyRemoteOnClickListener, so taps on list rows come back
 * through remoteOnClick.
 */
class MainActivity : AppCompatActivity(), MyRemoteOnClickListener {
    /**
     * Koin resolves the view model lazily, on first access.
     */
    private val viewModel by viewModel<MainViewModel>()
    private lateinit var binding: ActivityMainBinding
    private lateinit var adapter: MyRemoteAdapter
    /**
     * Holds the last star value picked in the rate dialog. Zero means no star has been chosen yet.
     */
    private var rateCount = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initMain()
    }

    /**
     * finishAffinity closes this activity and every activity below it in the same task, so Back
     * leaves the app's stack instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    /**
     * setRecycleView has to run before setData and setupObservable, because the observer calls
     * into adapter and would hit an uninitialized lateinit otherwise. hideSearchView puts the
     * screen in its empty state until a list arrives.
     */
    private fun initMain() {
        initView()
        hideSearchView()
        setRecycleView()
        setupNavigationView()
        setData()
        addEvent()
        setupObservable()
    }

    /**
     * Loads a native ad into fl_ad_placeholder. Both callbacks are empty, so success or failure
     * changes nothing on this screen.
     */
    private fun displayAds() {
        NativeAds.getInstance().navigateAds(this,
            R.id.fl_ad_placeholder,
            R.layout.layout_ads_native_custom,
            object : NativeAdsListener {
                override fun onSuccess() {

                }

                override fun onFail() {

                }
            })
    }

    private fun setupNavigationView() {
        // The drawer entries are views inside header 0 rather than menu items, so their click
        // listeners attach through the header's binding.
        val headerLayoutNavigation = binding.navView.getHeaderView(0)
        val bindingHeaderNavigation = LayoutNavigationHeaderBinding.bind(headerLayoutNavigation)
        bindingHeaderNavigation.clContainMnReviews.setOnClickListener {
            showDialogRateApp()
        }
        bindingHeaderNavigation.clContainMnShare.setOnClickListener {
            shareApp()
        }
        bindingHeaderNavigation.clContainMnFeedback.setOnClickListener {
            showDialogFeedback()
        }
        bindingHeaderNavigation.clContainMnPrivacy.setOnClickListener {
            // startActivity throws if no app can handle the view intent. The catch only logs, so
            // the tap then has no visible effect.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/")
                    )
                )
            } catch (e: Exception) {
                Log.d("Error Open App", e.toString())
            }
        }
        bindingHeaderNavigation.clContainMnAddApp.setOnClickListener {
            openListAppCHPlay()
        }
    }

    /**
     * Builds the store link from LINK_GOOGLE_PLAY plus this app's package name and restricts the
     * intent to SET_PACKAGE. If no such app is installed, startActivity throws and the error is
     * only logged. Only the rate dialog calls this, at five stars.
     */
    private fun openAppInGooglePlay() {
        try {
            val intentGooglePlay = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(Constants.LINK_GOOGLE_PLAY + packageName)
                setPackage(Constants.SET_PACKAGE)
            }
            startActivity(intentGooglePlay)
        } catch (e: Exception) {
            Log.d("Error Open App", e.toString())
        }

    }

    /**
     * Uses the same pattern as openAppInGooglePlay, but with the search link and a fixed publisher
     * query.
     */
    private fun openListAppCHPlay() {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(Constants.LINK_SEARCH_GOOGLE_PLAY + "pub:ExampleStudio")
                setPackage(Constants.SET_PACKAGE)
            }
            startActivity(intent)
        } catch (e: Exception) {
            Log.d("Error Open List", e.toString())
        }

    }

    /**
     * Sends the low-rating report. The body is the device label, then manufacturer, " - " and
     * model, a newline, the SDK label with SDK_INT, a blank line, and the user's text. For
     * example, manufacturer M, model X1, SDK 33 and text "slow" give "<device label>M - X1\n<sdk
     * label>33\n\nslow". ACTION_SENDTO with a mailto: URI limits the chooser to mail apps.
     */
    private fun sendFeedback(content: String) {
        try {
            val model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            val sdkVersion = Build.VERSION.SDK_INT
            Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:")).apply {
                putExtra(
                    Intent.EXTRA_EMAIL, arrayOf("contact@mail.example")
                )
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_add_tv))
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.text_email_device) + manufacturer + " - " + model + "\n" + getString(
                        R.string.text_email_sdk
                    ) + sdkVersion + "\n\n" + content
                )
            }.apply {
                startActivity(
                    Intent.createChooser(
                        this,
                        getString(R.string.text_choose_tools)
                    )
                )
            }
        } catch (_: ActivityNotFoundException) {

        }

    }

    /**
     * Shares plain text made of the recommend string, the app's store link and two newlines,
     * through a chooser.
     */
    private fun shareApp() {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.text_share_app_title),
                )
                val recommendText = getString(R.string.text_recommend1)
                val appLinkGoogle = Constants.LINK_GOOGLE_PLAY + packageName
                putExtra(
                    Intent.EXTRA_TEXT,
                    recommendText + appLinkGoogle + "\n\n"
                )
            }

            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.text_choose_tools_share_app)
                )
            )

        } catch (e: Exception) {
            Log.d("Error Share App", e.toString())
        }
    }

    /**
     * The dialog is not cancelable, so only the close button or Submit dismisses it. Submit mails
     * the brand and model as typed, trimmed, even when they are empty.
     */
    private fun showDialogFeedback() {
        val bindingFeedback = DialogFeedbackBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.WideDialog)
        // A transparent window background leaves the inflated layout's own background as the only
        // visible frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(bindingFeedback.root)
        dialog.setCancelable(false)
        bindingFeedback.ibCloseFeedback.setOnClickListener {
            dialog.dismiss()
        }
        bindingFeedback.llSubmit.setOnClickListener {
            // runCatching swallows any failure while building or starting the mail intent, and the
            // dialog is dismissed either way.
            runCatching {
                val brandName = bindingFeedback.etDeviceNameUser.text.toString().trim()
                val modelName = bindingFeedback.etModelNameUser.text.toString().trim()
                Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:")).apply {
                    putExtra(
                        Intent.EXTRA_EMAIL, arrayOf("contact@mail.example")
                    )
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_add_tv))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.text_brand) + brandName + getString(R.string.text_model) + modelName
                    )
                }.apply {
                    startActivity(
                        Intent.createChooser(
                            this,
                            getString(R.string.text_choose_tools)
                        )
                    )
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds the star-rating dialog. The button's action depends on the latest rating, held in
     * rateCount.
     */
    private fun showDialogRateApp() {
        // Reset on every opening, so a rating from a previous dialog cannot drive this one's
        // button.
        rateCount = 0f
        val bindingRate = DialogRateUsBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(bindingRate.root)
        dialog.setCancelable(false)
        bindingRate.rbRate.setOnRatingChangeListener { _, rating, _ ->
            rateCount = rating
            // The comment field is hidden at five stars, because that rating leads to the store
            // instead of a feedback mail.
            when {
                rating >= 5f -> {
                    bindingRate.et.visibility = View.GONE
                }

                else -> {
                    bindingRate.et.visibility = View.VISIBLE
                }
            }
            // toInt truncates, so 4.5 takes the 4 branch and any value below 1 falls to else. Take
            // 4.5: the check above shows et because 4.5 is below 5, and this branch shows ic_4star
            // with the high-rate texts. Ratings 1 to 3 use the low-rate texts, 4 and 5 the
            // high-rate ones, and only 5 changes the button text to text_continue.
            when (rating.toInt()) {
                1 -> {
                    bindingRate.lav.visibility = View.INVISIBLE
                    bindingRate.iv.visibility = View.VISIBLE
                    bindingRate.iv.setImageResource(R.drawable.ic_1star)
                    bindingRate.tv1.setText(R.string.text_title_low_rate)
                    bindingRate.tv2.setText(R.string.text_content_low_rate)
                    bindingRate.tvRate.setText(R.string.text_rate_now)
                }

                2 -> {
                    bindingRate.lav.visibility = View.INVISIBLE
                    bindingRate.iv.visibility = View.VISIBLE
                    bindingRate.iv.setImageResource(R.drawable.ic_2star)
                    bindingRate.tv1.setText(R.string.text_title_low_rate)
                    bindingRate.tv2.setText(R.string.text_content_low_rate)
                    bindingRate.tvRate.setText(R.string.text_rate_now)
                }

                3 -> {
                    bindingRate.lav.visibility = View.INVISIBLE
                    bindingRate.iv.visibility = View.VISIBLE
                    bindingRate.iv.setImageResource(R.drawable.ic_3star)
                    bindingRate.tv1.setText(R.string.text_title_low_rate)
                    bindingRate.tv2.setText(R.string.text_content_low_rate)
                    bindingRate.tvRate.setText(R.string.text_rate_now)
                }

                4 -> {
                    bindingRate.lav.visibility = View.INVISIBLE
                    bindingRate.iv.visibility = View.VISIBLE
                    bindingRate.iv.setImageResource(R.drawable.ic_4star)
                    bindingRate.tv1.setText(R.string.text_title_high_rate)
                    bindingRate.tv2.setText(R.string.text_content_high_rate)
                    bindingRate.tvRate.setText(R.string.text_rate_now)
                }

                5 -> {
                    bindingRate.lav.visibility = View.INVISIBLE
                    bindingRate.iv.visibility = View.VISIBLE
                    bindingRate.iv.setImageResource(R.drawable.ic_5star)
                    bindingRate.tv1.setText(R.string.text_title_high_rate)
                    bindingRate.tv2.setText(R.string.text_content_high_rate)
                    bindingRate.tvRate.setText(R.string.text_continue)
                }

                else -> {
                    // The zero-star state restores the dialog's initial look: animation shown,
                    // image and comment field hidden.
                    bindingRate.lav.visibility = View.VISIBLE
                    bindingRate.iv.visibility = View.GONE
                    bindingRate.tv1.setText(R.string.rate_us_description_1)
                    bindingRate.tv2.setText(R.string.rate_us_description_2)
                    bindingRate.tvRate.setText(R.string.text_rate)
                    bindingRate.et.visibility = View.GONE
                }
            }
        }
        bindingRate.ivCloseRate.setOnClickListener {
            dialog.dismiss()
        }
        bindingRate.tvNotNow.setOnClickListener { dialog.dismiss() }
        // At 5 or more, this opens the store, shows a toast and closes. At exactly 0, it only
        // shows a toast and the dialog stays open. Any other value, such as 3, mails the trimmed
        // comment (possibly empty) through sendFeedback and closes.
        bindingRate.tvRate.setOnClickListener {
            when {
                rateCount >= 5f -> {
                    openAppInGooglePlay()
                    Toast.makeText(this, R.string.text_rate_google_play, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }

                rateCount == 0f -> {
                    Toast.makeText(this, R.string.text_need_feedback, Toast.LENGTH_SHORT).show()
                }

                else -> {
                    val report = bindingRate.et.text.toString().trim()
                    sendFeedback(report)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * sv and tvDisplayNoDevice are always toggled as a pair, so exactly one of them is visible.
     */
    private fun hideSearchView() {
        binding.sv.visibility = View.GONE
        binding.tvDisplayNoDevice.visibility = View.VISIBLE
    }

    private fun displaySearchView() {
        binding.sv.visibility = View.VISIBLE
        binding.tvDisplayNoDevice.visibility = View.GONE
    }

    /**
     * A null state is ignored. A state whose result is null updates only the progress bar and
     * leaves the shown list as it was.
     */
    private fun setupObservable() {
        viewModel.projectorSaveColorState.observe(this) {
            it ?: return@observe
            binding.pb.visibility = if (it.isLoading) View.VISIBLE else View.GONE
            it.result?.let { list ->
                if (binding.sv.isGone && list.isNotEmpty()) {
                    displayAds()
                    displaySearchView()
                }
                // The adapter gets the same list twice: once through setListSaveOrigin, then
                // through submitList for display.
                adapter.setListSaveOrigin(list)
                adapter.submitList(list)
            }
        }
    }

    private fun addEvent() {
        // The brand list opens only when the ad helper calls onStartActivity, never directly from
        // the click.
        binding.llAddRemote.setOnClickListener {
            LoadInterstitialAds.getInstance()
                .openAdsThenOpenActivity(this, object : InterstitialAdsListener {
                    override fun onStartActivity() {
                        openBrandListActivity()
                    }
                })
        }
        binding.ivHelp.setOnClickListener {
            startActivity(Intent(this, IrNotSupportActivity::class.java))
        }
    }

    private fun openBrandListActivity() {
        startActivity(Intent(this, ProjectorBrandListActivity::class.java))
    }

    private fun setData() {
        // Starts the load. Results arrive asynchronously through projectorSaveColorState, observed
        // in setupObservable.
        viewModel.getProjectorSaveColor()
    }

    private fun setRecycleView() {
        // Passing this as listener routes row taps to remoteOnClick.
        adapter = MyRemoteAdapter(
            context = this,
            listener = this
        )
        binding.rv.adapter = adapter
    }

    private fun initView() {
        // The title and its color are set on the toolbar before it becomes the support action bar.
        binding.tb.title = getString(R.string.app_name)
        binding.tb.setTitleTextColor(ContextCompat.getColor(this, R.color.color_default_text_app))
        setSupportActionBar(binding.tb)
        // With up navigation off, the drawer toggle supplies the toolbar's navigation icon. The
        // two 0 arguments are its description string ids.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        val toggle =
            object : ActionBarDrawerToggle(this, binding.dlMain, binding.tb, 0, 0) {
                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                }

                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                }
            }
        binding.dlMain.addDrawerListener(toggle)
        // Tints the toggle's icon with the same color as the title text.
        toggle.drawerArrowDrawable.apply {
            color = ContextCompat.getColor(
                this@MainActivity, R.color.color_default_text_app,
            )
        }
        // syncState makes the toggle's icon match the drawer's current open or closed state.
        toggle.syncState()

        // The listener reads adapter only when the query changes, by which time setRecycleView has
        // assigned it. sv also stays hidden until a list arrives.
        binding.sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit and change both pass the raw text to the adapter's filter, so the list
                // narrows as the user types. Returning false leaves SearchView's default handling
                // in place.
                adapter.filter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter.filter(newText)
                return false
            }

        })


    }

    /**
     * Puts brand, modelName and modelNameOrigin into extras under separate keys.
     */
    private fun openRemoteControlActivity(
        brand: String,
        modelName: String,
        modelNameOrigin: String
    ) {
        val intent = Intent(this, RemoteControlActivity::class.java)
        // The same keys that RemoteControlActivity reads in getData.
        intent.putExtra(Constants.EXTRA_MODEL_NAME_TO_REMOTE_CONTROL_ACTIVITY, modelName)
        intent.putExtra(Constants.EXTRA_MODEL_ORIGIN_TO_REMOTE_CONTROL_ACTIVITY, modelNameOrigin)
        intent.putExtra(Constants.EXTRA_BRAND_TO_REMOTE_CONTROL_ACTIVITY, brand)
        startActivity(intent)
    }

    /**
     * The brand and model values are captured in the callback and used only when the ad helper
     * calls onStartActivity.
     */
    override fun remoteOnClick(brand: String, modelName: String, modelNameOrigin: String) {
        LoadInterstitialAds.getInstance()
            .openAdsThenOpenActivity(this, object : InterstitialAdsListener {
                override fun onStartActivity() {
                    openRemoteControlActivity(brand, modelName, modelNameOrigin)
                }
            })
    }
}
