/*
 * Checks the alcohol and gravity rules behind projects: the detail view model's ABV and
 * attenuation, each fermentation formula against known outputs, how choosing a newer original
 * gravity clears the final gravity, and which reading the project list shows. Rows are built with
 * sgRow in the specific-gravity unit that setUp also makes the density default. The database tests
 * use the real RoomDB through runBlocking, and await polls the main looper until asynchronous
 * saves show up.
 */
package com.jalrezo.masterapp.projects

import android.os.Looper
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.fermentation.throwables.Failed
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit
import com.jalrezo.masterapp.measurement.models.Plato
import com.jalrezo.masterapp.measurement.models.PlatoByND
import com.jalrezo.masterapp.measurement.models.SpecificGravity2020Wine
import com.jalrezo.masterapp.measurement.models.SpecificGravityBeerCoefficient
import com.jalrezo.masterapp.projects.project_detail.viewmodels.ProjectDetailViewModel
import com.jalrezo.masterapp.projects.viewmodels.ProjectsItemViewModel
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(NativeAwareRunner::class)
class FermentationRulesTest {
    /**
     * A getter, so each access returns the application of the currently running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SharedPreferencesUtil.setDensityDefinedUnit(UnitEnum.specificGravityBeerCoefficient.configName)
    }

    /**
     * The tests that insert rows pass id 0 and use the id that insert returns.
     */
    private fun sgRow(id: Int, projectId: Int, value: Double, date: Long) = ProjectData(
        id, projectId, 20.0, 0.0, date, true, value,
        UnitEnum.specificGravityBeerCoefficient.configName, BluetoothDeviceType.ED2.type
    )

    /**
     * Polls for up to five seconds, running main-looper work between checks, then asserts the
     * condition so that a timeout fails the test.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun standardBeerGivesAbvAndAttenuationOnTheDetailScreen() {
        // Worked numbers: OG 1.050 and FG 1.010 give about 5.2 % ABV (5.24 in the formula table
        // below), and 80 % matches (1.050 − 1.010) / (1.050 − 1) = 0.040 / 0.050.
        SharedPreferencesUtil.alcoholCalculationFormula = FermentationEnum.standardBeer
        val viewModel = ProjectDetailViewModel()
        viewModel.originalGravityBatchData.value = sgRow(1, 1, 1.050, 1000L)
        viewModel.finalGravityBatchData.value = sgRow(2, 1, 1.010, 2000L)

        viewModel.handleFermentationUI(context)

        assertEquals(5.2, viewModel.abvText.get()!!.toDouble(), 0.05)
        assertEquals(80.0, viewModel.attenuationText.get()!!.toDouble(), 1.0)
    }

    @Test
    fun eachFermentationMethodOnAKnownInput() {
        fun sg(v: Double) = SpecificGravityBeerCoefficient(v, UnitEnum.specificGravityBeerCoefficient, 20.0)
        fun wine(v: Double) = SpecificGravity2020Wine(v, UnitEnum.specificGravity2020Wine, 20.0)
        fun plato(v: Double) = Plato(v, UnitEnum.plato, 20.0)
        // Refractometer readings also need their device type, which this constructor does not
        // take.
        fun refractometer(v: Double) =
            PlatoByND(v, UnitEnum.platoByND, 20.0).apply { deviceType = BluetoothDeviceType.SMARTREF1 }
        // Expected values are checked to within 0.001. The two hallEquation rows differ only in
        // final gravity, 1.000 against 0.995, which gives 14.195 against 14.831.
        val cases = listOf<Triple<FermentationEnum, Pair<BaseMeasureUnit, BaseMeasureUnit>, Double>>(
            Triple(FermentationEnum.standardBeer, sg(1.050) to sg(1.010), 5.24),
            Triple(FermentationEnum.alternativeBeer, sg(1.050) to sg(1.010), 5.264),
            Triple(FermentationEnum.hanghofer, plato(12.0) to plato(3.0), 4.866),
            Triple(FermentationEnum.standardWine, wine(1.090) to wine(0.995), 12.469),
            Triple(FermentationEnum.cjjBerry, wine(1.090) to wine(0.995), 12.908),
            Triple(FermentationEnum.hallEquation, wine(1.100) to wine(1.000), 14.195),
            Triple(FermentationEnum.hallEquation, wine(1.100) to wine(0.995), 14.831),
            Triple(FermentationEnum.refractometerStandard, refractometer(12.0) to refractometer(6.0), 5.251),
            Triple(FermentationEnum.refractometerSeanTerrill, refractometer(12.0) to refractometer(6.0), 4.956),
            Triple(FermentationEnum.refractometerNone, refractometer(12.0) to refractometer(6.0), 6.0),
        )
        for ((method, gravities, expected) in cases) {
            // The preference is set as well as passed, so the preference and the argument name the
            // same method.
            SharedPreferencesUtil.alcoholCalculationFormula = method
            val abv = FermentationMethodsFactory.getCurrentMethod(gravities.first, gravities.second, method)
                .calculate(1.0)
            // method.name labels a failing case, and getOrThrow rethrows any failure held in the
            // Result.
            assertEquals(method.name, expected, abv.getOrThrow(), 0.001)
        }

        SharedPreferencesUtil.alcoholCalculationFormula = FermentationEnum.none
        // This call omits the method argument. With the preference set to none, the Result holds a
        // Failed exception instead of a number.
        val none = FermentationMethodsFactory.getCurrentMethod(sg(1.050), sg(1.010)).calculate(1.0)
        assertTrue(none.exceptionOrNull() is Failed)
    }

    @Test
    fun originalGravityNewerThanTheFinalGravityClearsTheFinalGravity() {
        val projectId = runBlocking {
            val id = RoomDB.Project.insert(Project(0, "Stout", 0L, 0, null, 0, 0, MeasureType.densitymeter)).toInt()
            // Three rows at 1.040, 1.030 and 1.020 with timestamps 1000, 2000 and 3000. OG is then
            // set to the oldest row and FG to the middle one.
            val rows = (1..3).map { RoomDB.ProjectData.insert(sgRow(0, id, 1.050 - it * 0.01, it * 1000L)).toInt() }
            RoomDB.Project.updateOriginalGravityProjectDataId(id, rows[0])
            RoomDB.Project.updateFinalGravityProjectDataId(id, rows[1])
            id
        }
        // The highest id is taken as the newest row, which is newer than the current FG.
        val newest = runBlocking { RoomDB.ProjectData.getAllActiveOfProject(projectId).maxOf { it.id } }
        val viewModel = ProjectDetailViewModel()
        // An observer keeps the LiveData active so that reload's result reaches value.
        viewModel.currentProject.observeForever { }
        viewModel.reload(projectId)
        // Waits for the loaded project, so the update starts from a project whose FG is known.
        await { viewModel.currentProject.value?.finalGravityDataId ?: 0 > 0 }

        viewModel.updateOriginalGravity(projectId, newest)

        // Choosing an OG newer than the FG keeps the new OG and resets the FG id to 0.
        await { runBlocking { RoomDB.Project.get(projectId)!!.let { it.originalGravityDataId == newest && it.finalGravityDataId == 0 } } }
    }

    @Test
    fun projectListShowsTheLatestActiveValue() = runBlocking {
        val projectId = RoomDB.Project.insert(Project(0, "Lager", 0L, 0, null, 0, 0, MeasureType.densitymeter)).toInt()
        RoomDB.ProjectData.insert(sgRow(0, projectId, 1.050, 1000L))
        val newer = RoomDB.ProjectData.insert(sgRow(0, projectId, 1.010, 2000L)).toInt()
        // The newer row is made inactive, so the list must fall back to the older 1.050.
        RoomDB.ProjectData.updateActive(newer, false)

        // single() also checks that readAllWithData returns exactly this one project.
        val item = ProjectsItemViewModel(RoomDB.Project.readAllWithData().single())
        item.setup(context)

        assertEquals("1.050", item.data.get())
    }
}
