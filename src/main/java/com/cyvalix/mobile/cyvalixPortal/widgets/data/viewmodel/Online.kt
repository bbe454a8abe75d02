/*
 * Injection qualifier, kept at runtime, for functions and type uses.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class Online
