/*
 * Pairs an email with a password; both are required and non-null.
 */
package com.welvovio.api.darknovels.models.user

data class Credentials(
    val email: String,
    val password: String
)
