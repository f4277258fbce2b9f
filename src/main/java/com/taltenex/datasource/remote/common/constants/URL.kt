package com.taltenex.datasource.remote.common.constants

/**
 * The trailing slash matters: relative paths resolve beneath it instead of replacing the last
 * segment.
 */
const val BASE_URL = "https://prod.service.example/"

/**
 * The one setting for every host the app calls (main API, api-v4, ordering, assets upload, logs,
 * the static map images):
 * the system property "taltenex.server" (for example "http://127.0.0.1:8080/") sends all of them
 * to that server; unset, each client keeps its given host.
 */
fun hostUrl(defaultUrl: String): String = System.getProperty("taltenex.server") ?: defaultUrl
