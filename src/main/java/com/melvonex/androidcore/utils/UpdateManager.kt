/*
 * Declares UpdateManager, a class with no members, state or behavior.
 */
package com.melvonex.androidcore.utils

class UpdateManager
