package com.jalrezo.masterapp.base.viewmodels

import androidx.databinding.BaseObservable

/**
 * Base view model class for item view models
 */
abstract class BaseItemViewModel : BaseObservable()
