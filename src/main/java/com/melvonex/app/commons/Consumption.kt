/*
 * Holds a SKU together with a flag telling whether to consume it.
 */
package com.melvonex.app.commons

data class Consumption(val doConsume: Boolean, val sku: String)
