package com.talbevio.smartviewsdk

/**
 * Runs action on each interactor in list order, with that interactor as the receiver.
 */
internal fun notifyInteractors(list: List<SmartViewInteraction>, action: SmartViewInteraction.() -> Unit) {
  for (interactor in list) {
    interactor.action()
  }
}
