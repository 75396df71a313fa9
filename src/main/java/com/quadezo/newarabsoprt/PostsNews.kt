package com.quadezo.newarabsoprt

/**
 * A post of the database nodes Posts, CAF and Ucl. Every property defaults to null, so the
 * database can build it with no arguments and fill it from the child's keys.
 */
data class PostsNews(var title: String? = null,
                     var post: String? = null,
                     var img: String? = null,
                     var time: String? = null)
