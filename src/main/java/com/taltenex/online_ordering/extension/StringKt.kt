/*
 * Parses strings into Date values using three shared embargo patterns: a full date, a day-month
 * date and a time of day. Each function throws ParseException when the text does not match, and
 * @Throws declares this for Java callers.
 */
package com.taltenex.online_ordering.extension

import com.taltenex.core.extension.EMBARGO_DATE_FORMAT
import com.taltenex.core.extension.EMBARGO_DATE_STRING_FORMAT
import com.taltenex.core.extension.EMBARGO_TIME_FORMAT
import java.text.ParseException
import java.util.Date

@Throws(ParseException::class)
fun String.toEmbargoDate(): Date = EMBARGO_DATE_STRING_FORMAT.parse(this)

@Throws(ParseException::class)
fun String.toDayMonthDate(): Date = EMBARGO_DATE_FORMAT.parse(this)

@Throws(ParseException::class)
fun String.toEmbargoTime(): Date = EMBARGO_TIME_FORMAT.parse(this)
