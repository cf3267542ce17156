package com.talbevio.smartviewsdk

/**
 * Lazily creates a single instance from [creator] on first access; the creator is released afterwards.
 */
open class SingletonHolder<out T : Any, in A>(creator: ((A) -> T)) {
  private var creator: ((A) -> T)? = creator

  @Volatile
  private var instance: T? = null

  public fun getInstance(arg: A): T {
    val instanceLocal = instance
    if (instanceLocal != null) {
      return instanceLocal
    }
    // The second check under the lock keeps two threads from both running creator.
    synchronized(this) {
      var instance2 = instance
      return if (instance2 != null) {
        instance2
      } else {
        // If creator throws, it is kept and the next call retries; once an instance exists, later
        // args are ignored.
        instance2 = creator!!(arg)
        instance = instance2
        creator = null
        instance2
      }
    }
  }
}
