package app.drugs.core.ui.alldrugs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.drugs.core.data.DrugGroup
import com.dalbelia.veteasy.data.local.database.VetDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** All drugs grouped by animal, the search over them, and which groups are open. */
class AllDrugsViewModel @Inject constructor(private val dataBase: VetDataBase) : ViewModel() {
    private val drugs = MutableLiveData<List<DrugGroup>>()
    val drugList: LiveData<List<DrugGroup>> get() = drugs
    private val search = MutableLiveData<List<DrugGroup>>()
    val searchResult: LiveData<List<DrugGroup>> get() = search
    val isLoading = MutableLiveData(false)
    /** The positions of the open groups. */
    val expandedGroups = MutableLiveData<MutableList<Int>>(mutableListOf())
    private var searchText = ""

    /** Reads the drugs again. */
    fun refresh() {
        isLoading.value = true
        viewModelScope.launch {
            val rows = withContext(Dispatchers.IO) { dataBase.getDrugDao().getAllDrugs() }
            drugs.value = rows.groupBy { it.animalName }.map { (animal, list) -> DrugGroup(animal, list.map { it.entry }) }
            isLoading.value = false
        }
    }

    /** Keeps in each group the drugs whose name holds the text; an empty text keeps them all. */
    fun search(text: String) {
        searchText = text.trim()
        search.value = drugs.value.orEmpty().map { group ->
            group.copy(drugs = group.drugs.filter { it.drugName.contains(searchText, ignoreCase = true) })
        }
    }

    fun searchAgain() = search(searchText)

    fun setGroupExpanded(position: Int, expanded: Boolean) {
        val groups = expandedGroups.value!!
        if (expanded && position !in groups) groups.add(position)
        if (!expanded) groups.remove(position)
    }
}
