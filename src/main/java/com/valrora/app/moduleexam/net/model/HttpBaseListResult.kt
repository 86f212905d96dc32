package com.valrora.app.moduleexam.net.model

/** A list answer of the exam API. */
typealias HttpBaseListResult<T> = HttpBaseResult<List<T>>
