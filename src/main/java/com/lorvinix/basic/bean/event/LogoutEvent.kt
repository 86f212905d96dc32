package com.lorvinix.basic.bean.event

/**
 * 登出事件
 */
class LogoutEvent
