/*
 * Failure branch of ChatTimelineResult that holds only an error message string.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.ChatTimelineResult

data class TimelineFailure(val message: String) : ChatTimelineResult()
