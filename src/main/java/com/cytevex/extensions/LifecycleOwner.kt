/*
 * Subscribes a lambda to a LiveData for a lifecycle owner, written both as extensions and as plain
 * functions.
 */
package com.cytevex.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cytevex.shared.exception.Failure

/**
 * body takes T? because an Observer may be handed null. LiveData stops delivering once the owner
 * is destroyed.
 */
fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) =
    liveData.observe(this, Observer(body))

fun <L : LiveData<Failure>> LifecycleOwner.failure(liveData: L, body: (Failure?) -> Unit) =
    liveData.observe(this, Observer(body))

/**
 * The JVM names keep these functions apart from the extensions, which would otherwise compile to
 * the same static signature with the owner first.
 */
@JvmName("observeFor")
fun <T : Any, L : LiveData<T>> observe(owner: LifecycleOwner, liveData: L, body: (T?) -> Unit) =
    liveData.observe(owner, Observer(body))

@JvmName("failureFor")
fun <L : LiveData<Failure>> failure(owner: LifecycleOwner, liveData: L, body: (Failure?) -> Unit) =
    liveData.observe(owner, Observer(body))
