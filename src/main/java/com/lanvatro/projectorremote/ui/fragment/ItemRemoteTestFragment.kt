/*
 * Lets the user test one projector model's IR power code and report whether it worked. The model
 * name and brand come from the fragment arguments in onCreate. When the view is created, the
 * fragment looks up the IR and vibration services and asks the view model for that model's power
 * buttons. It then wires the clicks and observes the result. The result is sorted into either a
 * single power button or a power-on/power-off pair, and a tap on power transmits the chosen
 * pattern off the main thread. The other buttons move the activity-level pager or open editing.
 */
package com.lanvatro.projectorremote.ui.fragment

import android.content.Context
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanvatro.projectorremote.ads.LoadInterstitialAds
import com.lanvatro.projectorremote.databinding.ItemRemoteTestBinding
import com.lanvatro.projectorremote.model.ProjectorEntity
import com.lanvatro.projectorremote.my_interface.InterstitialAdsListener
import com.lanvatro.projectorremote.ui.activity.EditRemoteActivity
import com.lanvatro.projectorremote.utils.Constants
import com.lanvatro.projectorremote.utils.Coroutines
import com.lanvatro.projectorremote.utils.Utilities
import com.lanvatro.projectorremote.viewmodel.ProjectorViewModel
import com.lanvatro.projectorremote.viewmodel.RemoteTestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicInteger

class ItemRemoteTestFragment : Fragment() {
    lateinit var binding: ItemRemoteTestBinding
    private var modelName: String? = null
    private var brand: String? = null
    private val viewModel: RemoteTestViewModel by viewModel()
    var irManager: ConsumerIrManager? = null
    /**
     * Resolved from the host activity rather than this fragment, so the next/previous calls act on
     * the activity's instance.
     */
    private val projectorViewModel: ProjectorViewModel by lazy { requireActivity().getViewModel() }
    private var listButton: List<ProjectorEntity>? = null
    var buttonPower: ProjectorEntity? = null
    var buttonPowerOn: ProjectorEntity? = null
    var buttonPowerOff: ProjectorEntity? = null
    /**
     * Counts taps in the on/off mode: an even count sends power on and an odd count sends power
     * off. For example, counts 0, 1 and 2 send on, off, on.
     */
    val numberClick = AtomicInteger(0)
    var vibrator: Vibrator? = null
    /**
     * Becomes true only when a single POWER entry is found; it decides which branch a tap takes.
     */
    var isPower = false

    companion object {
        @JvmStatic
        fun newInstance(modelName: String, brand: String): ItemRemoteTestFragment {
            return ItemRemoteTestFragment().apply {
                arguments = Bundle().apply {
                    putString(Constants.EXTRA_MODEL_NAME, modelName)
                    putString(Constants.EXTRA_BRAND_FRAGMENT, brand)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ItemRemoteTestBinding.inflate(layoutInflater, container, false)
        initMain()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            modelName = getString(Constants.EXTRA_MODEL_NAME)
            brand = getString(Constants.EXTRA_BRAND_FRAGMENT)

        }


    }

    /**
     * initView runs first so irManager and vibrator are assigned before any click listener can
     * read them.
     */
    private fun initMain() {
        initView()
        setData()
        addEvent()
        setupObservable()
    }

    private fun setupObservable() {
        // The observer is tied to the fragment's view, so it goes when the view is destroyed.
        viewModel.buttonPowerState.observe(viewLifecycleOwner) { state ->
            state?.let {
                it.result?.let { result ->
                    setListButton(result)
                }
                // A failed load carries an error and no result.
                it.error?.let { error ->
                    Log.d("error", error)
                    Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Stops at the first POWER entry. POWER_ON and POWER_OFF entries are kept only if seen before
     * it, and later duplicates overwrite earlier ones. For example, [POWER_ON, POWER] sets
     * buttonPowerOn, then finds POWER, breaks and uses POWER for taps.
     */
    private fun setListButton(list: List<ProjectorEntity>) {
        listButton = list
        for (button in list) {
            if (button.buttonFragment == Constants.POWER) {
                buttonPower = button
                isPower = true
                break
            } else if (button.buttonFragment == Constants.POWER_ON) {
                buttonPowerOn = button
            } else if (button.buttonFragment == Constants.POWER_OFF) {
                buttonPowerOff = button
            }
        }
    }

    private fun setData() {
        // The !! throws if either argument is missing, so the fragment must be built through
        // newInstance with both values.
        viewModel.updateButtonPower(brand!!, modelName!!, Constants.POWER)
    }

    private fun addEvent() {
        binding.ivPower.setOnClickListener {
            Coroutines.default {
                kotlin.runCatching {
                    // Views are changed only on the main dispatcher, so the panel is made visible
                    // there even though the rest of the block runs in the background.
                    if (binding.llContainWorking.visibility == View.GONE) {
                        withContext(Dispatchers.Main) {
                            binding.llContainWorking.visibility = View.VISIBLE
                        }
                    }
                    // Does nothing when the vibrator lookup in initView gave null.
                    vibrator?.vibrate(100)
                    if (isPower) {
                        buttonPower?.apply {
                            // The stored pattern is text and is parsed here. The transmit is
                            // skipped when the device has no IR emitter, and runCatching swallows
                            // any failure from parsing or transmitting.
                            val pattern = Utilities.convertStringToIntArray(pattern)
                            withContext(Dispatchers.IO) {
                                irManager?.let {
                                    if (it.hasIrEmitter()) {
                                        it.transmit(frequency, pattern)
                                    }

                                }

                            }
                        }
                    } else {
                        // Without a single power button, alternate between the power on and power off codes
                        val button: ProjectorEntity?
                        // Taken and counted at once, as quick taps run side by side
                        if (numberClick.getAndIncrement() % 2 == 0) {
                            button = buttonPowerOn
                        } else {
                            button = buttonPowerOff
                        }

                        // Null when no matching entry was loaded, so the tap only vibrates and
                        // shows the panel without transmitting.
                        button?.apply {
                            val pattern = Utilities.convertStringToIntArray(pattern)
                            withContext(Dispatchers.IO) {
                                irManager?.let {
                                    if (it.hasIrEmitter()) {
                                        it.transmit(frequency, pattern)
                                    }

                                }
                            }
                        }
                    }

                }


            }
        }
        // Both arrows only call the shared view model; this fragment does not touch the pager
        // itself.
        binding.ivNext.setOnClickListener {
            projectorViewModel.onNextViewPagerClick()
        }

        binding.ivPrev.setOnClickListener {
            projectorViewModel.onBackViewPagerClick()
        }

        binding.btWorking.setOnClickListener {
            // The edit screen opens only through the listener callback, after the ad flow hands
            // control back.
            LoadInterstitialAds.getInstance()
                .openAdsThenOpenActivity(requireActivity(), object : InterstitialAdsListener {
                    override fun onStartActivity() {
                        openEditActivity()
                    }

                })

        }

        // A not-working report simply moves on to the next item, the same as the next arrow.
        binding.btNotWorking.setOnClickListener {
            projectorViewModel.onNextViewPagerClick()
        }

    }

    fun openEditActivity() {
        val intent = Intent(requireContext(), EditRemoteActivity::class.java)
        // The same model and brand go to the editor under its own extra keys.
        intent.putExtra(Constants.EXTRA_MODEL_NAME_TO_EDIT, modelName)
        intent.putExtra(Constants.EXTRA_BRAND_NAME_TO_EDIT, brand)
        startActivity(intent)
    }

    private fun initView() {
        try {
            // The as? cast yields null instead of throwing. The try/catch prints any failure so
            // the view is still built, and the null fields then make taps skip the vibration and
            // transmit.
            irManager =
                requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager

            vibrator = ContextCompat.getSystemService(requireContext(), Vibrator::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
