/*
 * Holds the converter screen's state: the menu pager's position, written and read by the screen,
 * and the subscription state taken straight from the repository.
 */
package com.dalbelia.veteasy.ui.converter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalbelia.veteasy.data.repository.SubscriptionRepository
import javax.inject.Inject

class ConverterViewModel @Inject constructor(subscriptionRepository: SubscriptionRepository) : ViewModel() {
    /** The menu pager's page. */
    val positionLiveData = MutableLiveData<Int>()
    val subscriptionLiveData: LiveData<Boolean> = subscriptionRepository.subscribed
}
