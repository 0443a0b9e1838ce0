/*
 * Declares an empty class with no members, arguments or behaviour.
 */
package com.jalrezo.masterapp.onboarding.viewmodels

class CustomFormOnboardingElementItemView
