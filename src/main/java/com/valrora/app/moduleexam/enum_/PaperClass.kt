package com.valrora.app.moduleexam.enum_

/**
 * 页面/试卷类型
 * 1：真题 2：模拟 3：测试
 */
enum class PaperClass(val value: Int) {
    /**
     * 真题
     */
    REAL(1),

    /**
     * 模拟
     */
    MOCK(2),

    /**
     * 测试
     */
    TEST(3)
}
