package com.quadezo.newarabsoprt

/**
 * One question of ConstantsQ1: its index, the question, three options and ro, the number (1 to 3)
 * of the right option.
 */
data class Quiz(val id: Int, val q: String, val o1: String, val o2: String, val o3: String, val ro: Int)
