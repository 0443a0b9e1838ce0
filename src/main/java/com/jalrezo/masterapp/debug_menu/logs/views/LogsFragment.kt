/*
 * Shows the stored logs in a list, lets the user delete them, and exports them as a CSV file
 * shared through the system chooser. setupUI adds the two top buttons first, then wires the
 * adapter and observes viewModel.logs, which both fills the list and enables the buttons only
 * while there are logs. export takes the adapter's current list, writes it to a file in the
 * external cache and shares that file through a FileProvider URI.
 */
package com.jalrezo.masterapp.debug_menu.logs.views

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.FileProvider

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.custom_views.image_views.TopNavigationButtonImageView
import com.jalrezo.masterapp.database.models.Log
import com.jalrezo.masterapp.databinding.FragmentLogsBinding
import com.jalrezo.masterapp.debug_menu.logs.adapters.LogsRecyclerViewAdapter
import com.jalrezo.masterapp.debug_menu.logs.viewmodels.LogsViewModel
import com.jalrezo.masterapp.utils.DateUtil

import java.io.File
import java.io.FileWriter
import java.util.Date

class LogsFragment : BaseFragment<FragmentLogsBinding, LogsViewModel>() {
    override val layoutId = R.layout.fragment_logs

    var exportButton: TopNavigationButtonImageView? = null
    var deleteButton: TopNavigationButtonImageView? = null

    lateinit var recyclerViewAdapter: LogsRecyclerViewAdapter

    override fun setupUI(view: View) {
        // addButtons has to run before the observer is set, so that both buttons exist when the
        // first list arrives to enable or disable them.
        addButtons()
        recyclerViewAdapter = LogsRecyclerViewAdapter(requireContext())
        binding.fragmentLogsRecyclerView.adapter = recyclerViewAdapter

        viewModel.logs.observe(viewLifecycleOwner) {
            recyclerViewAdapter.submitList(it)
            if (it.isNotEmpty()) {
                exportButton?.enable()
                deleteButton?.enable()
            } else {
                exportButton?.disable()
                deleteButton?.disable()
            }
        }
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.debug_logs))
    }

    fun addButtons() {
        exportButton = mainActivity()?.addTopNavigationButton(R.drawable.ic_baseline_ios_share)
        exportButton?.setOnClickListener {
            // Before the first load the value is null, and null == 0 is false, so the tap still
            // reaches export, which checks the adapter's item count itself.
            if (viewModel.logs.value?.size == 0) return@setOnClickListener
            export()
        }

        deleteButton = mainActivity()?.addTopNavigationButton(R.drawable.ic_baseline_delete_forever)
        deleteButton?.setOnClickListener {
            if (viewModel.logs.value?.size == 0) return@setOnClickListener
            viewModel.deleteLogs()
        }
    }

    fun export() {
        if (recyclerViewAdapter.itemCount == 0) return
        val logs = recyclerViewAdapter.currentList
        createLogFile(logs)?.let {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, it)
                type = "*/*"
            }

            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.export_logs))
            activity?.startActivity(shareIntent)
        }
    }

    private fun createLogFile(logs: List<Log>): Uri? {
        // Date().time is in epoch milliseconds, so each export gets a new file name.
        val fileName = "Logs_Android_${Date().time}"
        val path = requireContext().externalCacheDir!!.absolutePath + "/$fileName.csv"
        val file = File(path)

        return try {
            // The writer opens in append mode, but the header still comes first because the file
            // name is new each time.
            val writer = FileWriter(file, true)

            writer.append("Timestamp, Message\n")

            // Commas inside values are swapped for dots so they don't break the CSV columns
            logs.forEach {
                val text = it.text.replace(",", ".")
                val date = DateUtil.getDebugTime(it.date).replace(",", ".")
                writer.append("$date, $text\n")
            }

            writer.flush()
            writer.close()

            file.setReadable(true, false)

            // The authority is the package name plus ".provider" and must match a FileProvider the
            // app declares. Any exception along the way returns null, and export then shares
            // nothing.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".provider",
                file
            )

            uri
        } catch (e: Exception) {
            null
        }
    }
}
