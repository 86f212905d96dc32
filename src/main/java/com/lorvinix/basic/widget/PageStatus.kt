/*
 * Lists the page states ERROR, NO_DATA, LOADING and GONG.
 */
package com.lorvinix.basic.widget

enum class PageStatus { ERROR, NO_DATA, LOADING, GONG }
