/*
 * A bottom sheet shows a grid with one cell per extra remote button, and a tap gives click
 * feedback and then sends that button's infrared pattern. newInstance stores a copy of a map from
 * button name to saved entity in the arguments. onCreate reads the map back and drops the
 * navigation, power, volume and menu keys, so the grid lists only the remaining names.
 * onCreateDialog inflates the view, sizes the sheet and builds the grid. Each click looks up the
 * entity by its name to get the frequency and the pattern.
 */
package com.lanvatro.projectorremote.ui.fragment

import android.app.Dialog
import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvatro.projectorremote.adapter.RemoteButtonAdapter
import com.lanvatro.projectorremote.custom.CustomPaddingItemDecoration
import com.lanvatro.projectorremote.databinding.FragmentBottomSheetRemoteControlBinding
import com.lanvatro.projectorremote.model.ProjectorSaveEntity
import com.lanvatro.projectorremote.my_interface.ButtonFragmentOnClickListener
import com.lanvatro.projectorremote.utils.Constants
import com.lanvatro.projectorremote.utils.Coroutines
import com.lanvatro.projectorremote.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.intuit.sdp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class RemoteControlBottomSheetDialogFragment : BottomSheetDialogFragment(), ButtonFragmentOnClickListener {

    private lateinit var binding: FragmentBottomSheetRemoteControlBinding

    /**
     * Starts empty. It is replaced from the arguments and then stripped of the keys that are
     * handled elsewhere.
     */
    private var mapButtonRemote : HashMap<String, ProjectorSaveEntity>? = hashMapOf()
    private lateinit var adapter: RemoteButtonAdapter

    var irManager: ConsumerIrManager? = null
    var vibrator: Vibrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            mapButtonRemote = requireArguments().getSerializable(
                Constants.EXTRA_LIST_MODEL_BUTTON_FRAGMENT
            ) as HashMap<String, ProjectorSaveEntity>
            // Each removed key is absent from the grid. If a key is not in the map, removing it
            // does nothing.
            mapButtonRemote?.remove(Constants.NAVIGATE_DOWN)
            mapButtonRemote?.remove(Constants.NAVIGATE_UP)
            mapButtonRemote?.remove(Constants.NAVIGATE_LEFT)
            mapButtonRemote?.remove(Constants.NAVIGATE_RIGHT)
            mapButtonRemote?.remove(Constants.POWER)
            mapButtonRemote?.remove(Constants.VOLUME_DOWN)
            mapButtonRemote?.remove(Constants.VOLUME_UP)
            mapButtonRemote?.remove(Constants.MENU)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = FragmentBottomSheetRemoteControlBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // The parent of the inflated root is the sheet container that BottomSheetBehavior
        // controls.
        val bottomSheet = binding.root.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // On a 2000-pixel-tall screen, the collapsed sheet shows 1000 pixels.
        behavior.peekHeight = resources.displayMetrics.heightPixels / 2
        behavior.isDraggable = false

        initMain()

        return dialog
    }

    private fun initMain() {
        initView()
    }

    private fun initView() {
        // Any failure while getting these services is swallowed, which leaves irManager or
        // vibrator null. Both are then passed on as null.
        runCatching {
            irManager = requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
            vibrator = ContextCompat.getSystemService(
                requireActivity(),
                Vibrator::class.java
            )
        }

        adapter = RemoteButtonAdapter(requireContext(), this)
        // Three columns, so nine button names fill three rows.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)

        val paddingCategory = resources.getDimensionPixelOffset(
            R.dimen._15sdp
        )
        val paddingItem = resources.getDimensionPixelOffset(
            R.dimen._10sdp
        )
        val spacingDecoration = CustomPaddingItemDecoration(
            requireContext(),
            paddingItem,
            paddingCategory
        )
        binding.rv.addItemDecoration(spacingDecoration)

        binding.rv.layoutManager = gridLayoutManager
        binding.rv.adapter = adapter

        // Only the key names go to the adapter. The entities stay in the map, and a click looks
        // them up by name.
        mapButtonRemote?.let { map ->
            adapter.submitList(map.keys.toList())
        }
    }

    override fun onClickButtonFragment(buttonFragment: String) {

        // Work starts off the main thread. The feedback call hops to Main and the IR send hops to
        // IO, one after the other.
        Coroutines.default {

            // Any exception in this block, including from requireContext after the fragment is
            // detached, is swallowed, so the click does nothing.
            runCatching {

                withContext(Dispatchers.Main) {
                    Utilities.onClickButtonFragmentMain(
                        requireContext(),
                        irManager,
                        vibrator
                    )
                }

                // A name with no entry in the map skips the send and the logging.
                val projectorRemote =
                    mapButtonRemote?.get(buttonFragment)

                if (projectorRemote != null) {
                    val frequency = projectorRemote.frequency
                    // The stored pattern string is converted to the IntArray of timings that is
                    // sent at the entity's frequency.
                    val pattern = Utilities.convertStringToIntArray(
                        projectorRemote.pattern
                    )

                    withContext(Dispatchers.IO) {
                        Utilities.sendIrPattern(
                            irManager,
                            frequency,
                            pattern
                        )
                    }

                    Log.d("button", buttonFragment)
                    Log.d(
                        "frequency",
                        frequency.toString()
                    )
                    Log.d("pattern", pattern.contentToString())
                    Log.d("brand", projectorRemote.brand)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(list: HashMap<String, ProjectorSaveEntity>): RemoteControlBottomSheetDialogFragment {
            return RemoteControlBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // HashMap.clone makes a shallow copy, so the keys that onCreate removes are
                    // taken from the copy and not from the caller's map.
                    putSerializable(Constants.EXTRA_LIST_MODEL_BUTTON_FRAGMENT, list.clone() as Serializable)
                }
            }
        }
    }
}
