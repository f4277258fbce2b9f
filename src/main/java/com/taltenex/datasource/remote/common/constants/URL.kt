package com.taltenex.datasource.remote.common.constants

/**
 * The trailing slash matters: relative paths resolve beneath it instead of replacing the last
 * segment.
 */
const val BASE_URL = "https://prod.service.example/"
