package com.dalbelia.veteasy.data.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.PlayBilling
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The subscription state: asked of the billing service on refresh, kept in the
 * vet_easy_subscription_state preference and in [subscribed] for the screens that show it.
 */
@Singleton
class SubscriptionRepository @Inject constructor(private val preferences: SharedPreferences) {
    private val state = MutableLiveData(preferences.getBoolean(KEY, false))
    val subscribed: LiveData<Boolean> get() = state

    fun refresh() {
        val active = PlayBilling.isSubscribed()
        preferences.edit().putBoolean(KEY, active).apply()
        state.value = active
    }

    companion object {
        const val KEY = "vet_easy_subscription_state"
    }
}
