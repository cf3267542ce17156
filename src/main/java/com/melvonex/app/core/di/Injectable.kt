package com.melvonex.app.core.di

/**
 * Marker interface used to indicate that a Fragment should be injected automatically
 */
interface Injectable
