/*
 * Moshi response wrapper that maps the JSON items array onto Posts.
 */
package com.quadezo.newarabsoprt.apiServer

import com.squareup.moshi.Json

data class ResultPosts(
    @Json(name = "items") val items: List<Posts>,
)
