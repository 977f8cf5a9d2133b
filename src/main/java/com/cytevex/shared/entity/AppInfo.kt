/*
 * Immutable holder for an app's version string, build number and bundle identifier.
 */
package com.cytevex.shared.entity

class AppInfo (
        val version: String,
        val buildNumber: Int,
        val bundleIdentifier: String
)
