package com.lorvinix.basic.bean.event

/**
 * 用户信息更新事件
 */
class UserUpdateEvent
