/*
 * Two pages, with the bot list first and the inbox second.
 */
package unnamed

/**
 * The AI friends pager's tabs, in page order.
 */
enum class AiFriendsTab {
    AI_BOTS, INBOX
}
