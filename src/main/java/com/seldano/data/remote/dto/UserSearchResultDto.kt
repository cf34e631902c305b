package com.seldano.data.remote.dto

/**
 * Un utilisateur retourne par la recherche d'utilisateurs.
 *
 * @param i_follow  1 si je suis cet utilisateur.
 * @param i_blocked 1 si l'utilisateur est dans la blocklist.
 */
data class UserSearchResultDto(
    val id: Int,
    val username: String,
    val display_name: String?,
    val followers_count: Int = 0,
    val i_follow: Int = 0,
    val i_blocked: Int = 0,
) {
    /** true si je suis cet utilisateur. */
    val isFollowing: Boolean get() = i_follow == 1

    /** true si l'user est dans ma blocklist. */
    val isBlocked: Boolean get() = i_blocked == 1

    /** Nom a afficher : display_name s'il n'est pas vide, sinon username. */
    val displayLabel: String
        get() = display_name?.takeIf { it.isNotBlank() } ?: username
}
