/*
 * Loads a project's wort correction factor from RoomDB on the io dispatcher and exposes it as
 * bindable text. The setter clamps numeric input and publishes validity through isInputValid.
 * getProject posts the loaded project, then assigns the factor through that same setter, so stored
 * values are clamped and validated just like typed ones. save writes a nullable Double back to
 * RoomDB on the same dispatcher.
 */
package com.jalrezo.masterapp.projects.wort_correction.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrezo.masterapp.BR
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import kotlinx.coroutines.launch

class ProjectWortCorrectionViewModel : BaseViewModel() {

    val project: MutableLiveData<Project> = MutableLiveData()

    /**
     * The hint is read once from SharedPreferencesUtil, when the view model is constructed.
     */
    var wortCorrectionHint = ObservableField(SharedPreferencesUtil.wortCorrectionFactor.toString())

    @get:Bindable
    var wortCorrectionFactor = ""
        set(value) {
            val doubleValue = value.toDoubleOrNull()

            // Numeric input is clamped to the allowed range
            val newValue = doubleValue?.let {
                return@let when {
                    // For example, "0.0005" becomes "0.01" and "5" becomes "2.00", while
                    // non-numeric text such as "abc" passes through the elvis unchanged.
                    doubleValue < 0.001 -> {
                        "0.01"
                    }
                    doubleValue > 2.00 -> {
                        "2.00"
                    }
                    else -> {
                        value
                    }
                }
            } ?: value

            field = newValue
            // Validity follows whether the stored text is a number. postValue lets this setter run
            // from the io coroutine in getProject.
            isInputValid.postValue(newValue.toDoubleOrNull() != null)

            // Notifies data binding so that bound views show the stored text, which may have been
            // clamped.
            notifyPropertyChanged(BR.wortCorrectionFactor)
        }

    var isInputValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        .apply {
            // This is computed from the empty initial string, so validity starts false until the
            // setter first runs.
            value = wortCorrectionFactor.toDoubleOrNull() != null &&
                wortCorrectionFactor.toDouble() <= 2.0 && wortCorrectionFactor.toDouble() >= 0.0
        }

    fun getProject(projectId: Int) {
        viewModelScope.launch(io) {
            val currentProject = RoomDB.Project.get(projectId)
            project.postValue(currentProject)
            // A missing project or a null factor yields an empty string, which the setter marks as
            // invalid.
            wortCorrectionFactor = currentProject?.wortCorrectionFactor?.toString().orEmpty()
        }
    }

    fun save(projectId: Int, value: Double?) {
        viewModelScope.launch(io) {
            RoomDB.Project.updateWortCorrection(projectId, value)
        }
    }
}
