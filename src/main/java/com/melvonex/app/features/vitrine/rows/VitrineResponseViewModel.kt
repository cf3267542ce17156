/*
 * Specializes BaseViewModel for VitrineResponse and adds no members of its own.
 */
package com.melvonex.app.features.vitrine.rows

import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.models.entities.BaseViewModel

class VitrineResponseViewModel : BaseViewModel<VitrineResponse>()
