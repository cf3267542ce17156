/*
 * Declares an empty class with no members or behavior.
 */
package com.melvonex.app.utils

class NotificationExtenderBareBonesExample
