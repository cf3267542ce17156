/*
 * Shared response contract; isSuccess and isError compare the mutable type field with the
 * companion's two string constants.
 */
package com.melvonex.androidcore.commons

/**
 * A base interface for responses
 * */
interface BaseResponse {
    fun isSuccess(): Boolean = SUCCESS == type

    fun isError(): Boolean = ERROR == type
    var ui: NextPage?
    var type: String?
    var value: String?

    companion object {
        val SUCCESS = "success"
        val ERROR = "error"
    }

}
