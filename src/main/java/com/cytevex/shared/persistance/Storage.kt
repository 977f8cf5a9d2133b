/*
 * Key-value persistence contract with String and Boolean indexing operators, whose mutators return
 * the Storage itself for chaining.
 */
package com.cytevex.shared.persistance

interface Storage {
    operator fun get(key: String, defaultValue: String? = null): String?
    operator fun get(key: String, defaultValue: Boolean = false): Boolean?

    operator fun set(key: String, value: String): Storage
    operator fun set(key: String, value: Boolean): Storage

    fun remove(key: String): Storage
    fun clear(): Storage
}
