/*
 * Declares ShowEta, a marker interface with no members.
 */
package com.taltenex.online_ordering.ui.receipt

interface ShowEta
