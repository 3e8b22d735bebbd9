/*
 * Holds a ping reply: status text, a nullable message and an integer payload.
 */
package com.example.funsolchatgpt.api.helpers

import androidx.annotation.Keep

@Keep
data class CognisePingApi(val status:String,val message:String?,val data:Int)
