/*
 * Computes the last value a stepped range from start towards end actually reaches, for both Int
 * and Long. The private mod helpers supply a non-negative remainder, which
 * getProgressionLastElement subtracts from or adds to end.
 */
package kotlin.progression

/**
 * Shifts a negative remainder up by b. For example, mod(-7, 3) gets -7 % 3 = -1 and returns 2.
 */
private fun mod(a: Int, b: Int): Int {
    val mod: Int = a % b
    return if (mod >= 0) mod else mod + b
}

private fun mod(a: Long, b: Long): Long {
    val mod: Long = a % b
    return if (mod >= 0L) mod else mod + b
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Reducing a and b first keeps their difference within the range (-c, c).
    return mod(mod(a, c) - mod(b, c), c)
}

private fun differenceModulo(a: Long, b: Long, c: Long): Long {
    return mod(mod(a, c) - mod(b, c), c)
}

fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    when {
        // For start 1, end 9, step 3: differenceModulo(9, 1, 3) = mod(0 - 1, 3) = 2, so the result
        // is 7. If start is already at or past end, end is returned unchanged.
        step > 0 -> return if (start >= end) end else end - differenceModulo(end, start, step)
        // For start 10, end 1, step -4: differenceModulo(10, 1, 4) = 1, which gives 2 (10, 6, 2).
        // A zero step throws.
        step < 0 -> return if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw kotlin.IllegalArgumentException("Step is zero.")
    }

}

fun getProgressionLastElement(start: Long, end: Long, step: Long): Long {
    when {
        step > 0 -> return if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> return if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw kotlin.IllegalArgumentException("Step is zero.")
    }

}
