package com.dalbelia.vet.ui.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dalbelia.veteasy.data.repository.SubscriptionRepository
import javax.inject.Inject

class SubscriptionViewModel @Inject constructor(val subscriptionRepository: SubscriptionRepository) : ViewModel() {
    /** True once the subscription is active: the offers screen then has nothing left to offer. */
    val closeScreen: LiveData<Boolean> = subscriptionRepository.subscribed
}
