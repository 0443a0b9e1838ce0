/*
 * Exercises the Projects tab end to end under Robolectric: the list, project creation and the
 * premium limit, the detail screen's gravities, ABV and chart, editing and deleting, manual
 * values, choosing original and final gravity, the all-recordings screen, and CSV export. Each
 * test seeds RoomDB through project(), starts the main activity on the Projects tab and navigates
 * by clicking real views. It then waits with idle() until a view, view model or database state
 * appears. Helpers find rows by the texts they contain, and read the top overlay or the popup menu
 * through Robolectric shadows.
 */
package com.jalrezo.masterapp.projects

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.iap.views.PremiumMembershipFragment
import com.jalrezo.masterapp.projects.add_project.views.AddProjectFragment
import com.jalrezo.masterapp.projects.add_value.views.AddValueFragment
import com.jalrezo.masterapp.projects.all_recordings.views.ProjectAllRecordingsFragment
import com.jalrezo.masterapp.projects.all_recordings.views.RecordingDetailFragment
import com.jalrezo.masterapp.projects.choose_project.views.ChooseProjectFragment
import com.jalrezo.masterapp.projects.edit_project.views.EditProjectFragment
import com.jalrezo.masterapp.projects.project_detail.views.ProjectDetailFragment
import com.jalrezo.masterapp.projects.select_project_data.views.SelectProjectDataFragment
import com.jalrezo.masterapp.projects.views.ProjectsFragment
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/**
 * The Projects tab's jobs, each through MainActivity and the real database.
 */
@RunWith(NativeAwareRunner::class)
class ProjectsTabTest {

    /**
     * Every test runs with no first-start welcome, the specific-gravity unit and the standard beer
     * formula, so values such as 1.050 and ABV 5.2 display as the asserts expect.
     */
    @Before
    fun setUp() {
        SharedPreferencesUtil.isFirstAppStart = false
        SharedPreferencesUtil.setDensityDefinedUnit(UnitEnum.specificGravityBeerCoefficient.configName)
        SharedPreferencesUtil.alcoholCalculationFormula = FermentationEnum.standardBeer
    }

    /**
     * Advances the main looper's clock by 20 ms per pass, which also runs delayed posts, for up to
     * 300 passes. With the default condition it returns after one pass; otherwise a timeout fails
     * on the final assert.
     */
    private fun idle(until: () -> Boolean = { true }) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(10)
        }
        assertTrue(until())
    }

    /**
     * Runs a suspending database block to completion on the test thread.
     */
    private fun db(block: suspend () -> Unit) = runBlocking { block() }

    /** A project with SG readings one second apart, oldest first; returns the project and row ids. */
    private fun project(name: String, vararg sg: Double): Pair<Int, List<Int>> = runBlocking {
        // Row ids are returned in vararg order, so rows[i] belongs to the i-th value, and a larger
        // index is a newer reading.
        val id = RoomDB.Project.insert(Project(0, name, 0L, 0, null, 0, 0, MeasureType.densitymeter)).toInt()
        id to sg.mapIndexed { i, value ->
            RoomDB.ProjectData.insert(
                ProjectData(0, id, 20.0, 0.0, 1000L * (i + 1), true, value,
                    UnitEnum.specificGravityBeerCoefficient.configName, BluetoothDeviceType.ED2.type)
            ).toInt()
        }
    }

    private fun startOnProjects(): MainActivity {
        // The first idle lets the activity finish starting up before the Projects tab is tapped.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (activity.findViewById<View>(R.id.layout_bottom_navigation_projects_iv).parent as View).performClick()
        idle { activity.getCurrentShownFragment() is ProjectsFragment }
        return activity
    }

    /**
     * Top of the overlay stack: the last fragment of the last group, or null when no overlay is
     * open.
     */
    private fun MainActivity.overlay() = overlayFragmentStack.lastOrNull()?.lastOrNull()

    /**
     * Collects the text of every TextView beneath a view, depth first, so rows can be matched by
     * any label they show. Views that are neither TextViews nor groups contribute nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Waits until a bound row shows the name, then clicks the first such row. It returns only once
     * the detail fragment is shown and its view model has loaded the project.
     */
    private fun openDetail(activity: MainActivity, name: String): ProjectDetailFragment {
        val list = activity.findViewById<RecyclerView>(R.id.fragment_projects_recycler_view)
        idle { (0 until list.childCount).any { name in list.getChildAt(it).texts() } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in it.texts() }.performClick()
        idle { activity.getCurrentShownFragment() is ProjectDetailFragment }
        val detail = activity.getCurrentShownFragment() as ProjectDetailFragment
        idle { detail.viewModel.currentProject.value != null }
        return detail
    }

    /** Taps the detail screen's ⋮ button and the menu entry with this title. */
    private fun chooseMenu(activity: MainActivity, title: String) {
        // The ⋮ button is taken to be the last child of the top navigation button container.
        val buttons = activity.findViewById<ViewGroup>(R.id.layout_top_navigation_button_container)
        buttons.getChildAt(buttons.childCount - 1).performClick()
        idle()
        // The popup's content is either the ListView itself or a group whose first child is the
        // ListView.
        val list = shadowOf(activity.application).latestPopupWindow.contentView.let { content ->
            content as? ListView ?: (content as ViewGroup).getChildAt(0) as ListView
        }
        // Matches entries by the toString of their adapter items; first throws if no entry has
        // this title.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(null, position, 0)
        idle()
    }

    @Test
    fun listShowsLatestValueOrNoMeasurements() {
        project("IPA", 1.050, 1.012)
        project("Empty")

        val activity = startOnProjects()
        val list = activity.findViewById<RecyclerView>(R.id.fragment_projects_recycler_view)
        // Two bound children means both projects are on screen, one with readings and one without.
        idle { list.childCount == 2 }

        val rows = (0 until 2).map { list.getChildAt(it).texts() }
        // The row shows the newest reading, 1.012, and a project without readings shows the
        // no-measurements string.
        assertTrue(rows.single { "IPA" in it }.contains("1.012"))
        assertTrue(rows.single { "Empty" in it }.contains(activity.getString(R.string.no_measurements)))
    }

    @Test
    fun createProjectAddsItToTheList() {
        val activity = startOnProjects()
        (activity.getCurrentShownFragment() as ProjectsFragment).binding.createProjectButton.performClick()
        idle { activity.overlay() is AddProjectFragment }

        val add = activity.overlay() as AddProjectFragment
        // The name is set on the view model directly rather than typed into a field.
        add.viewModel.batchName.set("Porter")
        add.binding.fragmentAddProjectCreateBtn.performClick()

        // The overlay closing marks the save as done. The confirmation text is then looked for in
        // the non-sticky toast container.
        idle { activity.overlay() == null }
        assertEquals(listOf("Porter"), runBlocking { RoomDB.Project.readAll() }.map { it.name })
        assertTrue(activity.getString(R.string.batch_name_created, "Porter") in activity.findViewById<View>(R.id.activity_main_non_sticky_toast_container).texts())
    }

    @Test
    fun tenthProjectNeedsPremium() {
        // With ten projects already stored, tapping create leads to the premium overlay.
        repeat(10) { project("Batch $it") }

        val activity = startOnProjects()
        (activity.getCurrentShownFragment() as ProjectsFragment).binding.createProjectButton.performClick()

        idle { activity.overlay() is PremiumMembershipFragment }
    }

    @Test
    fun detailShowsRecentRecordsGravitiesAbvAttenuationAndChart() {
        // Seven readings: OG is the second (1.050) and FG the sixth (1.010), which under the
        // standard beer formula gives ABV 5.2 and about 80 % attenuation.
        val (id, rows) = project("Pale", 1.060, 1.050, 1.040, 1.030, 1.020, 1.010, 1.005)
        db {
            RoomDB.Project.updateOriginalGravityProjectDataId(id, rows[1])
            RoomDB.Project.updateFinalGravityProjectDataId(id, rows[5])
        }
        val activity = startOnProjects()
        val detail = openDetail(activity, "Pale")
        val records = detail.binding.fragmentProjectDetailRecordsContainer
        // Five record rows appear although there are seven readings, and the first row is the
        // newest, 1.005.
        idle { detail.viewModel.abvText.get() == "5.2" && records.childCount == 5 }

        assertTrue(records.getChildAt(0).texts().contains("1.005"))
        assertEquals("1.050", detail.viewModel.originalGravityText.get())
        assertEquals("1.010", detail.viewModel.finalGravityText.get())
        assertEquals(80.0, detail.viewModel.attenuationText.get()!!.toDouble(), 1.0)

        detail.binding.abvCard.performClick()
        // Tapping the ABV card opens an alert dialog whose message includes the OG value.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message.toString().contains("1.050"))

        val webView = detail.requireView().findViewById<WebView>(R.id.fragment_batch_detail_webview)
        // The chart is a local HTML asset loaded into the WebView. Opening the asset checks that
        // it ships with the app.
        assertEquals("file:///android_asset/graph.html", shadowOf(webView).lastLoadedUrl)
        activity.assets.open("graph.html").close()
    }

    @Test
    fun editNameAndNotesThenDeleteProjectWithItsData() {
        val (id, _) = project("Old name", 1.050)
        val activity = startOnProjects()
        openDetail(activity, "Old name")

        chooseMenu(activity, activity.getString(R.string.project_detail_edit))
        idle { activity.overlay() is EditProjectFragment }
        val edit = activity.overlay() as EditProjectFragment
        // Waits until the edit form holds the stored name before changing it.
        idle { edit.viewModel.nameOfBatch == "Old name" }
        edit.viewModel.nameOfBatch = "New name"
        edit.viewModel.noteOfBatch = "Cold crash"
        edit.binding.saveButton.performClick()
        // Both fields are saved by one tap. The name is polled, and the notes are checked once the
        // name has landed.
        idle { runBlocking { RoomDB.Project.get(id) }?.name == "New name" }
        assertEquals("Cold crash", runBlocking { RoomDB.Project.get(id) }!!.notes)

        idle { activity.overlay() == null }
        chooseMenu(activity, activity.getString(R.string.general_delete))
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle { runBlocking { RoomDB.Project.get(id) } == null }
        // Deleting the project also removed its only reading, so no project data remains.
        assertEquals(0L, runBlocking { RoomDB.ProjectData.numberOfProjectDatas() })
    }

    @Test
    fun addValueByHand() {
        val (id, _) = project("Manual")
        val activity = startOnProjects()
        val detail = openDetail(activity, "Manual")

        detail.binding.addMeasurementButton.performClick()
        idle { activity.overlay() is AddValueFragment }
        val add = activity.overlay() as AddValueFragment
        // A comma decimal is entered. It is stored as 1.044 in the default unit that setUp chose.
        add.viewModel.value = "1,044"
        add.viewModel.temperature = "18.5"
        add.binding.fragmentAddProjectCreateBtn.performClick()

        idle { runBlocking { RoomDB.ProjectData.getAllActiveOfProject(id) }.isNotEmpty() }
        val row = runBlocking { RoomDB.ProjectData.getAllActiveOfProject(id) }.single()
        // The hand-entered value lands in manualValue and manualUnit, together with the typed
        // temperature.
        assertEquals(1.044, row.manualValue!!, 1e-9)
        assertEquals(UnitEnum.specificGravityBeerCoefficient.configName, row.manualUnit)
        assertEquals(18.5, row.temperature, 1e-9)
    }

    @Test
    fun chooseOriginalThenFinalGravityAmongActiveRecords() {
        val (id, rows) = project("Gravity", 1.050, 1.030, 1.010)
        // Deactivating the middle reading leaves two active records, 1.050 and 1.010.
        db { RoomDB.ProjectData.updateActive(rows[1], false) }
        val activity = startOnProjects()
        val detail = openDetail(activity, "Gravity")

        // With no OG chosen yet, tapping the FG card opens no picker.
        detail.binding.finalGravityCard.performClick()
        idle()
        assertNull(activity.overlay())

        detail.binding.originalGravityCard.performClick()
        // The OG picker lists only the two active records.
        idle { (activity.overlay() as? SelectProjectDataFragment)?.binding?.fragmentSelectBatchDataListContainer?.childCount == 2 }
        val picker = (activity.overlay() as SelectProjectDataFragment).binding.fragmentSelectBatchDataListContainer
        (0 until picker.childCount).map { picker.getChildAt(it) }.first { "1.050" in it.texts() }.performClick()
        idle { runBlocking { RoomDB.Project.get(id) }!!.originalGravityDataId == rows[0] }

        // Waits until the detail shows the new OG and the picker has closed before the FG card is
        // tapped.
        idle { detail.viewModel.originalGravityBatchData.value?.id == rows[0] && activity.overlay() == null }
        detail.binding.finalGravityCard.performClick()
        // With OG at the older 1.050, the FG picker offers a single record, and choosing it must
        // store rows[2] as the FG.
        idle { (activity.overlay() as? SelectProjectDataFragment)?.binding?.fragmentSelectBatchDataListContainer?.childCount == 1 }
        (activity.overlay() as SelectProjectDataFragment).binding.fragmentSelectBatchDataListContainer.getChildAt(0).performClick()
        idle { runBlocking { RoomDB.Project.get(id) }!!.finalGravityDataId == rows[2] }
    }

    @Test
    fun allRecordingsDeleteMoveAndDetail() {
        val (id, rows) = project("Source", 1.050, 1.030, 1.010)
        val (otherId, _) = project("Target")
        val activity = startOnProjects()
        val detail = openDetail(activity, "Source")
        // An adapter holding all three records shows that the detail has loaded its readings.
        idle { detail.recordingsRecyclerViewAdapter.itemCount == 3 }

        detail.binding.allRecordingsContainer.performClick()
        idle { activity.getCurrentShownFragment() is ProjectAllRecordingsFragment }
        val all = activity.getCurrentShownFragment() as ProjectAllRecordingsFragment
        val list = all.binding.fragmentBatchAllRecordingsRecyclerView
        idle { list.childCount == 3 }
        fun row(value: String): View {
            // Waits until no layout is pending and a row with the value is present, because rows
            // are rebound after a deletion.
            idle { !list.isLayoutRequested && (0 until list.childCount).any { value in list.getChildAt(it).texts() } }
            return (0 until list.childCount).map { list.getChildAt(it) }.first { value in it.texts() }
        }

        row("1.030").performClick()
        // The recording's detail value starts with 1.030. Back must return to the same
        // all-recordings fragment, with all three rows bound.
        idle { (activity.getCurrentShownFragment() as? RecordingDetailFragment)?.viewModel?.value?.get()?.startsWith("1.030") == true }
        activity.onBackPressed()
        idle { activity.getCurrentShownFragment() === all && list.childCount == 3 }

        // In edit mode a row tap selects that row for the delete and move buttons.
        all.editButton.performClick()
        idle()
        row("1.030").performClick()
        all.deleteButton.performClick()
        // The delete counts as done once the view model reports success, the row is no longer
        // returned as active and the list has shrunk to two.
        idle { all.viewModel.delete.value?.isSuccess() == true && runBlocking { RoomDB.ProjectData.getActive(rows[1]) } == null && list.childCount == 2 }

        row("1.010").performClick()
        // Moving opens a project chooser. Picking Target reassigns the row's project id, leaving
        // only the first row active in Source.
        all.moveButton.performClick()
        idle { activity.overlay() is ChooseProjectFragment }
        val choose = (activity.overlay() as ChooseProjectFragment).binding.fragmentChooseProjectProjectsContainer
        idle { "Target" in choose.texts() }
        (0 until choose.childCount).map { choose.getChildAt(it) }.first { "Target" in it.texts() }.performClick()
        idle { runBlocking { RoomDB.ProjectData.get(rows[2]) }!!.projectId == otherId }
        assertEquals(listOf(rows[0]), runBlocking { RoomDB.ProjectData.getAllActiveOfProject(id) }.map { it.id })
    }

    @Test
    fun exportCsvIsSharedThroughTheFileProvider() {
        project("Export", 1.050, 1.010)
        val activity = startOnProjects()
        val detail = openDetail(activity, "Export")
        idle { detail.recordingsRecyclerViewAdapter.itemCount == 2 }

        chooseMenu(activity, activity.getString(R.string.project_detail_all_rec_export))
        idle()

        // Export starts a chooser that wraps a send intent, whose stream URI carries the app's
        // file provider authority.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.jalrezo.masterapp.provider", uri.authority)
        // The URI's last path segment names the file written into the external cache directory.
        val lines = File(activity.externalCacheDir, uri.lastPathSegment!!).readLines()
        // A header plus one line per reading, with eight comma-separated header fields. Data lines
        // start with the project name, and the first data line holds the newer reading, 1.010.
        assertEquals(3, lines.size)
        assertEquals(8, lines[0].split(",").size)
        assertTrue(lines[1].startsWith("Export,") && ",1.010," in lines[1])
    }
}
