/*
 * Pairs a QR code image string with an Android key value.
 */
package com.valrora.app.entity

data class QrCodeEntity(var image:String, var androidKey:String)
