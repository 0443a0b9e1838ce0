/*
 * View model for the app card screen; adds nothing beyond BaseViewModel.
 */
package com.jalrezo.masterapp.onboarding.viewmodels

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

class OnboardingAppCardViewModel : BaseViewModel()
