/*
 * A Consumer that discards success values and is shared through one companion instance.
 */
package com.melvonex.app.services

import io.reactivex.functions.Consumer

internal class NoOpSuccessConsumer : Consumer<Any> {
  override fun accept(o: Any?) {
    // NO-OP
  }
  companion object {
    val instance = NoOpSuccessConsumer()
  }
}
