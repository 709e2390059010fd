package vet.app.core.util

/** How a save or a restore ended. */
enum class ResultStatus {
    SUCCESS,
    ERROR
}
