/*
 * Exception carrying msg as its message; as a data class it compares by msg.
 */
package com.melvonex.androidcore.commons

data class ServerException(val msg: String) : Exception(msg)
