package app.main.veterinary.data.model.protocol

/** One row of the protocol list. */
data class ProtocolItem(val id: Int, val name: String)
