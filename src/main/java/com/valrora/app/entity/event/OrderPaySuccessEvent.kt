package com.valrora.app.entity.event

/**
 * 支付成功事件
 */
class OrderPaySuccessEvent {
}
