package app.drugs.core.data

/** A drug for one animal, as All drugs lists it. */
data class DrugEntry(val drugAnimalJoinId: Int, val drugName: String, val isUserDefined: Boolean)

/** The drugs of one animal. */
data class DrugGroup(val name: String, val drugs: List<DrugEntry>)

/** One row of the drug list query. */
data class DrugRow(val animalName: String, val entry: DrugEntry)
