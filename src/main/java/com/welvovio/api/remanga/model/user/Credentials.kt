/*
 * Holds a user name and password as one immutable value.
 */
package com.welvovio.api.remanga.model.user

data class Credentials(val user: String, val password: String)
