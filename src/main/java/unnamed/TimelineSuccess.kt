/*
 * Success branch of ChatTimelineResult that wraps a ChatTimelineResponse; callers tell it from
 * TimelineFailure by its type.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.ChatTimelineResponse
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.ChatTimelineResult

data class TimelineSuccess(val data: ChatTimelineResponse) : ChatTimelineResult()
