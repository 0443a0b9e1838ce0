/*
 * View model for the onboarding list screen, with no members.
 */
package com.jalrezo.masterapp.onboarding.viewmodels

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

class OnboardingViewModel : BaseViewModel() {

}
