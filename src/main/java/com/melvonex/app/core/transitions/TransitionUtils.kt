/*
 * Combines optional animators and transitions so that callers can pass nulls freely and get back
 * the smallest object that plays them all.
 */
package com.melvonex.app.core.transitions

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.transition.Transition
import androidx.transition.TransitionSet

object TransitionUtils {
    /**
     * Null plus null gives null, and one non-null animator is returned as it is. Only when both
     * are set does it build an AnimatorSet that starts them together.
     */
    fun mergeAnimators(animator1: Animator?, animator2: Animator?): Animator? {
        var result = animator1
        if (animator1 == null) result = animator2 else if (animator2 != null) {
            result = AnimatorSet()
            (result as AnimatorSet).playTogether(animator1, animator2)
        }
        return result
    }

    fun mergeTransitions(vararg transitions: Transition?): Transition? {
        var nonNullCount = 0
        var lastNonNullIndex = -1
        // The first pass counts non-null entries so that the common cases skip building a set.
        for (i in transitions.indices) {
            if (transitions[i] != null) {
                nonNullCount++
                lastNonNullIndex = i
            }
        }
        if (nonNullCount == 0) return null
        // For example, (null, t, null) counts 1 and returns t itself rather than a TransitionSet
        // holding only t.
        if (nonNullCount == 1) return transitions[lastNonNullIndex]
        val result = TransitionSet()
        // Non-null transitions are added in argument order.
        for (transition in transitions) {
            if (transition != null) result.addTransition(transition)
        }
        return result
    }
}
