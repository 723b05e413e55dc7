/*
 * Shows a searchable, alphabet-indexed list of projector brands, loaded through a Koin-provided
 * ProjectorViewModel and displayed by BrandListAdapter, which calls back into the activity as its
 * BrandOnClickListener. onCreate inflates the view binding, and initMain then runs setup in a
 * fixed order: style the index bar, build the toolbar and adapter, request the brands, observe the
 * list state, and wire search to the adapter's filter. Tapping a brand goes through the
 * interstitial ad helper before RemoteTestActivity opens with that brand. The adapter can also ask
 * for a feedback dialog, which builds an email intent.
 */
package com.lanvatro.projectorremote.ui.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.adapter.BrandListAdapter
import com.lanvatro.projectorremote.ads.LoadInterstitialAds
import com.lanvatro.projectorremote.custom.CustomItemDecoration
import com.lanvatro.projectorremote.databinding.ActivityProjectorBrandListBinding
import com.lanvatro.projectorremote.databinding.DialogFeedbackBinding
import com.lanvatro.projectorremote.model.ProjectorBrandEntity
import com.lanvatro.projectorremote.my_interface.BrandOnClickListener
import com.lanvatro.projectorremote.my_interface.InterstitialAdsListener
import com.lanvatro.projectorremote.utils.Constants
import com.lanvatro.projectorremote.viewmodel.ProjectorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProjectorBrandListActivity : AppCompatActivity(), BrandOnClickListener {
    /**
     * Resolved lazily by Koin on first access, which here is the setData call inside initMain.
     */
    private val projectorViewModel: ProjectorViewModel by viewModel()

    private lateinit var binding: ActivityProjectorBrandListBinding
    /**
     * Created in initView, so setupObservable and addEvent must run after it; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BrandListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProjectorBrandListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initMain()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in initView arrives as android.R.id.home and is treated as back,
        // while the superclass result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initMain() {
        initialiseUI()
        // Must stay before setData and setupObservable because it creates the adapter that the
        // observer fills.
        initView()
        setData()
        setupObservable()
        addEvent()
    }

    private fun initialiseUI() {
        binding.rv.setIndexTextSize(10)
        binding.rv.setPreviewVisibility(true)
        binding.rv.setIndexBarTextColor(R.color.alphabet)
        binding.rv.setIndexBarColor(R.color.bg_main)
        binding.rv.setIndexBarHighLightTextColor(R.color.white)
        binding.rv.setIndexBarMargin(0F)
        binding.rv.setIndexBarStrokeVisibility(false)
    }

    private fun setupObservable() {
        projectorViewModel.listBrandState.observe(this, Observer {
            // A null state is ignored, so only a non-null emission changes the progress bar or the
            // list.
            it ?: return@Observer

            binding.pb.visibility = if (it.isLoading) View.VISIBLE else View.GONE

            // The list is set up only when a result is present, and the error is read only inside
            // that branch.
            it.result?.let { list ->
                setRecycleView(list)

                it.error?.let { err ->
                    Log.d("errorMain", err)
                }
            }
        })
    }

    private fun addEvent() {
        binding.sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submits and every keystroke both feed the adapter's filter, so the list narrows as
            // the user types; returning false leaves the SearchView's default handling in place.
            override fun onQueryTextSubmit(p0: String?): Boolean {
                adapter.filter.filter(p0)
                return false
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                adapter.filter.filter(p0)
                return false
            }

        })
    }


    private fun setData() {
        projectorViewModel.getAllBrandList()
    }

    /**
     * Runs again on every emission that carries a result, re-applying the list, listener, adapter,
     * decoration and layout manager each time.
     */
    private fun setRecycleView(listBrand: List<ProjectorBrandEntity>) {
        kotlin.runCatching {
            // An exception here is swallowed by runCatching, and whatever setup follows it is
            // skipped for this emission.
            adapter.setListOrigin(listBrand)
            adapter.setListener(this)
            binding.rv.setAdapter(adapter)
            binding.rv.addItemDecoration(
                CustomItemDecoration(
                    1,
                    this,
                    13
                )
            )
            binding.rv.setLayoutManager(
                LinearLayoutManager(
                    this
                )
            )
        }
    }

    private fun initView() {
        binding.tb.title = getString(R.string.text_title_brand_activity)
        binding.tb.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_default_text_app
            )
        )
        binding.tb.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(binding.tb)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Keeps the search field from starting with focus when the screen opens.
        binding.sv.clearFocus()
        adapter = BrandListAdapter(this)

    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so only the close button or Submit
     * dismisses it.
     */
    private fun showDialogFeedback() {
        val dialogBinding = DialogFeedbackBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.WideDialog)
        // A transparent window background lets the layout's own background show as the dialog's
        // shape.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)

        dialogBinding.ibCloseFeedback.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.llSubmit.setOnClickListener {
            // Any exception while building or starting the email intent is swallowed, and the
            // dialog is still dismissed after.
            runCatching {
                val deviceName = dialogBinding.etDeviceNameUser.text.toString().trim()
                val modelName = dialogBinding.etModelNameUser.text.toString().trim()

                // SENDTO with a mailto: URI limits the chooser to apps that handle email.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@mail.example"))
                emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    this@ProjectorBrandListActivity.getString(
                        R.string.text_add_tv
                    )
                )
                // The body joins the label strings with the trimmed inputs: brand "BrandA" and
                // model "X1" give text_brand + "BrandA" + text_model + "X1".
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    this@ProjectorBrandListActivity.getString(R.string.text_brand) +
                            deviceName +
                            this@ProjectorBrandListActivity.getString(R.string.text_model) +
                            modelName
                )

                startActivity(
                    Intent.createChooser(
                        emailIntent,
                        this@ProjectorBrandListActivity.getString(R.string.text_choose_tools)
                    )
                )
            }

            dialog.dismiss()
        }

        dialog.show()
    }

    private fun openTestActivity(brand: String) {
        Intent(this, RemoteTestActivity::class.java).apply {
            // RemoteTestActivity reads the brand under the same key.
            putExtra(Constants.EXTRA_BRAND, brand)
            startActivity(this)
        }
    }

    override fun onClickBrand(brand: String) {
        // The brand is captured in the listener, and RemoteTestActivity opens only when the ad
        // helper calls onStartActivity.
        LoadInterstitialAds.getInstance()
            .openAdsThenOpenActivity(this, object : InterstitialAdsListener{
                override fun onStartActivity() {
                    openTestActivity(brand)
                }

            })
    }

    /**
     * The adapter's feedback request is routed here to show the feedback dialog.
     */
    override fun openDialogFeedback() {
        showDialogFeedback()
    }
}
