package com.lanvatro.projectorremote.model

// Two brands are equal when their brand names match
class ProjectorBrandEntity(
        var brand: String = ""
) {
    /**
     * Exact class match, not instanceof, so a subclass instance never equals a base instance with
     * the same brand.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProjectorBrandEntity

        if (brand != other.brand) return false

        return true
    }

    /**
     * Hashes only brand, matching equals, so hash-based sets dedupe brands by name.
     */
    override fun hashCode(): Int {
        return brand.hashCode()
    }
}
