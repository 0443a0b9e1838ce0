/*
 * Carries no message or cause and is distinguished only by its type.
 */
package com.jalrezo.masterapp.fermentation.throwables

class OutOfRange() : Throwable() {

}
