package vet.app.core.data

/** A protocol and whether a given drug is in it. */
data class DrugProtocol(val id: Int, val name: String, val associated: Boolean)
