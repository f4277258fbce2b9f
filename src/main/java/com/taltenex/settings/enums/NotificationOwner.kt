/*
 * Enumerates three fixed owner values, ordered as declared: SCHEMA, VENUE, EMBARGO.
 */
package com.taltenex.settings.enums

enum class NotificationOwner {
    SCHEMA,
    VENUE,
    EMBARGO
}
