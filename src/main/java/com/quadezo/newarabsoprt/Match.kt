/*
 * Holds one match, with nullable team fields, a time and a webView string.
 */
package com.quadezo.newarabsoprt

data class Match(var c_1: String? = null,
                 var c_2: String? = null,
                 var time : String? = null,
                 var c_1_name: String? = null,
                 var c_2_name: String? = null,
                 var webView :String? = null)
