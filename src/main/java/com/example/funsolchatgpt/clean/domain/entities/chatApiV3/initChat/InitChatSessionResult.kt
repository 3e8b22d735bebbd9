/*
 * Abstract type with no members; any state lives in its subclasses.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.initChat

import androidx.annotation.Keep

@Keep
abstract class InitChatSessionResult {
}
