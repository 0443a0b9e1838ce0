/*
 * Empty abstract supertype extended by the haptic, error and warning events.
 */
package com.jalrezo.masterapp.events

abstract class BaseEvent
