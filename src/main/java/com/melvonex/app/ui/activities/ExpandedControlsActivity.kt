package com.melvonex.app.ui.activities

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The Cast framework's full-screen controller for the media playing on the cast device, opened
 * from the cast notification (CastInitializer) and from the player screen.
 */
class ExpandedControlsActivity : ExpandedControllerActivity()
