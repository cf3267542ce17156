package com.melvonex.app.core.utils

class Event<out T>(private val content: T) {

    var consumed: Boolean = false
        private set // Allow external read but not write

    /**
     * Returns de content and persists
     */
    fun consume(): T? {
        // Content is handed out at most once; later calls get null. peek() ignores this flag.
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }

    /**
     * Equality includes the consumed flag, so a consumed and an unconsumed event with equal
     * content differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Event<*>
        if (content != other.content) return false
        return consumed == other.consumed
    }

    override fun hashCode(): Int {
        return (content?.hashCode() ?: 0) * 31 + consumed.hashCode()
    }

    /**
     * Returns de content even if it's already been handled
     */
    fun peek(): T = content
}
