package com.raldavex.messenger.home

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * What the main screen's injector gets from its module: the screen's disposables and its view
 * model under the ViewModel type the factory maps.
 */
class Home_actModule {

    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    fun provideMainViewModel(viewModel: MainViewModel): ViewModel = viewModel
}
