/*
 * Shows a brand's model code sets as swipeable ViewPager2 pages, with one tab per model, fed by
 * ProjectorViewModel. initMain reads the brand from the launching intent, sets up the toolbar,
 * asks the view model for that brand's model list and then attaches observers. When a list
 * arrives, setAdapterAndViewPager builds the pager and tabs and keeps them in step. Next and back
 * events from the view model move the pager one page, and reaching the end opens a feedback dialog
 * that composes an email.
 */
package com.lanvatro.projectorremote.ui.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.adapter.RemoteTestViewPagerAdapter
import com.lanvatro.projectorremote.databinding.ActivityRemoteTestBinding
import com.lanvatro.projectorremote.databinding.DialogFeedbackBinding
import com.lanvatro.projectorremote.utils.Constants
import com.lanvatro.projectorremote.viewmodel.ProjectorViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoteTestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRemoteTestBinding

    private val projectorViewModel: ProjectorViewModel by viewModel()

    /**
     * Filled only from the intent extra; while it is null no model list is requested.
     */
    private var brandSelect: String? = null

    private var modelCurrent: String? = null

    /**
     * Last list received; showNextPage compares the current page with its size to detect the final
     * page.
     */
    private var listModel: MutableList<String>? = null

    private var adapter: RemoteTestViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoteTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initMain()
    }

    /**
     * The toolbar's up arrow, enabled in initView, arrives as android.R.id.home; super's result is
     * still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * getData must run before setData, since setData reads the brand that getData stores.
     */
    private fun initMain() {
        getData()
        initView()
        setData()
        addEvent()
        setupObservable()
    }


    private fun getData() {
        // Any exception while reading the extra is swallowed, leaving brandSelect null.
        kotlin.runCatching {
            intent?.let {
                brandSelect = it.getStringExtra(Constants.EXTRA_BRAND)
            }
        }
    }

    private fun setupObservable() {
        // Loading, result and error are each handled on their own, so one state can toggle the
        // spinner, rebuild the pager and show a toast together.
        projectorViewModel.listModelState.observe(this) {
            it?.let { res ->
                binding.pb.visibility = if (res.isLoading) View.VISIBLE else View.GONE
                res.result?.let {
                    setAdapterAndViewPager(it)
                }
                // A failed load carries an error and no result.
                res.error?.let {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The emitted value is ignored; each emission moves exactly one page.
        projectorViewModel.onNextViewPager.observe(this) {
            showNextPage()
        }

        projectorViewModel.onBackViewPager.observe(this) {
            showPrevPage()
        }
    }

    private fun showNextPage() {
        // If no list has arrived, listModel?.size!! throws inside runCatching, so the page does
        // not change.
        kotlin.runCatching {
            var nextPage = binding.vp2Power.currentItem
            // On the last page, ask the user for feedback
            if (nextPage == listModel?.size!! - 1) {
                showDialogFeedback()
            }
            nextPage += 1
            binding.vp2Power.currentItem = nextPage
        }
    }

    private fun showPrevPage() {
        kotlin.runCatching {
            var prevPage = binding.vp2Power.currentItem
            // On the first page a back event does nothing.
            if (prevPage == 0) return@runCatching
            prevPage--
            binding.vp2Power.currentItem = prevPage
        }
    }

    private fun showDialogFeedback() {
        val bindingDialog = DialogFeedbackBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.WideDialog)
        // A transparent window lets the dialog layout's own background show through.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setContentView(bindingDialog.root)
        // Not cancelable, so it closes only through the close button or submit.
        dialog.setCancelable(false)

        bindingDialog.ibCloseFeedback.setOnClickListener { dialog.dismiss() }
        bindingDialog.llSubmit.setOnClickListener { view ->
            runCatching {
                val name = bindingDialog.etDeviceNameUser.text.toString().trim()
                val model = bindingDialog.etModelNameUser.text.toString().trim()
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle
                // mail.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.text_add_tv)
                )
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.text_brand) + name + getString(R.string.text_model) + model
                )
                startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.text_choose_tools)
                    )
                )
            }

            dialog.dismiss()
        }

        dialog.show()
    }

    private fun setAdapterAndViewPager(list: MutableList<String>) {
        listModel = list

        adapter = RemoteTestViewPagerAdapter(this, list, brandSelect!!, list.size)
        binding.vp2Power.adapter = adapter
        // Keeps up to 10 pages on each side of the current one loaded.
        binding.vp2Power.offscreenPageLimit = 10

        // Null on an empty list (a brand with no code sets), which then shows no pages.
        modelCurrent = list.firstOrNull()

        // The loop stops at the element whose index equals the tab position, so the tab text is
        // list[index]; for ["A","B"], tab 1 reads "B".
        TabLayoutMediator(binding.tl, binding.vp2Power) { tab, index ->
            list.forEachIndexed { i, _ ->
                if (i == index) {
                    tab.text = list[i]
                    return@TabLayoutMediator
                }
            }
        }.attach()

        // Tab taps move the pager; selecting the already selected tab calls onTabReselected, which
        // is empty.
        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.vp2Power.setCurrentItem(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Swipes select the matching tab, keeping tab and page in step in both directions.
        binding.vp2Power.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tl.selectTab(binding.tl.getTabAt(position))
            }
        })
    }

    private fun setData() {
        brandSelect?.let {
            // The result arrives asynchronously through listModelState.
            projectorViewModel.getListModelByBrand(it)
        }
    }

    private fun initView() {
        binding.tb.apply {
            title = getString(R.string.text_test)
            setTitleTextColor(ContextCompat.getColor(this@RemoteTestActivity, R.color.color_default_text_app))
            setNavigationIcon(R.drawable.ic_back)
        }
        // Called after the toolbar is styled so it becomes the action bar and its navigation icon
        // reports the home item.
        setSupportActionBar(binding.tb)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun addEvent() {

    }
}
