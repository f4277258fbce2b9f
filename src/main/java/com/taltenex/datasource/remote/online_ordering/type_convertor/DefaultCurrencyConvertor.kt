package com.taltenex.datasource.remote.online_ordering.type_convertor

/**
* [Double] currency converter that will convert possible string value (eg. `"0.00"`) to the [Double].
*
* Handles cases like:
*
* ```
* "amount": 1.00,
* "amount": "1.00",
* "amount": null,
* "amount": ""
* ```
* Where the value can't be read as a number, `0.0` is used.
* */
internal object DefaultCurrencyConvertor : CurrencyDeserializer(0.0)
