/*
 * Supplies the protocol screen's state: the saved weight, the animal toggle, the protocol list
 * filtered by the search text, the free protocol ids and the subscription status. It also writes
 * new and renamed protocols on the IO dispatcher. The filtered list is a MediatorLiveData that
 * recomputes when either the stored protocols or the search text change, as long as it is
 * observed.
 */
package app.main.veterinary.ui.clinic.viewmodels

import android.content.SharedPreferences
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.data.local.room.dao.FreeProtocolDao
import app.core.data.local.room.dao.ProtocolDao
import app.main.veterinary.data.model.protocol.ProtocolItem
import com.dalbelia.veteasy.data.repository.SubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProtocolViewModel @Inject constructor(
    val sharedPreferences: SharedPreferences,
    private val protocolDao: ProtocolDao,
    freeProtocolDao: FreeProtocolDao,
    subscriptionRepository: SubscriptionRepository
) : ViewModel() {
    val weightHolder = WeightHolder(sharedPreferences)
    val weightLiveData: LiveData<Weight> = weightHolder.liveData
    /** True for a cat, false for a dog. */
    val animalTypeToggle = ObservableBoolean()
    /** What is typed in the search field. */
    val searchText = MutableLiveData("")
    /** The protocols whose name holds the search text, ignoring case. */
    val protocols: LiveData<List<ProtocolItem>> = MediatorLiveData<List<ProtocolItem>>().apply {
        val all = protocolDao.getProtocolItems()
        // Nothing is emitted until the stored list has loaded. For example, protocols Spay and
        // Dental with the search text "sp" give only Spay. searchText is read with !!, so it must
        // never be set to null.
        val filter = { all.value?.let { items -> value = items.filter { it.name.contains(searchText.value!!, ignoreCase = true) } } }
        addSource(all) { filter() }
        addSource(searchText) { filter() }
    }
    /** The protocols that are free without a subscription. */
    val typeIdsLiveData: LiveData<List<Int>> = freeProtocolDao.getFreeProtocolIds()
    val isPremium: LiveData<Boolean> = subscriptionRepository.subscribed

    /**
     * Returns at once; the insert runs on IO and its result is not reported back.
     */
    fun addProtocol(name: String) {
        viewModelScope.launch(Dispatchers.IO) { protocolDao.insertProtocol(name) }
    }

    /**
     * Like addProtocol, the update runs on IO without reporting back.
     */
    fun renameProtocol(id: Int, name: String) {
        viewModelScope.launch(Dispatchers.IO) { protocolDao.renameProtocol(id, name) }
    }
}
