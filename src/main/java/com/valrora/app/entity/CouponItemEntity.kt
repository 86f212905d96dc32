package com.valrora.app.entity

/**
 * A coupon: [price] off, from [standardPrice] up when [category] is not 0; [realStatus] 0 usable,
 * 1 used, 2 expired.
 */
class CouponItemEntity {
    var id: Long = 0
    var name: String = ""
    var price: Int = 0
    var standardPrice: Int = 0
    var startDateTime: Long = 0
    var endDateTime: Long = 0
    var category: Int = 0
    var realStatus: Int = 0
}
