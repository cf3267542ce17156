/*
 * Exposes the injected ExoUtil so callers can obtain it through injection.
 */
package com.melvonex.app.features.player

import javax.inject.Inject

class ExoUtilFactory @Inject constructor(val exoUtil: ExoUtil)
