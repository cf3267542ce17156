/*
 * A Consumer<Throwable> that discards errors and is shared through one companion instance.
 */
package com.melvonex.app.services

import io.reactivex.functions.Consumer

internal class NoOpErrorConsumer : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    // NO-OP
  }

  companion object {
    val instance = NoOpErrorConsumer()
  }
}
