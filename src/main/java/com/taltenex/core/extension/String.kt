/*
 * Lowercases and trims both sides so substring search ignores case.
 */
package com.taltenex.core.extension

fun String.searchTerm(): String =
    this.lowercase().trim()

/**
 * A blank term becomes empty, so it matches any string.
 */
fun String.search(term: String): Boolean =
    this.searchTerm().contains(term.searchTerm())
