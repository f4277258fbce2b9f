/*
 * The five kinds of logging that a LogTypes annotation can select.
 */
package com.taltenex.common_remote.api.requestbody

enum class LogType {
    CRASH,
    REQUEST,
    URL,
    HEADER,
    RESPONSE,
}
