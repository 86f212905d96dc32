package com.lorvinix.basic.base

/** A ViewModel marked with this is shared by the fragments of one activity. */
interface IViewModelProviderOfActivity

/** A ViewModel marked with this lives as long as the application. */
interface IViewModelProviderOfApplication
