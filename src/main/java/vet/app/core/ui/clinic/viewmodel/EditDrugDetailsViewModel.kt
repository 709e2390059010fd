package vet.app.core.ui.clinic.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalbelia.vet.R
import com.dalbelia.veteasy.data.local.database.VetDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vet.app.core.data.DosageValues
import vet.app.core.util.ResultStatus

/** A drug's dosage for one animal, as the user edits, saves or restores it, and its protocols. */
class EditDrugDetailsViewModel @Inject constructor(
    private val application: Application,
    private val dataBase: VetDataBase
) : ViewModel() {
    /** The drug_animal_join id of the drug for the animal. */
    var drugId = 0
    /** Whether the dosage shown is the user's own. */
    var drugFlag = false

    val drugName = MutableLiveData("")
    val minDosage = MutableLiveData("")
    val maxDosage = MutableLiveData("")
    val concentration = MutableLiveData("")
    private var loaded: DosageValues? = null

    private val drugIdLiveData = MutableLiveData<Int>()
    /** Every protocol by name: its id and whether the drug is in it. */
    val protocols: LiveData<Map<String, Pair<Int, Boolean>>> = Transformations.switchMap(drugIdLiveData) { id ->
        Transformations.map(dataBase.getProtocolDao().getDrugProtocols(id)) { rows ->
            rows.associate { it.name to (it.id to it.associated) }
        }
    }
    val toastMessage = MutableLiveData("")
    val saveResult = MutableLiveData<ResultStatus>()
    val restoreResult = MutableLiveData<ResultStatus>()

    /** Reads the drug's dosage into the fields of [viewModel]. */
    suspend fun loadDrugDetails(viewModel: EditDrugDetailsViewModel) {
        val values = withContext(Dispatchers.IO) { dataBase.getDefaultDiagnosisDao().getDosageValues(viewModel.drugId) }
        viewModel.show(values)
        viewModel.drugIdLiveData.value = viewModel.drugId
    }

    private fun show(values: DosageValues?) {
        loaded = values ?: return
        drugFlag = values.isUserDefined
        drugName.value = values.drugName
        minDosage.value = format(values.minDosage)
        maxDosage.value = format(values.maxDosage)
        concentration.value = format(values.concentration)
    }

    private fun format(value: Double) = value.toBigDecimal().stripTrailingZeros().toPlainString()

    /** True when a field no longer holds the value that was read. */
    fun hasChanges(): Boolean {
        val values = loaded ?: return false
        return listOf(minDosage to values.minDosage, maxDosage to values.maxDosage, concentration to values.concentration)
            .any { (field, value) -> field.value?.trim()?.toDoubleOrNull() != value }
    }

    /**
     * The values can be saved when each is a number, min is no more than max and the
     * concentration is above 0; otherwise the toast says why.
     */
    fun canSave(): Boolean {
        val min = minDosage.value?.trim()?.toDoubleOrNull()
        val max = maxDosage.value?.trim()?.toDoubleOrNull()
        val concentration = concentration.value?.trim()?.toDoubleOrNull()
        val error = when {
            min == null || max == null || concentration == null -> R.string.edit_drug_values_missing
            min < 0 || min > max -> R.string.edit_drug_min_above_max
            concentration <= 0 -> R.string.edit_drug_concentration_invalid
            else -> null
        }
        error?.let { toastMessage.value = application.getString(it) }
        return error == null
    }

    /** Stores the values as the user's own dosage. */
    fun save() {
        val min = minDosage.value!!.trim().toDouble()
        val max = maxDosage.value!!.trim().toDouble()
        val concentration = concentration.value!!.trim().toDouble()
        viewModelScope.launch {
            val values = runCatching {
                withContext(Dispatchers.IO) {
                    dataBase.runInTransaction {
                        dataBase.getDefaultDiagnosisDao().deleteUserDefined(drugId)
                        dataBase.getDefaultDiagnosisDao().insertUserDefined(drugId, min, max, concentration)
                    }
                    dataBase.getDefaultDiagnosisDao().getDosageValues(drugId)
                }
            }
            values.getOrNull()?.let { show(it) }
            saveResult.value = if (values.isSuccess) ResultStatus.SUCCESS else ResultStatus.ERROR
        }
    }

    /** Drops the user's own dosage, so the defaults show again. */
    fun restore() {
        viewModelScope.launch {
            val values = runCatching {
                withContext(Dispatchers.IO) {
                    dataBase.getDefaultDiagnosisDao().deleteUserDefined(drugId)
                    dataBase.getDefaultDiagnosisDao().getDosageValues(drugId)
                }
            }
            values.getOrNull()?.let { show(it) }
            restoreResult.value = if (values.isSuccess) ResultStatus.SUCCESS else ResultStatus.ERROR
        }
    }

    fun addProtocol(protocolId: Int) {
        viewModelScope.launch(Dispatchers.IO) { dataBase.getProtocolDao().addDrugToProtocol(protocolId, drugId) }
    }

    fun removeProtocol(protocolName: String) {
        val protocolId = protocols.value?.get(protocolName)?.first ?: return
        viewModelScope.launch(Dispatchers.IO) { dataBase.getProtocolDao().removeDrugFromProtocol(protocolId, drugId) }
    }
}
