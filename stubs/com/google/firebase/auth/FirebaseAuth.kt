// Stand-in for Firebase's sign-in service (firebase-auth is not served here and its server can't
// be reached). Nobody is signed in until a test's own call to updateCurrentUser signs somebody in.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun updateCurrentUser(user: FirebaseUser): Task<Void> {
        currentUser = user
        return Tasks.forResult(null)
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

open class FirebaseUser(val displayName: String?, val email: String?, val photoUrl: Uri?) {
    /** There is no token server here, so no token is ever issued. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forException(IllegalStateException("No sign-in server is reachable"))
}

class GetTokenResult(val token: String?)
