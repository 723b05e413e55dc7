/*
 * Lets the user name a projector remote, pick a room icon and a color, and then save, update or
 * delete it through EditViewModel. Intent extras read at start choose the mode. Without the
 * remote-control flag, the pair button builds a new ProjectorSaveColorEntity. With it, the button
 * updates the stored entry, and a delete dialog becomes reachable. LiveData observers fill the
 * color list and the loaded projector list. They also route navigation after a save or delete,
 * which goes to the remote screen, MainActivity or MainFirstActivity. Both colorCurrent and
 * ivCurrent are shared between the icon clicks, color clicks and the picker, so the selected icon
 * is always the one recolored.
 */
package com.lanvatro.projectorremote.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.adapter.ColorAdapter
import com.lanvatro.projectorremote.ads.LoadInterstitialAds
import com.lanvatro.projectorremote.custom.ItemOffsetDecoration
import com.lanvatro.projectorremote.databinding.ActivityEditRemoteBinding
import com.lanvatro.projectorremote.databinding.DialogDeviceWorkingBinding
import com.lanvatro.projectorremote.model.ColorDefaultEntity
import com.lanvatro.projectorremote.model.ProjectorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import com.lanvatro.projectorremote.my_interface.ColorOnClickListener
import com.lanvatro.projectorremote.my_interface.InterstitialAdsListener
import com.lanvatro.projectorremote.utils.AppPreferences
import com.lanvatro.projectorremote.utils.Constants
import com.lanvatro.projectorremote.utils.Utilities
import com.lanvatro.projectorremote.viewmodel.EditViewModel
import com.google.android.material.card.MaterialCardView
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ColorOnClickListener so ColorAdapter can report color taps and requests to open the
 * custom color picker back to this screen.
 */
class EditRemoteActivity : AppCompatActivity(), ColorOnClickListener {

    private lateinit var binding: ActivityEditRemoteBinding
    private val viewModel: EditViewModel by viewModel()
    /**
     * True when launched from RemoteControlActivity. It switches the pair button from creating a
     * new saved entry to updating the existing one, and makes the delete icon visible.
     */
    private var isOpenByRemoteActivity: Boolean = false
    /**
     * Name of the remote being edited. The saved color entry is looked up by this name when
     * updating or deleting, and the projector list is loaded with it.
     */
    private var modelName: String? = null
    private var modelNameOrigin: String? = null
    private var brand: String? = null
    /**
     * Filled only by the projectorState observer. Until it arrives, pressing the pair button in
     * create mode does nothing.
     */
    private var listProjectorEntity: MutableList<ProjectorEntity>? = null
    private var listColor: MutableList<ColorDefaultEntity>? = null
    /**
     * Hex color string of the current choice. If the user has not picked one, it is set to the
     * first default color when the color list loads.
     */
    private var colorCurrent: String? = null
    /**
     * These three hold color resource IDs, not ARGB values. setCardViewStroke resolves them
     * through ContextCompat.getColor. They are assigned in initView.
     */
    private var backgroundDefault: Int = 0
    private var colorOutlineDefault: Int = 0
    private var colorOutlineSelect: Int = 0
    /**
     * Drawable path from Utilities.getPathDrawable for the chosen room icon. It starts as the
     * default projector icon, so saving without picking an icon still stores a path.
     */
    private var iconDevice: String? = null
    /**
     * The icon whose background follows colorCurrent. Color taps recolor only this view.
     */
    private var ivCurrent: ImageView? = null
    /**
     * Trimmed name captured when the pair button is pressed, and passed to RemoteControlActivity
     * as the new model name.
     */
    private var nameNew: String = ""

    private lateinit var adapter: ColorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditRemoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initMain()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The order matters. getData must run first because initView reads modelName and
     * isOpenByRemoteActivity. setRecycleView must create the adapter before the color observer can
     * call submitList on it.
     */
    private fun initMain() {
        getData()
        initView()
        getCurrentDevice()
        setRecycleView()
        setData()
        addEvent()
        setupObservable()
    }

    private fun getData() {
        intent?.let {
            isOpenByRemoteActivity =
                it.getBooleanExtra(Constants.OPEN_ACTIVITY_FROM_REMOTE_CONTROL_ACTIVITY, false)
            // Both modelName and brand can be null. In that case setData skips loading the
            // projector list.
            modelName = it.getStringExtra(Constants.EXTRA_MODEL_NAME_TO_EDIT)
            // With no origin extra, the current name is used as the origin key for the keys'
            // lookup.
            modelNameOrigin =
                it.getStringExtra(Constants.EXTRA_MODEL_ORIGIN_EDIT_ACTIVITY)
                    ?: modelName
            brand = it.getStringExtra(Constants.EXTRA_BRAND_NAME_TO_EDIT)
        }
    }

    private fun setupObservable() {
        viewModel.colorDefaultState.observe(this, Observer {
            // A null state is ignored; the progress bar follows isLoading on every other emission.
            it ?: return@Observer
            binding.pb.isVisible = it.isLoading
            it.result?.let { data ->
                listColor = data.toMutableList()
                adapter.submitList(listColor)
                // Only fills the default when nothing was chosen yet, so later reloads of the list
                // do not overwrite a color the user already tapped.
                if (colorCurrent.isNullOrEmpty()) {
                    colorCurrent = data[0].color
                }
            }
        })

        viewModel.projectorState.observe(this, Observer {
            it ?: return@Observer
            it.result?.let { data ->
                listProjectorEntity = data.toMutableList()
            }
        })

        // true means the projector was saved or updated; false means it was deleted. After a delete,
        // an empty saved list sends the user to MainFirstActivity with the "save data" flag
        // cleared. Otherwise the flag is set and MainActivity opens.
        viewModel.pairedSuccess.observe(this, Observer { isSaved ->
            if (isSaved) {
                // In the saved case an interstitial ad is shown first, and RemoteControlActivity
                // opens only from the listener callback.
                LoadInterstitialAds.getInstance()
                    .openAdsThenOpenActivity(this, object : InterstitialAdsListener {
                        override fun onStartActivity() {
                            openRemoteControlActivity()
                        }

                    })
            } else {
                // Checks the view model's saved-color list after a delete to decide whether any
                // remotes remain.
                if (viewModel.listSaveColor.isEmpty()) {
                    AppPreferences.getInstance(this)?.saveData(Constants.SAVE_DATA, false)
                    openMainFirstActivity()
                } else {
                    AppPreferences.getInstance(this)?.saveData(Constants.SAVE_DATA, true)
                    openMainActivity()
                }
            }
        })

        // Each failure message from the view model is shown as a short toast.
        viewModel.pairedFailure.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP removes activities above an existing MainActivity instance, and finish()
        // closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }


    private fun openMainFirstActivity() {
        val intent = Intent(this, MainFirstActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }


    /**
     * Forwards the new name, the origin name and the brand. This screen is not finished here, but
     * the SAVE_DATA flag is set to true.
     */
    internal fun openRemoteControlActivity() {
        val intent = Intent(this, RemoteControlActivity::class.java)
        intent.putExtra(Constants.EXTRA_MODEL_NAME_TO_REMOTE_CONTROL_ACTIVITY, nameNew)
        intent.putExtra(
            Constants.EXTRA_MODEL_ORIGIN_TO_REMOTE_CONTROL_ACTIVITY,
            modelNameOrigin
        )
        intent.putExtra(Constants.EXTRA_BRAND_TO_REMOTE_CONTROL_ACTIVITY, brand)
        startActivity(intent)
        AppPreferences.getInstance(this)?.saveData(Constants.SAVE_DATA, true)
    }

    private fun setData() {
        // Exceptions from starting the loads are swallowed by runCatching. The projector list is
        // requested only when both brand and modelName exist.
        runCatching {
            viewModel.getColorDefault()
            brand?.let { brand ->
                modelName?.let { name ->
                    viewModel.getProjectorUseChoose(brand, name)
                }
            }
        }
    }

    private fun setRecycleView() {
        adapter = ColorAdapter(this, this)
        // Adds spacing between color items using an sdp dimension resource.
        val decoration = ItemOffsetDecoration(this, com.intuit.sdp.R.dimen._10sdp)
        binding.rvColor.addItemDecoration(decoration)
        binding.rvColor.adapter = adapter
    }

    private fun addEvent() {
        binding.run {
            ivDelete.setOnClickListener {
                openDialogDelete()
            }
            // Clears the field and hides the clear button at once. The TextWatcher would also hide
            // it once the text is empty.
            ivDeleteText.setOnClickListener {
                it.visibility = View.GONE
                etDeviceName.setText("")
            }
            etDeviceName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace-only text counts as empty, so the clear button stays hidden for a
                    // name of only spaces.
                    if (etDeviceName.text.toString().trim().isEmpty()) {
                        ivDeleteText.visibility = View.GONE
                    } else {
                        ivDeleteText.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            btPaired.setOnClickListener {
                // Any exception inside is swallowed. For example, if no saved entry matches
                // modelName, the !! below throws and nothing is updated or reported.
                runCatching {
                    nameNew = binding.etDeviceName.text.toString().trim()
                    if (!isOpenByRemoteActivity) {
                        // Create mode needs listProjectorEntity, colorCurrent and modelNameOrigin
                        // all present. If any is null, the press is silently ignored. The new
                        // entry is stamped with the current date and time from Utilities.
                        listProjectorEntity?.let { list ->
                            colorCurrent?.let { colorCurrent ->
                                modelNameOrigin?.let { nameOrigin ->
                                    val projectorSaveColorEntity = ProjectorSaveColorEntity(
                                        modelName = etDeviceName.text.toString().trim(),
                                        brand = brand ?: "",
                                        color = colorCurrent,
                                        icon = iconDevice.toString(),
                                        date = Utilities.getDateTime(),
                                        modelNameOrigin = nameOrigin
                                    )
                                    viewModel.pairedProjector(list, projectorSaveColorEntity)
                                }
                            }
                        }
                    } else {
                        modelName?.let { name ->
                            if (colorCurrent != null) {
                                // Update mode loads the stored entry by the old name, overwrites
                                // its name, brand, color and icon in place, and hands it back to
                                // the view model.
                                val projectorSaveColorNew = viewModel.getProjectorSaveColor(name)!!
                                projectorSaveColorNew.modelName =
                                    etDeviceName.text.toString().trim()
                                projectorSaveColorNew.brand = brand ?: projectorSaveColorNew.brand
                                projectorSaveColorNew.color = colorCurrent ?: projectorSaveColorNew.color
                                projectorSaveColorNew.icon = iconDevice.toString()
                                viewModel.updateProjector(projectorSaveColorNew)
                            }
                        }
                    }
                }

            }
        }
    }

    private fun openDialogDelete() {
        val dialogBinding = DialogDeviceWorkingBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(dialogBinding.root)
        // The dialog cannot be dismissed by back or outside taps, so only its two buttons close
        // it.
        dialog.setCancelable(false)
        dialogBinding.run {
            btNotWorking.setOnClickListener {
                dialog.dismiss()
            }

            btWorking.setOnClickListener {
                // The color entry is looked up by the current name, and the saved keys by that
                // entry's date. The dialog closes whether or not the delete starts or throws.
                modelName?.let { nameNewModel ->
                    modelNameOrigin?.let { nameOrigin ->
                        runCatching {
                            val projectorSaveColorByName =
                                viewModel.getProjectorSaveColor(nameNewModel)!!
                            // The saved record to delete is found by the date of the color entry.
                            // The two are then deleted together, and pairedSuccess(false) drives
                            // the navigation afterwards.
                            val projectorSaveDelete = viewModel.getProjectorSave(projectorSaveColorByName.date)
                            viewModel.deleteProjector(
                                projectorSaveDelete,
                                projectorSaveColorByName
                            )
                        }
                    }
                }
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showColorPicker() {
        // On confirm, the chosen envelope goes to setLayoutColor. The fromUser flag is not used,
        // and cancel only dismisses the dialog.
        ColorPickerDialog.Builder(this)
            .setTitle(getString(R.string.text_dialog_select_color))
            .setPreferenceName("MyColorPickerDialog")
            .setPositiveButton(getString(R.string.confirm),
                ColorEnvelopeListener { envelope, fromUser ->
                    setLayoutColor(envelope)
                })
            .setNegativeButton(getString(R.string.cancel)) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            .attachAlphaSlideBar(true)
            .attachBrightnessSlideBar(true)
            .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
            .show()
    }

    private fun setLayoutColor(envelope: ColorEnvelope) {
        runCatching {
            // A '#' is added in front of the picker's hex code so the string can later be read by
            // Color.parseColor.
            val code = "#" + envelope.hexCode
            listColor?.let { list ->
                val sizeEndItem = list.size - 1
                updateColor(code, sizeEndItem)
            }
        }
    }

    // Replaces the trailing placeholder item with the new color and appends a fresh placeholder
    private fun updateColor(codeColor: String, endItem: Int) {
        // The worked case is a list of 4 colors plus a placeholder, giving endItem 4. The stored
        // entry with id 5 gets the new color, and a new empty placeholder is inserted. Locally,
        // index 4 is removed, then the color and a placeholder are appended, giving 6 items.
        val itemNew = ColorDefaultEntity(endItem + 1, codeColor)
        viewModel.updateColorDefault(itemNew)
        viewModel.insertColorDefault(ColorDefaultEntity(color = ""))
        listColor?.let { listColor ->
            listColor.removeAt(endItem)
            listColor.add(itemNew)
            listColor.add(ColorDefaultEntity(color = ""))
            adapter.submitList(listColor)
            // notifyDataSetChanged redraws every row, because the list passed to submitList is the
            // same object that was changed in place.
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        binding.tb.title = getString(R.string.text_setting)
        binding.tb.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_default_text_app
            )
        )
        binding.tb.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(binding.tb)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        // Resource IDs are stored here and resolved only when a card is highlighted.
        backgroundDefault = R.color.color_background_ac
        colorOutlineDefault = R.color.color_outline_ac
        colorOutlineSelect = R.color.white

        iconDevice = Utilities.getPathDrawable(this, R.drawable.ic_projector_default)
        // The default icon is the first recolor target, even before the user taps any icon.
        ivCurrent = binding.ivDefault

        modelName?.let { nameEdit ->
            binding.etDeviceName.setText(nameEdit)
        }
        // The delete icon is offered only when editing an existing remote opened from the
        // remote-control screen.
        if (isOpenByRemoteActivity) {
            binding.ivDelete.visibility = View.VISIBLE
        }
    }

    private fun getCurrentDevice() {
        binding.run {
            // Each of the five icon handlers works the same way. It highlights its own card,
            // becomes the recolor target, and records its drawable path as iconDevice.
            ivDefault.setOnClickListener {
                setCardViewStroke(cvContainDefault, it as ImageView)
                ivCurrent = it
                iconDevice =
                    Utilities.getPathDrawable(
                        this@EditRemoteActivity,
                        R.drawable.ic_projector_default
                    )
            }

            ivLivingRoom.setOnClickListener {
                setCardViewStroke(cvContainLivingroom, it as ImageView)
                ivCurrent = it
                iconDevice =
                    Utilities.getPathDrawable(this@EditRemoteActivity, R.drawable.ic_living_room)
            }

            ivDinningRoom.setOnClickListener {
                setCardViewStroke(cvContainDinningroom, it as ImageView)
                ivCurrent = it
                iconDevice =
                    Utilities.getPathDrawable(this@EditRemoteActivity, R.drawable.ic_dinning_room)
            }

            ivBedRoom.setOnClickListener {
                setCardViewStroke(cvContainBedroom, it as ImageView)
                ivCurrent = it
                iconDevice =
                    Utilities.getPathDrawable(this@EditRemoteActivity, R.drawable.ic_bedroom)
            }

            ivOffice.setOnClickListener {
                setCardViewStroke(cvContainOffice, it as ImageView)
                ivCurrent = it
                iconDevice =
                    Utilities.getPathDrawable(this@EditRemoteActivity, R.drawable.ic_office)
            }
        }
    }

    private fun setCardViewStroke(cardView: MaterialCardView, iv: ImageView) {
        with(binding) {
            // First resets all five cards to the default outline and 0.8 alpha, and all five icons
            // to the default background. Only then is the chosen card highlighted, which
            // guarantees that exactly one card looks selected.
            cvContainDefault.setStrokeColor(
                ContextCompat.getColor(
                    this@EditRemoteActivity,
                    colorOutlineDefault
                )
            )
            cvContainLivingroom.setStrokeColor(
                ContextCompat.getColor(
                    this@EditRemoteActivity,
                    colorOutlineDefault
                )
            )
            cvContainBedroom.setStrokeColor(
                ContextCompat.getColor(
                    this@EditRemoteActivity,
                    colorOutlineDefault
                )
            )
            cvContainDinningroom.setStrokeColor(
                ContextCompat.getColor(
                    this@EditRemoteActivity,
                    colorOutlineDefault
                )
            )
            cvContainOffice.setStrokeColor(
                ContextCompat.getColor(
                    this@EditRemoteActivity,
                    colorOutlineDefault
                )
            )
            cvContainDefault.alpha = 0.8f
            cvContainLivingroom.alpha = 0.8f
            cvContainBedroom.alpha = 0.8f
            cvContainDinningroom.alpha = 0.8f
            cvContainOffice.alpha = 0.8f
            ivDefault.setBackgroundColor(
                ContextCompat.getColor(
                    this@EditRemoteActivity,
                    backgroundDefault
                )
            )
            ivLivingRoom.setBackgroundColor(
                ContextCompat.getColor(
                    this@EditRemoteActivity,
                    backgroundDefault
                )
            )
            ivBedRoom.setBackgroundColor(
                ContextCompat.getColor(
                    this@EditRemoteActivity,
                    backgroundDefault
                )
            )
            ivDinningRoom.setBackgroundColor(
                ContextCompat.getColor(
                    this@EditRemoteActivity,
                    backgroundDefault
                )
            )
            ivOffice.setBackgroundColor(
                ContextCompat.getColor(
                    this@EditRemoteActivity,
                    backgroundDefault
                )
            )
            cardView.setStrokeColor(ContextCompat.getColor(this@EditRemoteActivity, colorOutlineSelect))
            // The newly selected icon takes the current color right away, while the others keep
            // the default background.
            iv.setBackgroundColor(Color.parseColor(colorCurrent))
            cardView.alpha = 1f
        }
    }

    override fun onClickColor(color: ColorDefaultEntity) {
        // Only the current icon is recolored. A different icon picks up this color when it is next
        // selected, through setCardViewStroke.
        colorCurrent = color.color
        ivCurrent?.setBackgroundColor(Color.parseColor(colorCurrent))
    }

    override fun openColorPicker() {
        // Adapter callback that opens the custom color picker; a confirmed color reaches the list
        // through setLayoutColor.
        showColorPicker()
    }
}
