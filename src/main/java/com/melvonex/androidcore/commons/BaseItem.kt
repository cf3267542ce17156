package com.melvonex.androidcore.commons

/**
 * A base interface for all list items.
 * */
interface BaseItem
