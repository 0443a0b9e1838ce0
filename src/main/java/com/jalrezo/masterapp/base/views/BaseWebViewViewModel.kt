/*
 * View model for BaseWebViewFragment, adding nothing to BaseViewModel.
 */
package com.jalrezo.masterapp.base.views

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

class BaseWebViewViewModel() :
    BaseViewModel()
