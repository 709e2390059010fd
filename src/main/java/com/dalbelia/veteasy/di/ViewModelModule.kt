/*
 * Lets screens get nine view models through one ViewModelProvider.Factory. Each @IntoMap binding
 * puts a provider under its class key, Dagger gathers those providers into one map for
 * ViewModelFactory, and create picks the provider for the requested class. None of the view models
 * is scoped, so each get builds a new instance; ViewModelProvider calls create only when its store
 * holds none yet for that owner.
 */
package com.dalbelia.veteasy.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.drugs.core.ui.adddrug.viewmodel.AddDrugViewModel
import app.drugs.core.ui.alldrugs.viewmodel.AllDrugsViewModel
import app.vet.main.ui.clinic.viewmodels.ProtocolDrugsViewModel
import app.main.veterinary.ui.clinic.viewmodels.ProtocolViewModel
import com.dalbelia.vet.ui.subscription.viewmodel.SubscriptionViewModel
import com.dalbelia.veteasy.ui.activity.MainViewModel
import com.dalbelia.veteasy.ui.converter.viewmodel.ConverterViewModel
import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.multibindings.IntoMap
import javax.inject.Inject
import vet.app.core.ui.calculator.viewmodel.CalculatorViewModel
import vet.app.core.ui.clinic.viewmodel.EditDrugDetailsViewModel
import javax.inject.Provider
import kotlin.reflect.KClass

/**
 * With its single value member the class itself becomes the map key, which is why the factory's
 * map is keyed by Class.
 */
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)

/** Creates each view model through the provider that Dagger holds for its class. */
class ViewModelFactory @Inject constructor(
    private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    /**
     * Lookup is by the exact requested class; a class with no entry below throws
     * IllegalArgumentException. The unchecked cast holds because each entry is bound from the very
     * class named in its key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (providers[modelClass] ?: throw IllegalArgumentException("Unknown view model $modelClass")).get() as T
}

@Module
abstract class ViewModelModule {
    /**
     * Screens that inject ViewModelProvider.Factory receive this ViewModelFactory.
     */
    @Binds abstract fun bindFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds @IntoMap @ViewModelKey(MainViewModel::class)
    abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(SubscriptionViewModel::class)
    abstract fun subscriptionViewModel(viewModel: SubscriptionViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(ProtocolViewModel::class)
    abstract fun protocolViewModel(viewModel: ProtocolViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(AddDrugViewModel::class)
    abstract fun addDrugViewModel(viewModel: AddDrugViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(ProtocolDrugsViewModel::class)
    abstract fun protocolDrugsViewModel(viewModel: ProtocolDrugsViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(EditDrugDetailsViewModel::class)
    abstract fun editDrugDetailsViewModel(viewModel: EditDrugDetailsViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(AllDrugsViewModel::class)
    abstract fun allDrugsViewModel(viewModel: AllDrugsViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(ConverterViewModel::class)
    abstract fun converterViewModel(viewModel: ConverterViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(CalculatorViewModel::class)
    abstract fun calculatorViewModel(viewModel: CalculatorViewModel): ViewModel
}
