package X

/** A pair of any two values: [NameValuePair] with its type arguments given, for Kotlin casts of raw pairs. */
typealias AnyNameValuePair = NameValuePair<Any?, Any?>
