package com.welvovio.api.flibustaopds.models

import defpackage.NameFormatter

class Author(name: String? = null) {

    var id: Int = 0

    // The stored name is passed through the formatter on every read
    var name: String? = name
        get() = NameFormatter.format(field)

    /**
     * Keeps the first word whole and shortens each later word to its initial, e.g. "First Second
     * Third" becomes "First S. T.".
     */
    val shortName: String
        get() {
            // Requires the formatted name to be non-null, otherwise this throws.
            val ss = name!!.split(" ").toTypedArray()
            var short = ss[0]
            for (i in 1 until ss.size)
                short += " " + ss[i].substring(0, 1) + "."
            return short
        }
}
