package com.lorvinix.basic.bean.event

/**
 * 登录事件
 */
class LoginEvent
