/*
 * Holds one loyalty scheme's settings as a read-only value: its name and description, group,
 * active and favourite flags, point cycle, period and limit, three main colours, a border colour
 * and three text colours, and its logo and image strings.
 */
package com.taltenex.data.entity

/**
 * Every property is a val, so a changed scheme must be made with copy(). Equality compares all
 * twenty-one fields, so two schemes with the same id but one differing colour are not equal.
 */
data class LoyaltySchemeEntity(val id: Int,
                               val name: String,
                               val isGroup: Boolean,
                               val scheme: String,
                               val pointCycle: Int,
                               val uTimeStamp: String,
                               val description: String,
                               val active: Boolean,
                               val logo: String,
                               val image: String,
                               val colour1: String,
                               val colour2: String,
                               val colour3: String,
                               val borderColour: String,
                               val textColour1: String,
                               val textColour2: String,
                               val textColour3: String,
                               val isFavourite: Boolean,
                               val pointPeriod: Int,
                               val pointLimit: Int,
                               val showLogo: Boolean)
