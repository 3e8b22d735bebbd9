/*
 * Sends two broadcasts to AlarmReceiver and reads back the notifications it posts. Request code 2
 * with a friend extra must give a personal title and text, while code 1 must give a fixed generic
 * text.
 */
package com.example.funsolchatgpt.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    @Test
    fun friendReminderNamesTheFriendAndTheOtherIsGeneric() {
        val app = RuntimeEnvironment.getApplication()
        val alarm = Intent(app, AlarmReceiver::class.java)
        // Each broadcast copies the explicit alarm intent, so both reach AlarmReceiver; the
        // request codes 2 and 1 are also the notification ids read back below.
        app.sendBroadcast(Intent(alarm).putExtra("requestCodee", 2).putExtra("friend", "Elon Musk"))
        app.sendBroadcast(Intent(alarm).putExtra("requestCodee", 1))
        // Robolectric queues the broadcasts on the main looper, and idling the looper delivers
        // them before the notifications are read.
        shadowOf(app.mainLooper).idle()

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The texts are gathered in id order, 2 then 1, to match the order of the expected list.
        val texts = listOf(2, 1).map { posted.getNotification(it).extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        assertEquals("Elon Musk", posted.getNotification(2).extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf("Elon Musk misses you. Come back and chat!", "Got a question? Your AI assistant is ready to help."), texts)
    }
}
