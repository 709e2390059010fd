package app.drugs.core.ui.adddrug.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.main.veterinary.data.model.protocol.ProtocolItem
import com.dalbelia.vet.R
import com.dalbelia.veteasy.data.local.database.VetDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What the add-drug wizard takes, step by step, and the save of the new drug. */
class AddDrugViewModel @Inject constructor(private val dataBase: VetDataBase) : ViewModel() {
    val drugName = MutableLiveData("")
    val dogMin = MutableLiveData("")
    val dogMax = MutableLiveData("")
    val dogConcentration = MutableLiveData("")
    val catMin = MutableLiveData("")
    val catMax = MutableLiveData("")
    val catConcentration = MutableLiveData("")
    val protocols: LiveData<List<ProtocolItem>> = dataBase.getProtocolDao().getProtocolItems()
    val selectedProtocols = mutableSetOf<Int>()

    /** Min, max and concentration typed for one animal: null when all are empty. */
    private fun dosage(min: String?, max: String?, concentration: String?): List<Double?>? {
        val values = listOf(min, max, concentration)
        return if (values.all { it.isNullOrBlank() }) null else values.map { it?.trim()?.toDoubleOrNull() }
    }

    private fun isValid(dosage: List<Double?>) =
        dosage.all { it != null && it >= 0 } && dosage[0]!! <= dosage[1]!! && dosage[2]!! > 0

    /** The dosages by animal id (1 cat, 2 dog) of the animals that were given one. */
    private fun dosages(): Map<Int, List<Double?>> = listOfNotNull(
        dosage(catMin.value, catMax.value, catConcentration.value)?.let { CAT to it },
        dosage(dogMin.value, dogMax.value, dogConcentration.value)?.let { DOG to it }
    ).toMap()

    /**
     * The message that keeps the wizard on a step, or null when the step is complete: the name
     * must not be blank; at least one animal needs a dosage, and each dosage given needs numbers
     * with min no more than max and a concentration above 0.
     */
    fun stepError(step: Int): Int? = when (step) {
        0 -> if (drugName.value.isNullOrBlank()) R.string.add_drug_name_missing else null
        1 -> dosages().let { if (it.isEmpty() || !it.values.all(::isValid)) R.string.add_drug_dosage_invalid else null }
        else -> null
    }

    /** Saves the drug, its dosage for each animal and its protocols, all or nothing. */
    suspend fun saveDrug() = withContext(Dispatchers.IO) {
        dataBase.runInTransaction {
            val drugId = dataBase.getDrugDao().insertDrug(drugName.value!!.trim())
            dosages().forEach { (animalId, dosage) ->
                val joinId = dataBase.getDrugAnimalJoinDao().insertDrugAnimalJoin(drugId, animalId)
                dataBase.getDefaultDiagnosisDao().insertDefaultDiagnosis(joinId, dosage[0]!!, dosage[1]!!, dosage[2]!!)
            }
            selectedProtocols.forEach { dataBase.getProtocolDao().insertProtocolDrug(it, drugId) }
        }
    }

    companion object {
        const val CAT = 1
        const val DOG = 2
    }
}
