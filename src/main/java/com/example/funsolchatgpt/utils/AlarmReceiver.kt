/*
 * Builds and posts one reminder notification each time the alarm broadcast arrives. It makes sure
 * the channel exists, picks the friend or generic text from the intent's extras, and attaches a
 * tap action that launches the app. The request code is also the notification id and the
 * PendingIntent request code, so each kind of reminder replaces only its own earlier notification.
 */
package com.example.funsolchatgpt.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.aski.chatgpt.ai.chatbot.R

/**
 * Shows the reminder that MainActivity.scheduleReminderAlarm sets: request code 1 is the generic
 * one, 2 comes from the friend named in "friend".
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The scheduler writes the key misspelled, so it is read the same way.
        val requestCode = intent.getIntExtra("requestCodee", 1)
        val friend = intent.getStringExtra("friend")
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists only updates its name, so doing it on every alarm
        // does no harm.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.reminder_channel)).build()
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setAutoCancel(true)
        // Code 2 without a friend name, and any code other than 2, fall back to the generic text;
        // a missing code defaults to 1.
        if (requestCode == 2 && friend != null) {
            builder.setContentTitle(friend).setContentText(context.getString(R.string.reminder_friend, friend))
        } else {
            builder.setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_generic))
        }
        // A tap opens the app at its start.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            builder.setContentIntent(
                PendingIntent.getActivity(context, requestCode, it, PendingIntent.FLAG_IMMUTABLE)
            )
        }
        manager.notify(requestCode, builder.build())
    }

    companion object {
        /**
         * Changing this id would create a new channel and leave the settings on the old one
         * behind.
         */
        const val CHANNEL_ID = "reminders"
    }
}
