/*
 * Zero-argument function object that, on each invoke, returns the default
 * ViewModelProvider.Factory of the activity it was built with, so it can serve as a () -> Factory.
 */
package com.teltator.ui.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProvider(private val thisViewModels: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }

}
