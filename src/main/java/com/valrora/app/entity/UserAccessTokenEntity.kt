/*
 * Holds an access token, an empty string until one is assigned.
 */
package com.valrora.app.entity

class UserAccessTokenEntity {
    var accessToken: String = ""
}
