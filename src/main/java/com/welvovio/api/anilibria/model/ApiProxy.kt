/*
 * Proxy address with optional name and login; mutable ping starts at zero.
 */
package com.welvovio.api.anilibria.model

data class ApiProxy(
    val tag: String,
    val name: String?,
    val desc: String?,
    val ip: String,
    val port: Int,
    val user: String?,
    val password: String?,
    var ping: Float = 0f,
)
