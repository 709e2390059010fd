package vet.app.core.data

/** A drug's dosage for one animal: the user's own values where there are some, else the defaults. */
data class DosageValues(
    val drugName: String,
    val minDosage: Double,
    val maxDosage: Double,
    val concentration: Double,
    val isUserDefined: Boolean
)
