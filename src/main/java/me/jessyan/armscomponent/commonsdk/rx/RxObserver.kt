package me.jessyan.armscomponent.commonsdk.rx

/**
 * An observer that hands each value to onSuccess (the same as ResultObserver).
 */
abstract class RxObserver<T> : ResultObserver<T>()
