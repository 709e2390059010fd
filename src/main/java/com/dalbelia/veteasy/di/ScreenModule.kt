/*
 * Names every activity and fragment that Dagger can inject. For each one Dagger generates a small
 * subcomponent and registers its factory by class in the DispatchingAndroidInjector that the
 * application hands out, so a screen's inject call is routed to its own subcomponent. None of
 * these subcomponents lists modules of its own, so each screen sees only the bindings of the
 * application graph.
 */
package com.dalbelia.veteasy.di

import app.drugs.core.ui.adddrug.fragments.AddDrugStepOneFragment
import app.drugs.core.ui.adddrug.fragments.AddDrugStepThreeFragment
import app.drugs.core.ui.adddrug.fragments.AddDrugStepTwoFragment
import com.dalbelia.veteasy.ui.ContactUsFragment
import com.dalbelia.veteasy.ui.aboutus.AboutUsFragment
import com.dalbelia.veteasy.ui.activity.MainActivity
import com.dalbelia.veteasy.ui.alldrugs.fragments.AllDrugsFragment
import com.dalbelia.veteasy.ui.calculator.fragments.CalculatorFragment
import com.dalbelia.veteasy.ui.activity.SplashScreenActivity
import com.dalbelia.veteasy.ui.adddrug.activity.AddDrugActivity
import com.dalbelia.veteasy.ui.clinic.fragments.EditDrugDetailsFragment
import com.dalbelia.veteasy.ui.clinic.fragments.ProtocolDrugsFragment
import com.dalbelia.veteasy.ui.clinic.fragments.ProtocolFragment
import com.dalbelia.veteasy.ui.converter.fragments.ConverterFragment
import com.dalbelia.veteasy.ui.subscription.fragments.SubscriptionOffersFragment
import com.dalbelia.veteasy.ui.terms.TermsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** Every activity and fragment that asks to be injected. */
@Module
abstract class ScreenModule {
    /**
     * A new activity or fragment that calls inject needs a line here; without one the dispatching
     * injector finds no factory for its class and throws at runtime.
     */
    @ContributesAndroidInjector abstract fun splashScreenActivity(): SplashScreenActivity
    @ContributesAndroidInjector abstract fun mainActivity(): MainActivity
    @ContributesAndroidInjector abstract fun termsFragment(): TermsFragment
    @ContributesAndroidInjector abstract fun aboutUsFragment(): AboutUsFragment
    @ContributesAndroidInjector abstract fun contactUsFragment(): ContactUsFragment
    @ContributesAndroidInjector abstract fun subscriptionOffersFragment(): SubscriptionOffersFragment
    @ContributesAndroidInjector abstract fun protocolFragment(): ProtocolFragment
    @ContributesAndroidInjector abstract fun protocolDrugsFragment(): ProtocolDrugsFragment
    @ContributesAndroidInjector abstract fun editDrugDetailsFragment(): EditDrugDetailsFragment
    @ContributesAndroidInjector abstract fun allDrugsFragment(): AllDrugsFragment
    @ContributesAndroidInjector abstract fun converterFragment(): ConverterFragment
    @ContributesAndroidInjector abstract fun calculatorFragment(): CalculatorFragment
    @ContributesAndroidInjector abstract fun addDrugActivity(): AddDrugActivity
    /**
     * The three add-drug step fragments are registered apart from AddDrugActivity; each is
     * injected on its own inject call.
     */
    @ContributesAndroidInjector abstract fun addDrugStepOneFragment(): AddDrugStepOneFragment
    @ContributesAndroidInjector abstract fun addDrugStepTwoFragment(): AddDrugStepTwoFragment
    @ContributesAndroidInjector abstract fun addDrugStepThreeFragment(): AddDrugStepThreeFragment
}
