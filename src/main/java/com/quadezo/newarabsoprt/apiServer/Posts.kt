/*
 * Moshi model for one post, holding its title and content.
 */
package com.quadezo.newarabsoprt.apiServer

import com.squareup.moshi.Json

data class Posts(
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String,
)
