package app.vet.main.ui.clinic.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.main.veterinary.ui.clinic.viewmodels.WeightHolder
import app.vet.main.data.local.entities.ProtocolDrugItem
import com.dalbelia.veteasy.data.local.database.VetDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProtocolDrugsViewModel @Inject constructor(
    sharedPreferences: SharedPreferences,
    private val dataBase: VetDataBase
) : ViewModel() {
    class Header(val name: LiveData<String>)

    val weightHolder = WeightHolder(sharedPreferences).apply { setWeight(sharedPreferences.getString("ANIMAL_WEIGHT", "") ?: "") }
    /** The protocol and the animal (1 cat, 2 dog) shown. */
    private val selection = MutableLiveData<Pair<Int, Int>>()
    private val rows = Transformations.switchMap(selection) { (protocolId, animalId) ->
        dataBase.getProtocolDao().getProtocolDrugs(protocolId, animalId)
    }
    /** Starts with an empty list until the protocol's drugs are read; each has its dose for the weight. */
    val drugs: LiveData<List<ProtocolDrugItem>> = MediatorLiveData<List<ProtocolDrugItem>>().apply {
        value = emptyList()
        val update = {
            rows.value?.let { list ->
                val kg = weightHolder.liveData.value?.kg?.toDoubleOrNull()
                value = list.map { it.copy(weightKg = kg) }
            }
        }
        addSource(rows) { update() }
        addSource(weightHolder.liveData) { update() }
    }
    val header = Header(Transformations.switchMap(selection) { dataBase.getProtocolDao().getProtocolName(it.first) })
    /** The user's own protocols let their drugs be switched on and off. */
    val showActions: LiveData<Boolean> = Transformations.switchMap(selection) { dataBase.getProtocolDao().isUserProtocol(it.first) }

    fun setAnimalType(protocolId: Int, animalType: Int) {
        selection.value = protocolId to animalType
    }

    /** Keeps whether the drug is active in this protocol for this animal. */
    suspend fun updateDrug(drugAnimalJoinId: Int, active: Boolean) = withContext(Dispatchers.IO) {
        val protocolId = selection.value!!.first
        val favourites = dataBase.getFavouriteDrugDao()
        if (active) favourites.addFavourite(protocolId, drugAnimalJoinId) else favourites.removeFavourite(protocolId, drugAnimalJoinId)
    }
}
