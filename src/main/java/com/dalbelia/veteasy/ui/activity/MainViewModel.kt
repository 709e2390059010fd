/*
 * Gives its screen the app-wide SubscriptionRepository and holds no state of its own.
 */
package com.dalbelia.veteasy.ui.activity

import androidx.lifecycle.ViewModel
import com.dalbelia.veteasy.data.repository.SubscriptionRepository
import javax.inject.Inject

class MainViewModel @Inject constructor(val repository: SubscriptionRepository) : ViewModel()
