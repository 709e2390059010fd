/*
 * The application's Dagger graph, built from four modules; bindings marked @Singleton get one
 * instance per graph.
 */
package com.dalbelia.veteasy.di

import android.app.Application
import com.dalbelia.veteasy.VetApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, ScreenModule::class, ViewModelModule::class])
interface AppComponent {
    fun inject(application: VetApplication)

    @Component.Factory
    interface Factory {
        // The Application bound here is what AppModule's providers receive.
        fun create(@BindsInstance application: Application): AppComponent
    }
}
