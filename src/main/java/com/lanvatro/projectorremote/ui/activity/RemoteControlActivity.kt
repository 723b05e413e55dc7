/*
 * Turns the phone into an infrared remote for one projector model. The brand and model names
 * arrive as intent extras, the view model loads that model's saved buttons, and the observer
 * stores them as a name-to-entity map. Each tap resolves to a button name, sometimes with
 * fallbacks, and sendIrButton sends that entry's frequency and pattern through ConsumerIrManager
 * off the main thread. Back and the toolbar home button both return to MainActivity, but home may
 * first show a rating dialog driven by a usage counter kept in AppPreferences. initMain must run
 * getData before setData, because setData needs the brand and origin model read from the intent.
 */
package com.lanvatro.projectorremote.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.custom.DPadView
import com.lanvatro.projectorremote.databinding.ActivityRemoteControlBinding
import com.lanvatro.projectorremote.databinding.DialogRateUsBinding
import com.lanvatro.projectorremote.model.ProjectorSaveEntity
import com.lanvatro.projectorremote.ui.fragment.RemoteControlBottomSheetDialogFragment
import com.lanvatro.projectorremote.utils.AppPreferences
import com.lanvatro.projectorremote.utils.Constants
import com.lanvatro.projectorremote.utils.Coroutines
import com.lanvatro.projectorremote.utils.Utilities
import com.lanvatro.projectorremote.viewmodel.RemoteControlViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteControlActivity : AppCompatActivity() {

    //region properties
    var irManager: ConsumerIrManager? = null
    /**
     * Assigned in initView and stays null if the service is unavailable, in which case
     * sendIrButton skips the haptic feedback.
     */
    var vibrator: Vibrator? = null
    /**
     * modelNameOrigin and brand are the key for loading saved buttons and are passed on to the
     * edit screen; modelName is used only as the toolbar title and edit extra.
     */
    private var modelNameOrigin: String? = null
    private var modelName: String? = null

    /**
     * Its parity picks the power code when the model has no single POWER button: 0 sends POWER_ON,
     * 1 sends POWER_OFF, 2 sends POWER_ON again, and so on.
     */
    private var numberClickPower = 0
    /**
     * Read once in initView; it decides both whether the usage counter grows and whether the
     * rating dialog can appear.
     */
    private var isRated = false
    /**
     * Latest star value from the rating bar, reset to 0 each time the dialog opens; 0 means the
     * user has not picked a rating yet.
     */
    private var rateCount = 0F

    private var brand: String? = null
    private val viewModel by viewModel<RemoteControlViewModel>()

    /**
     * Replaced as a whole by the observer and empty until the first load, so lookups in
     * sendIrButton simply miss before then.
     */
    private var mapButton = hashMapOf<String, ProjectorSaveEntity>()
    private lateinit var binding: ActivityRemoteControlBinding
    /**
     * Stays null until the first result arrives, so every handler wrapped in listButtonName?.let
     * ignores taps until the buttons have loaded.
     */
    private var listButtonName: Set<String>? = null
    //endregion

    //region init
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initMain, because initView and addEvent both reach views
        // through it.
        binding = ActivityRemoteControlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initMain()
    }

    /**
     * Home goes through the rating flow, but the result still comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showDialogRateAppWhenCreateNew()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back never shows the rating dialog; it always opens MainActivity and finishes this screen.
     */
    override fun onBackPressed() {
        openNewMainActivity()
    }

    //region open activity
    private fun openNewMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP closes any activities above an existing MainActivity in the task, so going
        // back does not stack another copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
    //endregion

    private fun initMain() {
        // Order matters: the extras must be read before the toolbar title is set and before
        // setData starts the load.
        getData()
        initView()
        addEvent()
        setData()
        setupObservable()
    }
    //endregion

    //region observable && event
    private fun setupObservable() {
        // The observer is bound to this activity's lifecycle; a null state is ignored so the
        // current map stays in place.
        viewModel.projectorSaveState.observe(this) {
            it ?: return@observe

            binding.pb.visibility = if (it.isLoading) View.VISIBLE else View.GONE

            // A null result, as while loading, leaves the previous buttons untouched; a non-null
            // one replaces both the map and the name set together so they stay in step.
            it.result?.let { mapButtonResult ->
                mapButton = mapButtonResult
                listButtonName = mapButtonResult.keys.toSet()
            }
        }
    }

    private fun addEvent() {
        binding.apply {
            ivSetting.setOnClickListener {
                val intent = Intent(this@RemoteControlActivity, EditRemoteActivity::class.java)
                intent.putExtra(Constants.EXTRA_MODEL_NAME_TO_EDIT, modelName)
                intent.putExtra(Constants.EXTRA_BRAND_NAME_TO_EDIT, brand)
                intent.putExtra(Constants.EXTRA_MODEL_ORIGIN_EDIT_ACTIVITY, modelNameOrigin)
                intent.putExtra(Constants.OPEN_ACTIVITY_FROM_REMOTE_CONTROL_ACTIVITY, true)

                startActivity(intent)
            }

            // The four directions send without checking listButtonName; a name the model lacks
            // just misses in sendIrButton.
            dpad.setOnDirectionClickListener { direction ->
                // Handle the D-Pad direction click
                when (direction) {
                    // CENTER prefers ENTER, then OK, and otherwise falls back to SELECT even when
                    // SELECT is absent, so a model with none of the three sends nothing.
                    DPadView.Direction.CENTER -> {
                        listButtonName?.let {
                            if (it.contains(Constants.ENTER)) {
                                sendIrButton(Constants.ENTER)
                            } else if (it.contains(Constants.OK)) {
                                sendIrButton(Constants.OK)
                            } else {
                                sendIrButton(Constants.SELECT)
                            }
                        }
                    }

                    DPadView.Direction.LEFT -> {
                        sendIrButton(Constants.NAVIGATE_LEFT)
                    }

                    DPadView.Direction.UP -> {
                        sendIrButton(Constants.NAVIGATE_UP)
                    }

                    DPadView.Direction.DOWN -> {
                        sendIrButton(Constants.NAVIGATE_DOWN)
                    }

                    DPadView.Direction.RIGHT -> {
                        sendIrButton(Constants.NAVIGATE_RIGHT)
                    }

                    else -> {}
                }
            }

            // A model that has POWER always sends it, and the counter is left alone; only the
            // toggle path advances numberClickPower.
            ivPower.setOnClickListener {
                listButtonName?.let {
                    if (it.contains(Constants.POWER)) {
                        sendIrButton(Constants.POWER)
                    } else {
                        // Without a single Power toggle, alternate between PowerOn and PowerOff
                        if (numberClickPower % 2 == 0) {
                            sendIrButton(Constants.POWER_ON)
                        } else sendIrButton(Constants.POWER_OFF)
                        numberClickPower++
                    }
                }
            }

            // MENU wins over MENU_MAIN; with neither present the tap does nothing.
            ivMenu.setOnClickListener {
                listButtonName?.let {
                    if (it.contains(Constants.MENU)) {
                        sendIrButton(Constants.MENU)
                    } else if (it.contains(Constants.MENU_MAIN)) {
                        sendIrButton(Constants.MENU_MAIN)
                    }
                }
            }

            ivVolumeDown.setOnClickListener {
                listButtonName?.let {
                    if (it.contains(Constants.VOLUME_DOWN)) {
                        sendIrButton(Constants.VOLUME_DOWN)
                    }
                }
            }

            ivVolumeUp.setOnClickListener {
                listButtonName?.let {
                    if (it.contains(Constants.VOLUME_UP)) {
                        sendIrButton(Constants.VOLUME_UP)
                    }
                }
            }

            // Mute prefers MUTE, then MUTE_TOGGLE; the volume buttons above send only their exact
            // names.
            ivVolumeMute.setOnClickListener {
                listButtonName?.let {
                    if (it.contains(Constants.MUTE)) {
                        sendIrButton(Constants.MUTE)
                    } else if (it.contains(Constants.MUTE_TOGGLE)) {
                        sendIrButton(Constants.MUTE_TOGGLE)
                    }
                }
            }

            ivMore.setOnClickListener {
                openBottomSheetDialogFragment()
            }
        }
    }

    /**
     * The fragment receives the map as it is right now, so opening it before loading finishes
     * hands over an empty map.
     */
    private fun openBottomSheetDialogFragment() {
        val remoteControlBottomSheetDialogFragment =
            RemoteControlBottomSheetDialogFragment.newInstance(mapButton)
        remoteControlBottomSheetDialogFragment.show(
            supportFragmentManager,
            remoteControlBottomSheetDialogFragment.tag
        )
    }

    /**
     * The annotation covers vibrate(long), which newer API levels deprecate in favour of
     * VibrationEffect.
     */
    @Suppress("DEPRECATION")
    private fun sendIrButton(buttonName: String) {
        Coroutines.default {
            try {
                // The vibration happens before the lookup, so a tap on a button the model lacks
                // still vibrates.
                withContext(Dispatchers.Main) {
                    vibrator?.vibrate(100L)
                }
                // return@default ends the coroutine quietly when the name has no saved entry.
                val projectorSaveEntity = mapButton[buttonName] ?: return@default
                val frequency = projectorSaveEntity.frequency
                // The saved pattern is stored as a string and turned into the int timing array
                // that transmit expects.
                val pattern = Utilities.convertStringToIntArray(projectorSaveEntity.pattern)
                withContext(Dispatchers.IO) {
                    irManager?.let { irMag ->
                        if (irMag.hasIrEmitter()) {
                            irMag.transmit(frequency, pattern)
                        }
                    }
                }
            } catch (_: Throwable) {

            }
        }
    }
    //endregion

    //region data
    private fun setData() {
        // Loading starts only when both extras are present; otherwise the map stays empty and
        // every button does nothing.
        modelNameOrigin?.let {
            brand?.let { brandIn ->
                viewModel.getProjectorSave(brandIn, it)
            }
        }
    }

    private fun getData() {
        intent?.let {
            modelName = it.getStringExtra(Constants.EXTRA_MODEL_NAME_TO_REMOTE_CONTROL_ACTIVITY)
            modelNameOrigin = it.getStringExtra(Constants.EXTRA_MODEL_ORIGIN_TO_REMOTE_CONTROL_ACTIVITY)
            brand = it.getStringExtra(Constants.EXTRA_BRAND_TO_REMOTE_CONTROL_ACTIVITY)
        }
    }

    private fun initView() {
        try {
            // A safe cast leaves irManager null when the service is missing. If a later step
            // throws, the catch leaves the remaining setup undone.
            irManager = getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
            vibrator = ContextCompat.getSystemService(this, Vibrator::class.java)
            // A missing preferences instance counts as not rated.
            isRated = AppPreferences.getInstance(this)?.getBoolean(Constants.IS_RATE_APP, false) ?: false
            // The counter grows by one on each onCreate until the user rates; the fourth opening,
            // for example, stores 4.
            if (!isRated) {
                val i = AppPreferences.getInstance(this)
                    ?.getInt(Constants.NUMBER_USER_USE_APP, 0) ?: 0
                AppPreferences.getInstance(this)?.saveData(Constants.NUMBER_USER_USE_APP, i + 1)
            }
            binding.apply {
                tb.title = modelName
                tb.setTitleTextColor(
                    ContextCompat.getColor(this@RemoteControlActivity, R.color.color_default_text_app)
                )
                tb.setNavigationIcon(R.drawable.ic_back)
                // The toolbar has to be installed as the action bar before the home button is
                // enabled, and enabling it is what routes taps to onOptionsItemSelected.
                setSupportActionBar(tb)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        } catch (_: Throwable) {

        }
    }

    //endregion

    //region rate app
    private fun showDialogRateAppWhenCreateNew() {
        try {
            val hasIrEmitter = irManager?.hasIrEmitter()
            checkNotNull(hasIrEmitter)
            // The dialog appears only when an emitter exists, the app is unrated, and the counter
            // is even and above zero: 4 shows it, while 3 or 0 go straight to MainActivity.
            if (hasIrEmitter) {
                if (!isRated) {
                    val i: Int = AppPreferences.getInstance(this)
                        ?.getInt(Constants.NUMBER_USER_USE_APP, 0) ?: 0
                    if (i % 2 == 0 && i != 0) {
                        showDialogRateApp()
                    } else {
                        openNewMainActivity()
                    }
                } else {
                    openNewMainActivity()
                }
            } else {
                openNewMainActivity()
            }
        } catch (_: Throwable) {

        }
    }

    /**
     * The dialog cannot be cancelled, so only the close, not-now and rate controls dismiss it.
     */
    private fun showDialogRateApp() {
        rateCount = 0F
        val bindingRating = DialogRateUsBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.WideDialog)
        val window = checkNotNull(dialog.window)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(bindingRating.root)
        dialog.setCancelable(false)

        bindingRating.apply {
            rbRate.setOnRatingChangeListener { _, rating, _ ->
                rateCount = rating
                // A five-star rating hides the feedback field; any lower rating shows it.
                if (rating >= 5F) {
                    et.visibility = View.GONE
                } else {
                    et.visibility = View.VISIBLE
                }
                // toInt truncates, so 3.5 stars shows the three-star layout; 0 falls into the else
                // branch and restores the initial prompt.
                when (rating.toInt()) {
                    1 -> {
                        lav.visibility = View.INVISIBLE
                        iv.visibility = View.VISIBLE
                        iv.setImageResource(R.drawable.ic_1star)
                        tv1.setText(R.string.text_title_low_rate)
                        tv2.setText(R.string.text_content_low_rate)
                        tvRate.setText(R.string.text_rate_now)
                    }

                    2 -> {
                        lav.visibility = View.INVISIBLE
                        iv.visibility = View.VISIBLE
                        iv.setImageResource(R.drawable.ic_2star)
                        tv1.setText(R.string.text_title_low_rate)
                        tv2.setText(R.string.text_content_low_rate)
                        tvRate.setText(R.string.text_rate_now)
                    }

                    3 -> {
                        lav.visibility = View.INVISIBLE
                        iv.visibility = View.VISIBLE
                        iv.setImageResource(R.drawable.ic_3star)
                        tv1.setText(R.string.text_title_low_rate)
                        tv2.setText(R.string.text_content_low_rate)
                        tvRate.setText(R.string.text_rate_now)
                    }

                    4 -> {
                        lav.visibility = View.INVISIBLE
                        iv.visibility = View.VISIBLE
                        iv.setImageResource(R.drawable.ic_4star)
                        tv1.setText(R.string.text_title_high_rate)
                        tv2.setText(R.string.text_content_high_rate)
                        tvRate.setText(R.string.text_rate_now)
                    }

                    5 -> {
                        lav.visibility = View.INVISIBLE
                        iv.visibility = View.VISIBLE
                        iv.setImageResource(R.drawable.ic_5star)
                        tv1.setText(R.string.text_title_high_rate)
                        tv2.setText(R.string.text_content_high_rate)
                        tvRate.setText(R.string.text_continue)
                    }

                    else -> {
                        lav.visibility = View.VISIBLE
                        iv.visibility = View.GONE
                        tv1.setText(R.string.rate_us_description_1)
                        tv2.setText(R.string.rate_us_description_2)
                        tvRate.setText(R.string.text_rate)
                        et.visibility = View.GONE
                    }
                }
            }

            // Closing or choosing not now does not save IS_RATE_APP, so the dialog can return on a
            // later even count.
            ivCloseRate.setOnClickListener {
                dialog.dismiss()
                openNewMainActivity()
            }

            tvNotNow.setOnClickListener {
                dialog.dismiss()
                openNewMainActivity()
            }

            tvRate.setOnClickListener {
                // Five stars marks the app as rated, opens MainActivity, then launches the store
                // page.
                if (rateCount >= 5F) {
                    AppPreferences.getInstance(this@RemoteControlActivity)?.saveData(Constants.IS_RATE_APP, true)
                    openNewMainActivity()
                    openAppInGooglePlay()
                    Toast.makeText(
                        this@RemoteControlActivity,
                        R.string.text_rate_google_play,
                        Toast.LENGTH_SHORT
                    ).show()
                    dialog.dismiss()
                } else if (rateCount == 0F) {
                    Toast.makeText(
                        this@RemoteControlActivity,
                        R.string.text_need_feedback,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // One to four stars also mark the app as rated, but skip the store, so the
                    // dialog will not appear again.
                    dialog.dismiss()
                    AppPreferences.getInstance(this@RemoteControlActivity)?.saveData(Constants.IS_RATE_APP, true)
                    Toast.makeText(this@RemoteControlActivity, R.string.text_thanks_for_rating_the_app, Toast.LENGTH_SHORT).show()
                    openNewMainActivity()
                }
            }

            dialog.show()
        }
    }

    //FYI: Hỗ trợ mở app trên Google Play
    private fun openAppInGooglePlay() {
        try {
            // The store URI is the constant prefix followed by this app's package name; setPackage
            // limits the intent to the store app, and if no activity can handle it, startActivity
            // throws and the exception is logged.
            val uri =
                Uri.parse(Constants.LINK_GOOGLE_PLAY + packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.setPackage(Constants.SET_PACKAGE)
            startActivity(goToMarket)
        } catch (e: Exception) {
            Log.d("Error Open App", e.toString())
        }
    }
    //endregion
}
