/*
 * Twenty-one task kinds. Inserting or reordering a constant shifts every later ordinal. For
 * example, MATH is 3 and CHEMISTRY is 20.
 */
package unnamed

// Ordinals index the query hints, the instructions and the tasks without a tone (3, 4, 19, 20).
enum class TaskType {
    REPLAY_IDEA, COFFEE_DATE, AI_SUPPORT, MATH, TRANSLATION, TWITTER, LINKEDIN_PROFILE, JOB_SEARCH, TIK_TOK,
    FACEBOOK, INSTAGRAM, YOUTUBE, CARE, FRIEND_ZONE, ADMIRATION, ESSAY, REWRITING, TEXT_CHECK, LITERATURE,
    CODING, CHEMISTRY
}
